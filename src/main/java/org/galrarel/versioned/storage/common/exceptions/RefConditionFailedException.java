package org.galrarel.versioned.storage.common.exceptions;

import org.galrarel.versioned.storage.common.persist.Reference;

/** The reference is not in the state that the change expects; carries the reference as it is. */
public class RefConditionFailedException extends RuntimeException {
  private final Reference reference;

  public RefConditionFailedException(Reference reference) {
    super("Reference " + reference.name() + " has changed: it points at " + reference.pointer()
        + (reference.deleted() ? " and is deleted" : ""));
    this.reference = reference;
  }

  public Reference reference() {
    return reference;
  }
}
