package org.galrarel.versioned.storage.common.exceptions;

/** An object is larger than the store takes. */
public class ObjTooLargeException extends RuntimeException {
  /**
   * Unchecked, so store methods can throw it without declaring it.
   */
  public ObjTooLargeException(String message) {
    super(message);
  }
}
