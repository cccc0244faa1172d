/*
 * Keeps a legacy version store in a StoreConnector, with every row under the repository id. Each
 * commit log entry is serialized into an object row keyed by its hash, and each branch or tag is a
 * reference row holding its head hash as UTF-8 text; the repository description is one more
 * reference row. Reads walk the commit log from a head through direct parents, and the contents at
 * a commit are rebuilt by replaying that walk, the newest change of each key winning. Commits,
 * merges and transplants go through change(), which builds new entries on the current head, writes
 * them, then moves the branch with a conditional replaceRef, rebuilding from the new head when
 * another writer moved it first. Assign and delete use the same conditional write on the head they
 * read.
 */
package org.galrarel.versioned.persist.adapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.Spliterators;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import org.galrarel.model.ContentKey;
import org.galrarel.nessie.relocated.protobuf.ByteString;
import org.galrarel.versioned.GetNamedRefsParams;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.ReferenceAlreadyExistsException;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceInfo;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.storage.common.persist.ObjId;
import org.galrarel.versioned.storage.common.persist.StoreConnector;

/**
 * The {@link DatabaseAdapter} of every legacy store: commit log entries are object rows keyed by their hash, named
 * references are reference rows ({@code refs/heads/...}, {@code refs/tags/...}) holding their head, all under the
 * repository id. A head moves only by a conditional replace from the head the change started on; a change whose
 * expected head is behind is applied only if none of its keys changed since, else it is a conflict.
 */
public final class StoreDatabaseAdapter implements DatabaseAdapter {

  /**
   * namedRefs and initializeRepo tell references apart by these prefixes, so the description row,
   * which has neither, is never listed as a reference.
   */
  private static final String BRANCHES = "refs/heads/";
  private static final String TAGS = "refs/tags/";
  private static final String DESCRIPTION = "repo/description";
  /**
   * Parent of a first commit and head of a branch with no commits; commitLog and the ancestor
   * walks stop at it, and create, assign and seqOf check for it before looking up a commit.
   */
  private static final Hash NO_ANCESTOR = Hash.of(ObjId.EMPTY_OBJ_ID.toString());

  private final DatabaseAdapterConfig config;
  private final StoreConnector store;
  /**
   * Passed to every store call, so repositories sharing one store never see each other's rows.
   */
  private final String repositoryId;

  public StoreDatabaseAdapter(DatabaseAdapterConfig config, StoreConnector store) {
    this.config = config;
    this.store = store;
    this.repositoryId = config.getRepositoryId();
  }

  @Override
  public Hash noAncestorHash() {
    return NO_ANCESTOR;
  }

  // --- references

  private static String refName(NamedRef ref) {
    // Tags go under refs/tags/ and every other reference under refs/heads/; e.g. Branch("main")
    // gives "refs/heads/main".
    return (ref instanceof NamedRef.Tag ? TAGS : BRANCHES) + ref.getName();
  }

  private static byte[] bytes(Hash hash) {
    // head() decodes the same UTF-8 text, and the conditional ref calls get the expected head in
    // this form.
    return hash.asString().getBytes(StandardCharsets.UTF_8);
  }

  private Optional<Hash> head(NamedRef ref) {
    // A missing reference row comes back as null and is mapped to an empty Optional.
    byte[] head = store.fetchRef(repositoryId, refName(ref));
    return head == null ? Optional.empty() : Optional.of(Hash.of(new String(head, StandardCharsets.UTF_8)));
  }

  private Hash existingHead(NamedRef ref) {
    // Every reference change starts from this head, so an unknown reference fails before anything
    // is written.
    return head(ref).orElseThrow(() -> new ReferenceNotFoundException("Named reference '" + ref.getName()
        + "' not found"));
  }

