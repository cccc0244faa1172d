/*
 * Wraps a byte array as an object id that is equal and hashed by content, compares its bytes as
 * unsigned values, and prints as lower-case hex. Ids come from a copied array, a parsed hex
 * string, 32 secure random bytes, or a SHA-256 digest over length-prefixed strings. asByteArray
 * hands out a copy, so callers never see the held array through these methods.
 */
package org.galrarel.versioned.storage.common.persist;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HexFormat;

/** The id of an {@link Obj}: 32 bytes, written as 64 hex digits. */
public final class ObjId implements Comparable<ObjId> {

  /** The id of "no object", such as the parent of the first commit. */
  public static final ObjId EMPTY_OBJ_ID = new ObjId(new byte[32]);

  private static final SecureRandom RANDOM = new SecureRandom();

  private final byte[] bytes;

  private ObjId(byte[] bytes) {
    this.bytes = bytes;
  }

  public static ObjId objIdFromByteArray(byte[] bytes) {
    return new ObjId(bytes.clone());
  }

  public static ObjId objIdFromString(String hex) {
    return new ObjId(HexFormat.of().parseHex(hex));
  }

  public static ObjId randomObjId() {
    byte[] bytes = new byte[32];
    RANDOM.nextBytes(bytes);
    return new ObjId(bytes);
  }

  /** The SHA-256 of the given parts, each prefixed with its length. */
  public static ObjId hashOf(String... parts) {
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      for (String part : parts) {
        byte[] data = part.getBytes(StandardCharsets.UTF_8);
        // The UTF-8 byte length in decimal and a colon before each part keep the part boundaries
        // in the hash. For example, ("ab","c") hashes "2:ab1:c" while ("a","bc") hashes "1:a2:bc",
        // so the two ids differ.
        digest.update(Integer.toString(data.length).getBytes(StandardCharsets.US_ASCII));
        digest.update((byte) ':');
        digest.update(data);
      }
      return new ObjId(digest.digest());
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  public byte[] asByteArray() {
    return bytes.clone();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ObjId && Arrays.equals(bytes, ((ObjId) other).bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }

  @Override
  public int compareTo(ObjId other) {
    // Bytes compare unsigned, so 0x80 sorts after 0x7f, which matches the order of the hex strings
    // that toString gives; when one array is a prefix of the other, the shorter one sorts first.
    return Arrays.compareUnsigned(bytes, other.bytes);
  }

  @Override
  public String toString() {
    return HexFormat.of().formatHex(bytes);
  }
}
