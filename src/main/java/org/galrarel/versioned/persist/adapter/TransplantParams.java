package org.galrarel.versioned.persist.adapter;

import java.util.List;
import java.util.Optional;

import org.galrarel.versioned.Hash;
import org.galrarel.versioned.NamedRef;

/** Applies the changes of the given commits, oldest first, onto {@code toBranch}, each as a new commit. */
public record TransplantParams(NamedRef.Branch toBranch, Optional<Hash> expectedHead,
    List<Hash> sequenceToTransplant) {}