  @Override
  public Stream<ReferenceInfo> namedRefs(GetNamedRefsParams params) {
    List<ReferenceInfo> refs = new ArrayList<>();
    // Rows under neither prefix, such as the description row, are skipped, and the prefix is
    // stripped; e.g. "refs/tags/v1" becomes Tag("v1").
    store.scanRefs(repositoryId).forEach((name, head) -> {
      Hash hash = Hash.of(new String(head, StandardCharsets.UTF_8));
      if (name.startsWith(BRANCHES)) {
        refs.add(new ReferenceInfo(new NamedRef.Branch(name.substring(BRANCHES.length())), hash));
      } else if (name.startsWith(TAGS)) {
        refs.add(new ReferenceInfo(new NamedRef.Tag(name.substring(TAGS.length())), hash));
      }
    });
    return refs.stream();
  }

  @Override
  public ReferenceInfo namedRef(String ref, GetNamedRefsParams params) {
    // The branch is tried before the tag, so when a branch and a tag share a name the branch is
    // returned.
    for (NamedRef candidate : List.of(new NamedRef.Branch(ref), new NamedRef.Tag(ref))) {
      Optional<Hash> head = head(candidate);
      if (head.isPresent()) {
        return new ReferenceInfo(candidate, head.get());
      }
    }
    throw new ReferenceNotFoundException("Named reference '" + ref + "' not found");
  }

  @Override
  public Hash hashOnReference(NamedRef namedReference, Optional<Hash> hash) {
    Hash head = existingHead(namedReference);
    // With no hash, or the head itself, nothing needs checking; otherwise the hash must lie on the
    // head's direct-parent chain, so a commit reached only through a merge's second parent is not
    // found.
    if (hash.isEmpty() || hash.get().equals(head)) {
      return head;
    }
    // anyMatch stops the walk at the first match, so only the commits from the head down to the
    // hash are loaded.
    try (Stream<CommitLogEntry> log = commitLog(head)) {
      if (log.anyMatch(e -> e.getHash().equals(hash.get()))) {
        return hash.get();
      }
    }
    throw new ReferenceNotFoundException("Could not find commit '" + hash.get() + "' in reference '"
        + namedReference.getName() + "'");
  }

  @Override
  public Hash create(NamedRef ref, Hash target) {
    // A new reference may point at NO_ANCESTOR, an empty branch, without a commit; any other
    // target must exist as a commit object.
    if (!target.equals(NO_ANCESTOR) && fetch(target) == null) {
      throw new ReferenceNotFoundException("Commit '" + target + "' not found");
    }
    // A false result from addRef is reported as an existing reference; the row is not overwritten.
    if (!store.addRef(repositoryId, refName(ref), bytes(target))) {
      throw new ReferenceAlreadyExistsException("Named reference '" + ref.getName() + "' already exists");
    }
    return target;
  }

  @Override
  public Hash delete(NamedRef reference, Optional<Hash> expectedHead) {
    // The expected head is checked against the head just read, and the removal is then conditional
    // on that same head, so a move in between is reported as a concurrent change.
    Hash head = existingHead(reference);
    checkExpected(reference, expectedHead, head);
    if (!store.removeRef(repositoryId, refName(reference), bytes(head))) {
      throw conflict(reference);
    }
    return head;
  }

  @Override
  public Hash assign(NamedRef assignee, Optional<Hash> expectedHead, Hash assignTo) {
    Hash head = existingHead(assignee);
    checkExpected(assignee, expectedHead, head);
    if (!assignTo.equals(NO_ANCESTOR) && fetch(assignTo) == null) {
      throw new ReferenceNotFoundException("Commit '" + assignTo + "' not found");
    }
    // Moves the reference only if it still holds the head read above; otherwise the change fails
    // as concurrent.
    if (!store.replaceRef(repositoryId, refName(assignee), bytes(head), bytes(assignTo))) {
      throw conflict(assignee);
    }
    return assignTo;
  }

  /**
   * An absent expected head skips the check, so the change applies to whatever head is current.
   */
  private static void checkExpected(NamedRef ref, Optional<Hash> expectedHead, Hash head) {
    if (expectedHead.isPresent() && !expectedHead.get().equals(head)) {
      throw new ReferenceConflictException("Named reference '" + ref.getName() + "' is not at expected hash '"
          + expectedHead.get() + "', but at '" + head + "'");
    }
  }

  private static ReferenceConflictException conflict(NamedRef ref) {
    return new ReferenceConflictException("Named reference '" + ref.getName() + "' was changed concurrently");
  }

