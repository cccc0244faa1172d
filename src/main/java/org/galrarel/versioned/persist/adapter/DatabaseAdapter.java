package org.galrarel.versioned.persist.adapter;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Stream;

import org.galrarel.model.ContentKey;
import org.galrarel.nessie.relocated.protobuf.ByteString;
import org.galrarel.versioned.GetNamedRefsParams;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.ReferenceInfo;

/**
 * The legacy version store over a database: named references, the commit log, and the contents at each commit.
 * Reference changes apply only from the expected head; commits, merges and transplants fail with a {@code
 * ReferenceConflictException} when a key they change was changed on the target branch meanwhile.
 */
public interface DatabaseAdapter {

  /** The hash of a commit's missing parent, and of the head of a branch without commits. */
  Hash noAncestorHash();

  Map<String, Map<String, String>> repoMaintenance(RepoMaintenanceParams params);

  /** The values of the given keys at the commit. */
  Map<ContentKey, KeyWithBytes> values(Hash commit, Collection<ContentKey> keys, KeyFilterPredicate keyFilter);

  /** The global state of a content: this store keeps none. */
  Optional<ByteString> globalContent(ContentId contentId);

  /** The named references of the repository with their heads. */
  Stream<ReferenceInfo> namedRefs(GetNamedRefsParams params);

  /** The commits from {@code offset} back to the first one, following the direct parents. */
  Stream<CommitLogEntry> commitLog(Hash offset);

  /** The commits of the given hashes that exist. */
  Stream<CommitLogEntry> fetchCommitLogEntries(Stream<Hash> hashes);

  /** Every commit in the store, also those that no named reference reaches. */
  Stream<CommitLogEntry> scanAllCommitLogEntries();

  /** The keys whose values differ between two commits. */
  Stream<Difference> diff(Hash from, Hash to, KeyFilterPredicate keyFilter);

  /** The keys and their values at the commit. */
  Stream<KeyWithBytes> keys(Hash commit, KeyFilterPredicate keyFilter);

  /** Commits to a branch; returns the new head. */
  Hash commit(CommitParams params);

  /** The head of the reference, or {@code hash} after checking that the reference reaches it. */
  Hash hashOnReference(NamedRef namedReference, Optional<Hash> hash);

  /** Merges into a branch; returns its new head. */
  Hash merge(MergeParams params);

  /** Transplants commits onto a branch; returns its new head. */
  Hash transplant(TransplantParams params);

  /** Points the reference, if it is at {@code expectedHead} (when given), at {@code assignTo}. */
  Hash assign(NamedRef assignee, Optional<Hash> expectedHead, Hash assignTo);

  /** Creates a reference pointing at {@code target}. */
  Hash create(NamedRef ref, Hash target);

  /** Deletes the reference, if it is at {@code expectedHead} (when given); returns its last head. */
  Hash delete(NamedRef reference, Optional<Hash> expectedHead);

  /** The named reference of that name. */
  ReferenceInfo namedRef(String ref, GetNamedRefsParams params);

  /** The entry with its key list rebuilt: this store keeps no key lists, so the entry as it is. */
  CommitLogEntry rebuildKeyList(CommitLogEntry entry, Function<Hash, CommitLogEntry> inMemoryCommits);

  Map<String, String> fetchRepositoryDescription();

  void eraseRepo();

  /** Creates the default branch, unless the repository exists. */
  void initializeRepo(String defaultBranchName);

  /** Replaces the given commits. */
  void updateMultipleCommits(List<CommitLogEntry> entries);

  void updateRepositoryDescription(Function<Map<String, String>, Map<String, String>> updater);

  /** Writes commits that are not in the store yet. */
  void writeMultipleCommits(List<CommitLogEntry> entries);
}
