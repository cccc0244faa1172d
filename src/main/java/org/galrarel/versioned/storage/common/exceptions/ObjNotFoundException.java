package org.galrarel.versioned.storage.common.exceptions;

/** An object that was asked for is not in the store. */
public class ObjNotFoundException extends RuntimeException {
  public ObjNotFoundException(String message) {
    super(message);
  }
}