  // --- commits

  private CommitLogEntry fetch(Hash hash) {
    // Returns null for a missing object; callers that need the commit use existing(), which throws
    // instead.
    byte[] serialized = store.fetchObj(repositoryId, ObjId.objIdFromString(hash.asString()));
    return serialized == null ? null : deserialize(serialized);
  }

  private CommitLogEntry existing(Hash hash) {
    CommitLogEntry entry = fetch(hash);
    if (entry == null) {
      throw new ReferenceNotFoundException("Commit '" + hash + "' not found");
    }
    return entry;
  }

  @Override
  public Stream<CommitLogEntry> commitLog(Hash offset) {
    // An empty branch's head has no commit, so its log is empty rather than a lookup failure.
    if (offset.equals(NO_ANCESTOR)) {
      return Stream.empty();
    }
    CommitLogEntry first = existing(offset);
    // The offset is loaded eagerly, so an unknown offset fails at the call; each next() then loads
    // the parent of the entry it returns, so a consumer that stops early reads at most one commit
    // more than it took.
    Iterator<CommitLogEntry> log = new Iterator<>() {
      private CommitLogEntry next = first;

      @Override
      public boolean hasNext() {
        return next != null;
      }

      @Override
      public CommitLogEntry next() {
        if (next == null) {
          throw new NoSuchElementException();
        }
        CommitLogEntry current = next;
        // Only the first parent is followed; further parents of a merge commit are not walked.
        Hash parent = current.getParents().get(0);
        next = parent.equals(NO_ANCESTOR) ? null : existing(parent);
        return current;
      }
    };
    return StreamSupport.stream(Spliterators.spliteratorUnknownSize(log, 0), false);
  }

  @Override
  public Stream<CommitLogEntry> fetchCommitLogEntries(Stream<Hash> hashes) {
    // Unknown hashes map to null and are dropped, so the result can be shorter than the input and
    // keeps its order.
    return hashes.map(this::fetch).filter(Objects::nonNull);
  }

  @Override
  public Stream<CommitLogEntry> scanAllCommitLogEntries() {
    // Every object row of the repository is read and deserialized as a commit entry, whether or
    // not a reference reaches it.
    return store.scanObjs(repositoryId).stream().map(StoreDatabaseAdapter::deserialize);
  }

  @Override
  public void writeMultipleCommits(List<CommitLogEntry> entries) {
    for (CommitLogEntry entry : entries) {
      // A false result from this non-overwriting store is reported as an existing commit; entries
      // earlier in the list stay written.
      if (!store.storeObj(repositoryId, ObjId.objIdFromString(entry.getHash().asString()), serialize(entry),
          false)) {
        throw new ReferenceConflictException("Commit '" + entry.getHash() + "' already exists");
      }
    }
  }

  @Override
  public void updateMultipleCommits(List<CommitLogEntry> entries) {
    for (CommitLogEntry entry : entries) {
      // existing() throws for an unknown hash, so only stored commits are replaced; the row key
      // comes from the entry's hash, which is not recomputed.
      existing(entry.getHash());
      store.storeObj(repositoryId, ObjId.objIdFromString(entry.getHash().asString()), serialize(entry), true);
    }
  }

  @Override
  public CommitLogEntry rebuildKeyList(CommitLogEntry entry, Function<Hash, CommitLogEntry> inMemoryCommits) {
    return entry;
  }

  /** The keys each commit after {@code since} up to {@code head} changed, newest first. */
  private Set<ContentKey> keysChangedSince(Hash head, Hash since) {
    // Collects the keys of the commits strictly after since; since itself is excluded because the
    // change was built on it. E.g. head C3, since C1: the keys of C3 and C2.
    Set<ContentKey> keys = new HashSet<>();
    try (Stream<CommitLogEntry> log = commitLog(head)) {
      for (Iterator<CommitLogEntry> it = log.iterator(); it.hasNext(); ) {
        CommitLogEntry entry = it.next();
        if (entry.getHash().equals(since)) {
          return keys;
        }
        keys.addAll(changedKeys(entry));
      }
    }
    // Reaching the first commit without meeting since is an error, unless since is NO_ANCESTOR, in
    // which case every commit down from the head counts.
    if (!since.equals(NO_ANCESTOR)) {
      throw new ReferenceNotFoundException("Commit '" + since + "' is not an ancestor of '" + head + "'");
    }
    return keys;
  }

