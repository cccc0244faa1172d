package org.galrarel.versioned.storage.common.exceptions;

/** The reference does not exist. */
public class RefNotFoundException extends RuntimeException {
  public RefNotFoundException(String message) {
    super(message);
  }
}
