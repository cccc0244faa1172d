package org.galrarel.services.hash;

import java.util.Optional;

import org.galrarel.versioned.Hash;
import org.galrarel.versioned.NamedRef;
import org.immutables.value.Value;

/** A hash resolved on a named reference, with the reference's head. */
@Value.Immutable
public interface ResolvedHash {

  NamedRef getNamedRef();

  Optional<Hash> getHead();

  Hash getHash();
}