  private static Set<ContentKey> changedKeys(CommitLogEntry entry) {
    // Puts and deletes together; a key both put and deleted in one entry counts once.
    Set<ContentKey> keys = new HashSet<>(entry.getDeletes());
    entry.getPuts().forEach(p -> keys.add(p.getKey()));
    return keys;
  }

  /** Checks that the change's keys did not change on the branch since its expected head. */
  private void checkNoConflicts(NamedRef branch, Hash head, Optional<Hash> expectedHead, Set<ContentKey> keys) {
    // An expected head equal to the head means nothing happened in between. Otherwise only keys
    // that both the change and the branch touched conflict; e.g. expected C1, head C3, the change
    // puts a and b and C2 changed b: conflict on b only. Keys are sorted for a stable message.
    if (expectedHead.isPresent() && !expectedHead.get().equals(head)) {
      Set<ContentKey> changed = keysChangedSince(head, expectedHead.get());
      changed.retainAll(keys);
      if (!changed.isEmpty()) {
        throw new ReferenceConflictException("The following keys have been changed in conflict on '"
            + branch.getName() + "': " + changed.stream().map(ContentKey::toString).sorted()
                .collect(Collectors.joining(", ")));
      }
    }
  }

  private long seqOf(Hash commit) {
    // NO_ANCESTOR counts as sequence 0, so the first commit on an empty branch gets 1.
    return commit.equals(NO_ANCESTOR) ? 0 : existing(commit).getCommitSeq();
  }

  private static CommitLogEntry newEntry(Hash parent, long seq, List<Hash> otherParents, ByteString metadata,
      List<KeyWithBytes> puts, List<ContentKey> deletes) {
    // The creation time is kept in microseconds, derived from a millisecond clock.
    long created = System.currentTimeMillis() * 1000L;
    // The hash covers the parents, time, message, puts and deletes, so equal changes on another
    // parent or at another time get different hashes; values go in as ISO-8859-1 text, which maps
    // each byte to one char.
    List<String> parts = new ArrayList<>();
    parts.add(parent.asString());
    otherParents.forEach(p -> parts.add(p.asString()));
    parts.add(Long.toString(created));
    parts.add(metadata.toStringUtf8());
    puts.forEach(p -> parts.add("+" + p.getKey().toStoreKey() + "=" + p.getContentId().getId() + ":"
        + p.getPayload() + ":" + p.getValue().toString(StandardCharsets.ISO_8859_1)));
    deletes.forEach(d -> parts.add("-" + d.toStoreKey()));
    Hash hash = Hash.of(ObjId.hashOf(parts.toArray(String[]::new)).toString());
    // Direct parent first, since commitLog follows getParents().get(0).
    List<Hash> parents = new ArrayList<>();
    parents.add(parent);
    parents.addAll(otherParents);
    return new CommitLogEntry(hash, parents, created, seq, metadata, puts, deletes);
  }

  /** Stores the entries and moves the branch from {@code head} to the last one, or retries with a new head. */
  private interface Change {
    /**
     * Called once per attempt with that attempt's head; an empty list ends the change with the
     * head unmoved, and a thrown exception aborts it.
     */
    List<CommitLogEntry> apply(Hash head);
  }

