/*
 * A commit hash kept as lower-case hex text, so equality and hashing ignore the input's letter
 * case.
 */
package org.galrarel.versioned;

import java.util.HexFormat;

/** The hash of a commit, written as hex digits. */
public final class Hash {

  private final String hash;

  private Hash(String hash) {
    this.hash = hash;
  }

  public static Hash of(String hash) {
    // Parsed only so that non-hex or odd-length text throws IllegalArgumentException; the parsed
    // bytes are dropped.
    HexFormat.of().parseHex(hash);
    return new Hash(hash.toLowerCase());
  }

  public String asString() {
    return hash;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Hash && hash.equals(((Hash) other).hash);
  }

  @Override
  public int hashCode() {
    return hash.hashCode();
  }

  @Override
  public String toString() {
    return hash;
  }
}
