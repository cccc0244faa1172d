package org.galrarel.versioned;

/** A named reference and the hash of the commit it points at. */
public record ReferenceInfo(NamedRef getNamedRef, Hash getHash) {}