  private Hash change(NamedRef.Branch branch, Change change) {
    // Tries stop after getCommitRetries attempts or once the timeout in milliseconds has passed,
    // whichever comes first; with the default constants, Integer.MAX_VALUE retries and 500 ms, in
    // practice only the timeout applies.
    long deadline = System.currentTimeMillis() + config.getCommitTimeout();
    for (int attempt = 0; ; attempt++) {
      Hash head = existingHead(branch);
      // The change is rebuilt from each fresh head, so its conflict checks and parent links match
      // the head the replace is conditioned on.
      List<CommitLogEntry> entries = change.apply(head);
      if (entries.isEmpty()) {
        return head;
      }
      // Entries are written before the branch moves, so a reader who sees the new head finds its
      // commits; entries of a lost attempt stay stored with no reference pointing at them.
      for (CommitLogEntry entry : entries) {
        store.storeObj(repositoryId, ObjId.objIdFromString(entry.getHash().asString()), serialize(entry), false);
      }
      Hash newHead = entries.get(entries.size() - 1).getHash();
      // Moves the branch only if it is still at the head this attempt started from.
      if (store.replaceRef(repositoryId, refName(branch), bytes(head), bytes(newHead))) {
        return newHead;
      }
      // attempt + 1 counts the tries made so far; e.g. with 3 retries the third failed replace
      // throws.
      if (attempt + 1 >= config.getCommitRetries() || System.currentTimeMillis() > deadline) {
        throw conflict(branch);
      }
    }
  }

  @Override
  public Hash commit(CommitParams params) {
    // The keys depend only on the params, so they are gathered once outside the retry loop.
    Set<ContentKey> keys = new HashSet<>(params.deletes());
    params.puts().forEach(p -> keys.add(p.getKey()));
    return change(params.toBranch(), head -> {
      // Checked against each attempt's head, so a concurrent commit that touched one of these keys
      // makes the retry fail instead of being overwritten.
      checkNoConflicts(params.toBranch(), head, params.expectedHead(), keys);
      return List.of(newEntry(head, seqOf(head) + 1, List.of(), params.commitMetaSerialized(), params.puts(),
          params.deletes()));
    });
  }

  /** The nearest commit that {@code a} and {@code b} both reach. */
  private Hash commonAncestor(Hash a, Hash b) {
    // Collects every commit a reaches through all parents, a included, with NO_ANCESTOR added
    // first so the walk never loads it.
    Set<Hash> ancestors = new HashSet<>();
    ancestors.add(NO_ANCESTOR);
    List<Hash> pending = new ArrayList<>(List.of(a));
    while (!pending.isEmpty()) {
      Hash next = pending.remove(pending.size() - 1);
      if (ancestors.add(next)) {
        pending.addAll(existing(next).getParents());
      }
    }
    // The first commit on b's direct-parent chain that a also reaches; e.g. main M2←M1←R and
    // feature F1←R give R. NO_ANCESTOR means the two share no commit.
    try (Stream<CommitLogEntry> log = commitLog(b)) {
      return log.map(CommitLogEntry::getHash).filter(ancestors::contains).findFirst().orElse(NO_ANCESTOR);
    }
  }

  /** The commits after {@code since} up to {@code head}, oldest first. */
  private List<CommitLogEntry> commitsSince(Hash head, Hash since) {
    // Inserting at index 0 turns the newest-first log into oldest-first; if since is not on the
    // chain, the whole log down to the first commit is returned.
    List<CommitLogEntry> commits = new ArrayList<>();
    try (Stream<CommitLogEntry> log = commitLog(head)) {
      for (Iterator<CommitLogEntry> it = log.iterator(); it.hasNext(); ) {
        CommitLogEntry entry = it.next();
        if (entry.getHash().equals(since)) {
          break;
        }
        commits.add(0, entry);
      }
    }
    return commits;
  }

  /** Fails if a key that {@code commits} change was changed on the branch since {@code base}. */
  private void checkMergeConflicts(NamedRef.Branch branch, Hash head, Hash base, List<CommitLogEntry> commits) {
    // A key whose value differs between base and head was changed on the target; any such key that
    // the incoming commits also touch conflicts, even when both sides wrote the same value.
    Map<ContentKey, KeyWithBytes> baseContents = contents(base);
    Map<ContentKey, KeyWithBytes> headContents = contents(head);
    Set<ContentKey> changedOnTarget = new HashSet<>(baseContents.keySet());
    changedOnTarget.addAll(headContents.keySet());
    // Whole KeyWithBytes records are compared, so a change of content id or payload counts too.
    changedOnTarget.removeIf(k -> Objects.equals(baseContents.get(k), headContents.get(k)));
    // The TreeSet keeps the reported keys sorted.
    Set<ContentKey> conflicts = new java.util.TreeSet<>();
    for (CommitLogEntry entry : commits) {
      for (ContentKey key : changedKeys(entry)) {
        if (changedOnTarget.contains(key)) {
          conflicts.add(key);
        }
      }
    }
    if (!conflicts.isEmpty()) {
      throw new ReferenceConflictException("The following keys have been changed in conflict on '"
          + branch.getName() + "': " + conflicts.stream().map(ContentKey::toString).collect(Collectors.joining(", ")));
    }
  }

