package org.galrarel.versioned.storage.common.logic;

import javax.annotation.Nullable;

import org.galrarel.versioned.storage.common.objtypes.CommitObj;
import org.galrarel.versioned.storage.common.persist.ObjId;
import org.immutables.value.Value;

/** Checks of the consistency of a repository. */
public interface ConsistencyLogic {

  /** Whether a commit and the objects it needs are in the store. */
  @Value.Immutable
  interface CommitStatus {
    ObjId id();

    @Nullable
    CommitObj commit();

    boolean indexObjectsAvailable();

    boolean contentObjectsAvailable();
  }
}
