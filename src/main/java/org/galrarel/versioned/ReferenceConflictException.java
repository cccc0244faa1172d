package org.galrarel.versioned;

/** A change conflicts with the state of a reference: its head moved, or the same key changed on both sides. */
public class ReferenceConflictException extends RuntimeException {
  public ReferenceConflictException(String message) {
    super(message);
  }
}