  @Override
  public Hash merge(MergeParams params) {
    // An unknown source commit fails with ReferenceNotFoundException before any attempt.
    existing(params.mergeFromHash());
    return change(params.toBranch(), head -> {
      // Unlike commit, a moved expected head is a plain conflict here, with no per-key check.
      checkExpected(params.toBranch(), params.expectedHead(), head);
      Hash base = commonAncestor(head, params.mergeFromHash());
      // The source commits after the common ancestor, along the source's direct parents; none
      // means the branch already has them, so the head stays as it is.
      List<CommitLogEntry> commits = commitsSince(params.mergeFromHash(), base);
      if (commits.isEmpty()) {
        return List.of();
      }
      checkMergeConflicts(params.toBranch(), head, base, commits);
      // Folds the commits, oldest first, into one net change per key, the last action winning: put
      // a then delete a gives delete a, delete b then put b gives put b. The LinkedHashMap keeps
      // the order in which keys were first touched.
      Map<ContentKey, Optional<KeyWithBytes>> net = new LinkedHashMap<>();
      for (CommitLogEntry entry : commits) {
        entry.getDeletes().forEach(key -> net.put(key, Optional.empty()));
        entry.getPuts().forEach(put -> net.put(put.getKey(), Optional.of(put)));
      }
      List<KeyWithBytes> puts = net.values().stream().flatMap(Optional::stream).collect(Collectors.toList());
      List<ContentKey> deletes = net.entrySet().stream().filter(e -> e.getValue().isEmpty())
          .map(Map.Entry::getKey).collect(Collectors.toList());
      // A dry run stops after the conflict check, so it reports conflicts but writes nothing and
      // returns the current head.
      if (params.dryRun()) {
        return List.of();
      }
      ByteString message = ByteString.copyFromUtf8("Merged " + params.mergeFromHash() + " into "
          + params.toBranch().getName());
      // The source hash becomes the second parent, which commitLog does not follow.
      return List.of(newEntry(head, seqOf(head) + 1, List.of(params.mergeFromHash()), message, puts, deletes));
    });
  }

  @Override
  public Hash transplant(TransplantParams params) {
    // The source commits are loaded once before the retry loop; an unknown hash fails with
    // ReferenceNotFoundException.
    List<CommitLogEntry> source = params.sequenceToTransplant().stream().map(this::existing)
        .collect(Collectors.toList());
    if (source.isEmpty()) {
      throw new IllegalArgumentException("No commits to transplant");
    }
    return change(params.toBranch(), head -> {
      checkExpected(params.toBranch(), params.expectedHead(), head);
      // Conflicts are judged from the common ancestor of the head and the direct parent of the
      // first source commit, where the sequence started.
      Hash base = commonAncestor(head, source.get(0).getParents().get(0));
      checkMergeConflicts(params.toBranch(), head, base, source);
      List<CommitLogEntry> entries = new ArrayList<>();
      // Each source commit is replayed on the previous copy with a new time and the next sequence,
      // so each copy gets a new hash; e.g. a head at sequence 5 and two commits give 6 and 7.
      Hash parent = head;
      long seq = seqOf(head);
      for (CommitLogEntry entry : source) {
        CommitLogEntry transplanted = newEntry(parent, ++seq, List.of(), entry.getMetadata(), entry.getPuts(),
            entry.getDeletes());
        entries.add(transplanted);
        parent = transplanted.getHash();
      }
      return entries;
    });
  }

  // --- contents

