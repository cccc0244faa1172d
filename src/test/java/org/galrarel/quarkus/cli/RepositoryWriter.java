package org.galrarel.quarkus.cli;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.galrarel.nessie.relocated.protobuf.ByteString;
import org.galrarel.versioned.storage.common.objtypes.CommitHeaders;
import org.galrarel.versioned.storage.common.objtypes.CommitObj;
import org.galrarel.versioned.storage.common.objtypes.CommitOp;
import org.galrarel.versioned.storage.common.objtypes.ContentValueObj;
import org.galrarel.versioned.storage.common.objtypes.ImmutableRefObj;
import org.galrarel.versioned.storage.common.persist.ObjId;
import org.galrarel.versioned.storage.common.persist.Persist;
import org.galrarel.versioned.storage.common.persist.Reference;

/** Writes commits and references into a repository through the program's {@link Persist}. */
final class RepositoryWriter {
  private final Persist persist;

  RepositoryWriter(Persist persist) {
    this.persist = persist;
  }

  /** A commit on {@code parent} that puts the given keys (dotted) with their values and removes others. */
  ObjId commit(ObjId parent, long seq, String message, Map<String, String> puts, List<String> removes) {
    List<CommitOp> ops = new ArrayList<>();
    puts.forEach((key, value) -> {
      ContentValueObj obj = ContentValueObj.contentValue("id-" + key, 1, ByteString.copyFromUtf8(value));
      persist.storeObj(obj);
      ops.add(CommitOp.add(key.replace('.', '\u0000'), "id-" + key, 1, obj.id()));
    });
    removes.forEach(key -> ops.add(CommitOp.remove(key.replace('.', '\u0000'), "id-" + key, 1)));
    ObjId id = ObjId.hashOf(parent.toString(), message);
    persist.storeObj(CommitObj.commitObj(id, seq * 1000L, seq, message, CommitHeaders.EMPTY_COMMIT_HEADERS,
        List.of(parent), List.of(), CommitOp.serialize(ops)));
    return id;
  }

  /** Creates the reference ({@code refs/heads/...} or {@code refs/tags/...}) pointing at {@code head}. */
  void reference(String name, ObjId head) {
    persist.storeObj(ImmutableRefObj.of(name, ObjId.hashOf("ref", name), ObjId.EMPTY_OBJ_ID, 1L, null));
    Reference created = persist.addReference(Reference.reference(name, ObjId.EMPTY_OBJ_ID, false, 1L, null));
    persist.updateReferencePointer(created, head);
  }

  /** Two branches, main (two commits) and dev (one commit on the first of main), and a tag on main. */
  static void writeTwoBranches(Persist persist) {
    RepositoryWriter writer = new RepositoryWriter(persist);
    ObjId c1 = writer.commit(ObjId.EMPTY_OBJ_ID, 1, "first", Map.of("ns.table", "v1", "other", "v2"), List.of());
    ObjId c2 = writer.commit(c1, 2, "second", Map.of("ns.table", "v3"), List.of("other"));
    ObjId c3 = writer.commit(c1, 2, "on dev", Map.of("dev", "v4"), List.of());
    writer.reference("refs/heads/main", c2);
    writer.reference("refs/heads/dev", c3);
    writer.reference("refs/tags/release", c2);
  }
}
