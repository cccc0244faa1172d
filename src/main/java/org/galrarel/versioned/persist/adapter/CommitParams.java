package org.galrarel.versioned.persist.adapter;

import java.util.List;
import java.util.Optional;

import org.galrarel.model.ContentKey;
import org.galrarel.nessie.relocated.protobuf.ByteString;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.NamedRef;

/**
 * A commit to a branch: applies only if the branch is at {@code expectedHead} (when given), or if none of the keys
 * it changes changed since then.
 */
public record CommitParams(NamedRef.Branch toBranch, Optional<Hash> expectedHead, ByteString commitMetaSerialized,
    List<KeyWithBytes> puts, List<ContentKey> deletes) {}