  /** The keys and their values at the commit. */
  private Map<ContentKey, KeyWithBytes> contents(Hash commit) {
    // Walks newest to oldest, and the first change of a key met decides it: a delete hides older
    // puts. E.g. C1 puts a=1, C2 deletes a, C3 puts a=2: at C3 a=2, at C2 a is absent. Each call
    // walks the full direct-parent chain.
    Map<ContentKey, KeyWithBytes> contents = new TreeMap<>();
    Set<ContentKey> seen = new HashSet<>();
    try (Stream<CommitLogEntry> log = commitLog(commit)) {
      log.forEach(entry -> {
        for (ContentKey delete : entry.getDeletes()) {
          seen.add(delete);
        }
        for (KeyWithBytes put : entry.getPuts()) {
          if (seen.add(put.getKey())) {
            contents.put(put.getKey(), put);
          }
        }
      });
    }
    return contents;
  }

  @Override
  public Map<ContentKey, KeyWithBytes> values(Hash commit, Collection<ContentKey> keys,
      KeyFilterPredicate keyFilter) {
    Map<ContentKey, KeyWithBytes> values = new HashMap<>();
    contents(commit).forEach((key, value) -> {
      // Only requested keys that pass the filter are returned; a requested key absent at the
      // commit is just missing from the map.
      if (keys.contains(key) && keyFilter.check(key, value.getContentId(), value.getPayload())) {
        values.put(key, value);
      }
    });
    return values;
  }

  @Override
  public Stream<KeyWithBytes> keys(Hash commit, KeyFilterPredicate keyFilter) {
    return contents(commit).values().stream()
        .filter(v -> keyFilter.check(v.getKey(), v.getContentId(), v.getPayload()));
  }

  @Override
  public Stream<Difference> diff(Hash from, Hash to, KeyFilterPredicate keyFilter) {
    // Both commits are rebuilt in full; a key present on one side only has an empty Optional on
    // the other.
    Map<ContentKey, KeyWithBytes> fromContents = contents(from);
    Map<ContentKey, KeyWithBytes> toContents = contents(to);
    Set<ContentKey> keys = new java.util.TreeSet<>(fromContents.keySet());
    keys.addAll(toContents.keySet());
    // Equal values on both sides are dropped, and the filter sees the from-value, or the to-value
    // when the key is new.
    return keys.stream().map(k -> new Difference(k, Optional.ofNullable(fromContents.get(k)),
            Optional.ofNullable(toContents.get(k))))
        .filter(d -> !d.fromValue().equals(d.toValue()))
        .filter(d -> d.fromValue().or(d::toValue).map(v -> keyFilter.check(v.getKey(), v.getContentId(),
            v.getPayload())).orElse(true));
  }

  @Override
  public Optional<ByteString> globalContent(ContentId contentId) {
    return Optional.empty();
  }

  // --- repository

  @Override
  public void initializeRepo(String defaultBranchName) {
    // The repository counts as existing once any branch or tag row exists, so a deleted default
    // branch is not recreated while other references remain; the new branch points at NO_ANCESTOR.
    if (store.scanRefs(repositoryId).keySet().stream().noneMatch(n -> n.startsWith(BRANCHES)
        || n.startsWith(TAGS))) {
      store.addRef(repositoryId, BRANCHES + defaultBranchName, bytes(NO_ANCESTOR));
    }
  }

  @Override
  public void eraseRepo() {
    store.eraseRepositories(Set.of(repositoryId));
  }

  @Override
  public Map<String, Map<String, String>> repoMaintenance(RepoMaintenanceParams params) {
    return Map.of();
  }

  @Override
  public Map<String, String> fetchRepositoryDescription() {
    // Kept as a reference row outside refs/, holding one key=value pair per line.
    byte[] description = store.fetchRef(repositoryId, DESCRIPTION);
    return description == null ? Map.of() : parseDescription(description);
  }

  private static Map<String, String> parseDescription(byte[] description) {
    Map<String, String> map = new TreeMap<>();
    for (String line : new String(description, StandardCharsets.UTF_8).split("\n")) {
      // Each line splits at its first '=', so values may contain '=' but keys may not; lines with
      // no '=' or an empty key are dropped. E.g. "a=b=c" gives a mapped to "b=c".
      int eq = line.indexOf('=');
      if (eq > 0) {
        map.put(line.substring(0, eq), line.substring(eq + 1));
      }
    }
    return map;
  }

