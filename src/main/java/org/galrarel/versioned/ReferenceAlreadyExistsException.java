package org.galrarel.versioned;

/** A named reference of that name exists already. */
public class ReferenceAlreadyExistsException extends RuntimeException {
  public ReferenceAlreadyExistsException(String message) {
    super(message);
  }
}
