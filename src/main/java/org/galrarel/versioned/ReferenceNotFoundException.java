package org.galrarel.versioned;

/** The named reference or the commit does not exist. */
public class ReferenceNotFoundException extends RuntimeException {
  public ReferenceNotFoundException(String message) {
    super(message);
  }
}
