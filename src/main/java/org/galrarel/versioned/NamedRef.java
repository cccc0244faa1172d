package org.galrarel.versioned;

/** A named reference: a branch or a tag. */
public interface NamedRef {

  String getName();

  /** A branch. */
  record Branch(String getName) implements NamedRef {}

  /** A tag. */
  record Tag(String getName) implements NamedRef {}
}
