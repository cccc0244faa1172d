/*
 * Exercises the commit, merge, transplant and reference rules of StoreDatabaseAdapter over an
 * in-memory backend. JUnit builds a fresh instance per test method, so each test gets its own
 * backend with a freshly initialized "main" branch. The put, commit and contents helpers build
 * single-key puts, commit them with a fixed message, and read back the full key-to-value map of a
 * commit so assertions can compare whole trees.
 */
package org.galrarel.versioned.persist.adapter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.galrarel.model.ContentKey;
import org.galrarel.nessie.relocated.protobuf.ByteString;
import org.galrarel.versioned.GetNamedRefsParams;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.ReferenceAlreadyExistsException;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.storage.inmemory.InmemoryBackend;
import org.junit.jupiter.api.Test;

/** The rules of the shared adapter logic that every legacy store rests on, over the in-memory connector. */
class StoreDatabaseAdapterTest {
  private static final NamedRef.Branch MAIN = new NamedRef.Branch("main");
  private static final NamedRef.Branch DEV = new NamedRef.Branch("dev");

  /**
   * Allows three commit retries and uses the defaults for parents per commit and commit timeout.
   */
  private final DatabaseAdapter adapter = new StoreDatabaseAdapter(new DatabaseAdapterConfig() {
    @Override
    public int getParentsPerCommit() {
      return DEFAULT_PARENTS_PER_COMMIT;
    }

    @Override
    public int getCommitRetries() {
      return 3;
    }

    @Override
    public long getCommitTimeout() {
      return DEFAULT_COMMIT_TIMEOUT;
    }
  }, new InmemoryBackend());

  /**
   * Runs once per test because JUnit makes a new instance for each test method, so "main" exists
   * before any test body.
   */
  StoreDatabaseAdapterTest() {
    adapter.initializeRepo("main");
  }

  private static KeyWithBytes put(String key, String value) {
    // Derives the content id from the key, so put("a", "1") stores key a with id "id-a" and the
    // UTF-8 payload "1".
    return new KeyWithBytes(ContentKey.of(key), ContentId.of("id-" + key), 1, ByteString.copyFromUtf8(value));
  }

  /**
   * Commits the given puts with message "m" and an empty trailing list; tests pass
   * Optional.empty() to commit without naming an expected head.
   */
  private Hash commit(NamedRef.Branch branch, Optional<Hash> expected, KeyWithBytes... puts) {
    return adapter.commit(new CommitParams(branch, expected, ByteString.copyFromUtf8("m"), List.of(puts),
        List.of()));
  }

  /**
   * Gathers every key visible at the commit into a map of key string to UTF-8 value;
   * Collectors.toMap throws if a key appears twice.
   */
  private Map<String, String> contents(Hash commit) {
    return adapter.keys(commit, KeyFilterPredicate.ALLOW_ALL).collect(Collectors.toMap(
        k -> k.getKey().toString(), k -> k.getValue().toStringUtf8()));
  }

  @Test
  void commitsFromAnOlderHeadConflictOnlyOnChangedKeys() {
    // The first commit on the new branch names noAncestorHash as its expected head.
    Hash first = commit(MAIN, Optional.of(adapter.noAncestorHash()), put("a", "1"));
    Hash second = commit(MAIN, Optional.of(first), put("b", "1"));
    // behind the head, but a key nobody changed since: applied on top
    Hash third = commit(MAIN, Optional.of(first), put("c", "1"));
    // The log runs newest first, so third was placed on top of second even though it named first
    // as its expected head.
    assertEquals(List.of(third, second, first),
        adapter.commitLog(third).map(CommitLogEntry::getHash).collect(Collectors.toList()));
    // behind the head, on a key changed since: conflict, and the branch stays
    ReferenceConflictException conflict = assertThrows(ReferenceConflictException.class,
        () -> commit(MAIN, Optional.of(first), put("b", "2")));
    // The conflict message names the changed key, here b.
    assertTrue(conflict.getMessage().contains(": b"), conflict.getMessage());
    // The rejected commit leaves the head at third, and the tree still holds the values from the
    // three accepted commits.
    assertEquals(third, adapter.hashOnReference(MAIN, Optional.empty()));
    assertEquals(Map.of("a", "1", "b", "1", "c", "1"), contents(third));
  }

