/*
 * Writes a small repository through the legacy database adapter. commit turns each dotted key into
 * a content key with content id "id-" plus the key and the value as UTF-8 bytes, then commits it
 * on the named branch. writeTwoBranches chains commits and reference creations so that each create
 * names a hash that has already been returned.
 */
package org.galrarel.quarkus.cli;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.galrarel.model.ContentKey;
import org.galrarel.nessie.relocated.protobuf.ByteString;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.persist.adapter.CommitParams;
import org.galrarel.versioned.persist.adapter.ContentId;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.adapter.KeyWithBytes;

/** Writes commits and references through the program's {@link DatabaseAdapter}. */
final class AdapterWriter {
  private AdapterWriter() {}

  static Hash commit(DatabaseAdapter adapter, String branch, String message, Map<String, String> puts,
      List<String> removes) {
    // Copying into a TreeMap sorts the puts by key, so the put list has a fixed order whatever
    // Map.of iterates; the escaped dot splits "ns.table" into the elements ns and table.
    List<KeyWithBytes> putList = new TreeMap<>(puts).entrySet().stream()
        .map(e -> new KeyWithBytes(ContentKey.of(e.getKey().split("\\.")), ContentId.of("id-" + e.getKey()), 1,
            ByteString.copyFromUtf8(e.getValue())))
        .collect(Collectors.toList());
    List<ContentKey> deletes = removes.stream().map(k -> ContentKey.of(k.split("\\."))).collect(Collectors.toList());
    // Only the branch name is given, and the adapter's returned hash becomes the result that the
    // callers chain on.
    return adapter.commit(new CommitParams(new NamedRef.Branch(branch), Optional.empty(),
        ByteString.copyFromUtf8(message), putList, deletes));
  }

  /** The repository of {@link RepositoryWriter#writeTwoBranches}, on the initialized main branch. */
  static void writeTwoBranches(DatabaseAdapter adapter) {
    Hash first = commit(adapter, "main", "first", Map.of("ns.table", "v1", "other", "v2"), List.of());
    // dev is created at first before main moves on, so main and dev share first as parent and the
    // "on dev" commit reaches only dev.
    adapter.create(new NamedRef.Branch("dev"), first);
    Hash second = commit(adapter, "main", "second", Map.of("ns.table", "v3"), List.of("other"));
    commit(adapter, "dev", "on dev", Map.of("dev", "v4"), List.of());
    // The tag points at second, the head of main after other was removed.
    adapter.create(new NamedRef.Tag("release"), second);
  }
}
