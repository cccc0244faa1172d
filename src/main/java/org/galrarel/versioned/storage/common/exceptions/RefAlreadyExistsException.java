package org.galrarel.versioned.storage.common.exceptions;

/** A reference of that name exists already. */
public class RefAlreadyExistsException extends RuntimeException {
  public RefAlreadyExistsException(String message) {
    super(message);
  }
}
