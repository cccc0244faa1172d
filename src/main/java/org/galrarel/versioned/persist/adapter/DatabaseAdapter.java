package org.galrarel.versioned.persist.adapter;

import java.util.stream.Stream;

import org.galrarel.versioned.GetNamedRefsParams;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.ReferenceInfo;

/** The legacy version store over a database: named references and the commit log. */
public interface DatabaseAdapter {

  /** The named references of the repository with their heads. */
  Stream<ReferenceInfo> namedRefs(GetNamedRefsParams params);

  /** The commits from {@code offset} back to the first one, following the direct parents. */
  Stream<CommitLogEntry> commitLog(Hash offset);

  /** Every commit in the store, also those that no named reference reaches. */
  Stream<CommitLogEntry> scanAllCommitLogEntries();
}
