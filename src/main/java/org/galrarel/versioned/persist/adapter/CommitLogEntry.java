package org.galrarel.versioned.persist.adapter;

import java.util.List;

import org.galrarel.model.ContentKey;
import org.galrarel.nessie.relocated.protobuf.ByteString;
import org.galrarel.versioned.Hash;

/**
 * A commit of a database adapter: its hash, its parents (the direct one first), when it was made (microseconds),
 * its number from the first commit, its serialized metadata (the message), and its puts and deletes.
 */
public record CommitLogEntry(Hash getHash, List<Hash> getParents, long getCreatedTime, long getCommitSeq,
    ByteString getMetadata, List<KeyWithBytes> getPuts, List<ContentKey> getDeletes) {

  public CommitLogEntry {
    getParents = List.copyOf(getParents);
    getPuts = List.copyOf(getPuts);
    getDeletes = List.copyOf(getDeletes);
  }
}