  @Test
  void mergeAndTransplantDetectConflicts() {
    Hash base = commit(MAIN, Optional.empty(), put("a", "1"));
    adapter.create(DEV, base);
    Hash devHead = commit(DEV, Optional.empty(), put("b", "dev"));
    commit(MAIN, Optional.empty(), put("c", "main"));

    // Merging devHead into main combines base key a, dev's b and main's c in one tree.
    Hash merged = adapter.merge(new MergeParams(MAIN, Optional.empty(), devHead, false));
    assertEquals(Map.of("a", "1", "b", "dev", "c", "main"), contents(merged));
    // merging the branch again brings only what it gained since
    Hash devNext = commit(DEV, Optional.empty(), put("e", "dev"));
    // A second merge of dev succeeds and brings e, the key dev gained after the first merge.
    assertEquals("dev", contents(adapter.merge(new MergeParams(MAIN, Optional.empty(), devNext, false))).get("e"));

    Hash devChange = commit(DEV, Optional.empty(), put("a", "dev"));
    commit(MAIN, Optional.empty(), put("a", "main"));
    // Both branches changed key a since they diverged, so merge and transplant of devChange both
    // fail.
    assertThrows(ReferenceConflictException.class,
        () -> adapter.merge(new MergeParams(MAIN, Optional.empty(), devChange, false)));
    assertThrows(ReferenceConflictException.class,
        () -> adapter.transplant(new TransplantParams(MAIN, Optional.empty(), List.of(devChange))));

    Hash other = commit(DEV, Optional.empty(), put("d", "dev"));
    // Transplanting other succeeds because only dev touched d; a keeps main's value because
    // devChange itself was not transplanted.
    Hash transplanted = adapter.transplant(new TransplantParams(MAIN, Optional.empty(), List.of(other)));
    assertEquals("dev", contents(transplanted).get("d"));
    assertEquals("main", contents(transplanted).get("a"));
  }

  @Test
  void referencesMoveOnlyFromTheExpectedHash() {
    Hash first = commit(MAIN, Optional.empty(), put("a", "1"));
    Hash second = commit(MAIN, Optional.empty(), put("a", "2"));
    // Create fails on an existing name and on a hash the repository does not hold.
    assertThrows(ReferenceAlreadyExistsException.class, () -> adapter.create(MAIN, first));
    assertThrows(ReferenceNotFoundException.class, () -> adapter.create(DEV, Hash.of("00ff")));

    adapter.create(DEV, second);
    // Assign succeeds only when the expected hash equals the current head (second), and returns
    // the new head.
    assertThrows(ReferenceConflictException.class, () -> adapter.assign(DEV, Optional.of(first), first));
    assertEquals(first, adapter.assign(DEV, Optional.of(second), first));
    // Delete likewise checks the expected hash and returns the hash the branch pointed at.
    assertThrows(ReferenceConflictException.class, () -> adapter.delete(DEV, Optional.of(second)));
    assertEquals(first, adapter.delete(DEV, Optional.of(first)));
    assertThrows(ReferenceNotFoundException.class, () -> adapter.namedRef("dev", GetNamedRefsParams.DEFAULT));

    // hashOnReference accepts first because it lies in main's history; devOnly exists only on dev
    // and is rejected.
    assertEquals(first, adapter.hashOnReference(MAIN, Optional.of(first)));
    Hash elsewhere = adapter.create(DEV, first);
    Hash devOnly = commit(DEV, Optional.of(elsewhere), put("x", "1"));
    assertThrows(ReferenceNotFoundException.class, () -> adapter.hashOnReference(MAIN, Optional.of(devOnly)));
  }
}
