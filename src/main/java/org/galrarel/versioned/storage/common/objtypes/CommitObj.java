package org.galrarel.versioned.storage.common.objtypes;

import java.util.List;

import org.galrarel.nessie.relocated.protobuf.ByteString;
import org.galrarel.versioned.storage.common.persist.Obj;
import org.galrarel.versioned.storage.common.persist.ObjId;
import org.galrarel.versioned.storage.common.persist.ObjType;

/**
 * A commit: its parents ({@link #tail()}, the direct parent first), its message and headers, and the changes
 * it makes ({@link #incrementalIndex()}, see {@link CommitOp}).
 */
public interface CommitObj extends Obj {

  @Override
  default ObjType type() {
    return ObjType.COMMIT;
  }

  @Override
  ObjId id();

  /** When the commit was made, in microseconds since the epoch. */
  long created();

  /** The number of commits from the first one: the first commit of a repository has 1. */
  long seq();

  String message();

  CommitHeaders headers();

  /** The direct parent and its ancestors, nearest first; {@link ObjId#EMPTY_OBJ_ID} for the first commit. */
  List<ObjId> tail();

  /** The other parents of a merge commit. */
  List<ObjId> secondaryParents();

  /** The operations of this commit, serialized by {@link CommitOp#serialize(List)}. */
  ByteString incrementalIndex();

  default ObjId directParent() {
    return tail().get(0);
  }

  static CommitObj commitObj(ObjId id, long created, long seq, String message, CommitHeaders headers,
      List<ObjId> tail, List<ObjId> secondaryParents, ByteString incrementalIndex) {
    return new Commit(id, created, seq, message, headers, List.copyOf(tail), List.copyOf(secondaryParents),
        incrementalIndex);
  }

  /** The plain implementation of {@link CommitObj}. */
  record Commit(ObjId id, long created, long seq, String message, CommitHeaders headers, List<ObjId> tail,
      List<ObjId> secondaryParents, ByteString incrementalIndex) implements CommitObj {}
}
