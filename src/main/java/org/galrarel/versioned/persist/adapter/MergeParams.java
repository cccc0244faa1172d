package org.galrarel.versioned.persist.adapter;

import java.util.Optional;

import org.galrarel.versioned.Hash;
import org.galrarel.versioned.NamedRef;

/** Merges the commits of {@code mergeFromHash} that {@code toBranch} lacks into it, as one merge commit. */
public record MergeParams(NamedRef.Branch toBranch, Optional<Hash> expectedHead, Hash mergeFromHash,
    boolean dryRun) {}
