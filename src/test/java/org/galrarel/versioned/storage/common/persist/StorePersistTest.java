/*
 * Exercises the Persist obtained from an in-memory backend: conditional reference changes, object
 * storage and batch fetch, and separation between repository ids. Each reference change takes the
 * reference the caller last saw, and a mismatch raises RefConditionFailedException carrying the
 * current reference.
 */
package org.galrarel.versioned.storage.common.persist;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.EnumSet;
import java.util.List;

import org.galrarel.nessie.relocated.protobuf.ByteString;
import org.galrarel.versioned.storage.common.config.StoreConfig;
import org.galrarel.versioned.storage.common.exceptions.ObjNotFoundException;
import org.galrarel.versioned.storage.common.exceptions.RefAlreadyExistsException;
import org.galrarel.versioned.storage.common.exceptions.RefConditionFailedException;
import org.galrarel.versioned.storage.common.objtypes.CommitHeaders;
import org.galrarel.versioned.storage.common.objtypes.CommitObj;
import org.galrarel.versioned.storage.common.objtypes.CommitOp;
import org.galrarel.versioned.storage.common.objtypes.ContentValueObj;
import org.galrarel.versioned.storage.inmemory.InmemoryBackend;
import org.junit.jupiter.api.Test;

/** The rules of {@link StorePersist} that every backend rests on, over the in-memory connector. */
class StorePersistTest {
  private final InmemoryBackend backend = new InmemoryBackend();
  /**
   * Scopes every call on this instance to repository "repo".
   */
  private final Persist persist = backend.newPersist(StoreConfig.Adjustable.empty().withRepositoryId("repo"));

  @Test
  void referenceChangesAreConditional() {
    // Creates main pointing at EMPTY_OBJ_ID; adding the same reference again throws
    // RefAlreadyExistsException.
    Reference created = persist.addReference(Reference.reference("refs/heads/main", ObjId.EMPTY_OBJ_ID, false,
        1L, null));
    assertThrows(RefAlreadyExistsException.class, () -> persist.addReference(created));

    ObjId head = ObjId.randomObjId();
    // The update returns a new reference whose pointer is head and whose previous pointers record
    // EMPTY_OBJ_ID.
    Reference moved = persist.updateReferencePointer(created, head);
    assertEquals(head, moved.pointer());
    assertEquals(List.of(ObjId.EMPTY_OBJ_ID), moved.previousPointers().stream().map(p -> p.pointer()).toList());

    // a writer that still holds the old reference loses, and learns the current one
    RefConditionFailedException stale = assertThrows(RefConditionFailedException.class,
        () -> persist.updateReferencePointer(created, ObjId.randomObjId()));
    // The stale writer still holds the reference pointing at EMPTY_OBJ_ID; the exception reports
    // the current one, pointing at head.
    assertEquals(head, stale.reference().pointer());

    // Purging moved fails while it is not marked deleted; once marked, the reference can be purged
    // but no longer updated.
    assertThrows(RefConditionFailedException.class, () -> persist.purgeReference(moved));
    Reference deleted = persist.markReferenceAsDeleted(moved);
    assertThrows(RefConditionFailedException.class, () -> persist.updateReferencePointer(deleted, head));
    persist.purgeReference(deleted);
    // After the purge the name resolves to null rather than throwing.
    assertNull(persist.fetchReference("refs/heads/main"));
  }

  @Test
  void objectsAreStoredOnceAndFetchedInBatches() {
    ContentValueObj value = ContentValueObj.contentValue("cid", 1, ByteString.copyFromUtf8("v"));
    CommitObj commit = CommitObj.commitObj(ObjId.randomObjId(), 1L, 1L, "m", CommitHeaders.EMPTY_COMMIT_HEADERS,
        List.of(ObjId.EMPTY_OBJ_ID), List.of(), CommitOp.serialize(List.of(CommitOp.add("k", "cid", 1,
            value.id()))));
    // Each slot reports whether that object was newly stored, so storing value a second time
    // returns false.
    assertArrayEquals(new boolean[] {true, true}, persist.storeObjs(new Obj[] {value, commit}));
    assertFalse(persist.storeObj(value));

    // Results keep the order of the requested ids, and a null id yields a null slot.
    Obj[] fetched = persist.fetchObjs(new ObjId[] {commit.id(), null, value.id()});
    assertEquals(commit, fetched[0]);
    assertNull(fetched[1]);
    assertEquals(value, fetched[2]);
    assertEquals(List.of(CommitOp.add("k", "cid", 1, value.id()).toString()),
        CommitOp.deserialize(((CommitObj) fetched[0]).incrementalIndex()).stream().map(Object::toString).toList());
    // Asking for value's id as a COMMIT throws ObjNotFoundException.
    assertThrows(ObjNotFoundException.class, () -> persist.fetchTypedObj(value.id(), ObjType.COMMIT,
        CommitObj.class));

    ObjId missing = ObjId.randomObjId();
    // An unknown id fails the whole batch, unlike the null id above.
    assertThrows(ObjNotFoundException.class, () -> persist.fetchObjs(new ObjId[] {value.id(), missing}));
  }

  @Test
  void repositoriesAreApart() {
    ContentValueObj value = ContentValueObj.contentValue("cid", 1, ByteString.copyFromUtf8("v"));
    persist.storeObj(value);
    // A second repository on the same backend cannot see objects stored under "repo".
    Persist other = backend.newPersist(StoreConfig.Adjustable.empty().withRepositoryId("other"));
    assertThrows(ObjNotFoundException.class, () -> other.fetchObj(value.id()));
    // Erase leaves "repo" with nothing to scan, and storing value in "other" still reports it as
    // new.
    persist.erase();
    try (CloseableIterator<Obj> all = persist.scanAllObjects(EnumSet.allOf(ObjType.class))) {
      assertFalse(all.hasNext());
    }
    assertTrue(other.storeObj(value));
  }
}