  @Override
  public void updateRepositoryDescription(Function<Map<String, String>, Map<String, String>> updater) {
    // Read, update, then a conditional write: addRef when no row exists yet, else replaceRef from
    // the bytes just read; a lost race re-reads and reapplies the updater, up to 100 times.
    for (int attempt = 0; attempt < 100; attempt++) {
      byte[] current = store.fetchRef(repositoryId, DESCRIPTION);
      // The TreeMap sorts the keys, so equal maps always serialize to the same bytes.
      Map<String, String> updated = new TreeMap<>(updater.apply(current == null ? Map.of()
          : parseDescription(current)));
      byte[] serialized = updated.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue())
          .collect(Collectors.joining("\n")).getBytes(StandardCharsets.UTF_8);
      if (current == null ? store.addRef(repositoryId, DESCRIPTION, serialized)
          : store.replaceRef(repositoryId, DESCRIPTION, current, serialized)) {
        return;
      }
    }
    throw new ReferenceConflictException("The repository description was changed concurrently");
  }

  // --- serialization of commit log entries

  static byte[] serialize(CommitLogEntry entry) {
    // Fixed layout that deserialize reads back field by field: hash, parent count and parents,
    // created time, sequence, length-prefixed metadata, put count with key, content id, payload
    // and length-prefixed value each, then delete count and keys. writeUTF takes at most 65535
    // encoded bytes, and longer strings fail with an IOException rethrown unchecked.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (DataOutputStream out = new DataOutputStream(bytes)) {
      out.writeUTF(entry.getHash().asString());
      out.writeInt(entry.getParents().size());
      for (Hash parent : entry.getParents()) {
        out.writeUTF(parent.asString());
      }
      out.writeLong(entry.getCreatedTime());
      out.writeLong(entry.getCommitSeq());
      writeBytes(out, entry.getMetadata());
      out.writeInt(entry.getPuts().size());
      for (KeyWithBytes put : entry.getPuts()) {
        out.writeUTF(put.getKey().toStoreKey());
        out.writeUTF(put.getContentId().getId());
        out.writeInt(put.getPayload());
        writeBytes(out, put.getValue());
      }
      out.writeInt(entry.getDeletes().size());
      for (ContentKey delete : entry.getDeletes()) {
        out.writeUTF(delete.toStoreKey());
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    // The bytes are taken after the stream is closed, so nothing is left buffered.
    return bytes.toByteArray();
  }

  static CommitLogEntry deserialize(byte[] serialized) {
    try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(serialized))) {
      Hash hash = Hash.of(in.readUTF());
      List<Hash> parents = new ArrayList<>();
      // Each count is read first and counted down, so a zero count gives an empty list.
      for (int i = in.readInt(); i > 0; i--) {
        parents.add(Hash.of(in.readUTF()));
      }
      long created = in.readLong();
      long seq = in.readLong();
      ByteString metadata = readBytes(in);
      List<KeyWithBytes> puts = new ArrayList<>();
      for (int i = in.readInt(); i > 0; i--) {
        puts.add(new KeyWithBytes(ContentKey.fromStoreKey(in.readUTF()), ContentId.of(in.readUTF()), in.readInt(),
            readBytes(in)));
      }
      List<ContentKey> deletes = new ArrayList<>();
      for (int i = in.readInt(); i > 0; i--) {
        deletes.add(ContentKey.fromStoreKey(in.readUTF()));
      }
      // The CommitLogEntry constructor copies the lists with List.copyOf.
      return new CommitLogEntry(hash, parents, created, seq, metadata, puts, deletes);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private static void writeBytes(DataOutputStream out, ByteString bytes) throws IOException {
    // An int length, then the raw bytes; readBytes reads exactly that many with readFully, which
    // throws EOFException on a short row.
    out.writeInt(bytes.size());
    bytes.writeTo(out);
  }

  private static ByteString readBytes(DataInputStream in) throws IOException {
    byte[] bytes = new byte[in.readInt()];
    in.readFully(bytes);
    return ByteString.copyFrom(bytes);
  }
}
