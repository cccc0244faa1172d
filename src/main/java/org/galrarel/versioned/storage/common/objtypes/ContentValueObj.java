package org.galrarel.versioned.storage.common.objtypes;

import java.nio.charset.StandardCharsets;

import org.galrarel.nessie.relocated.protobuf.ByteString;
import org.galrarel.versioned.storage.common.persist.Obj;
import org.galrarel.versioned.storage.common.persist.ObjId;
import org.galrarel.versioned.storage.common.persist.ObjType;
import org.immutables.value.Value;

/** The value of a content, as its store type ({@code payload}) serialized it. */
@Value.Immutable
public interface ContentValueObj extends Obj {

  @Override
  default ObjType type() {
    return ObjType.VALUE;
  }

  @Override
  ObjId id();

  String contentId();

  int payload();

  ByteString data();

  /** A value whose id is the hash of what it holds, so that equal values are stored once. */
  static ContentValueObj contentValue(String contentId, int payload, ByteString data) {
    // Data that is not valid UTF-8 is hashed as ISO-8859-1, which maps each byte to one char,
    // under another tag, so every byte still shapes the id and the two forms stay apart.
    ObjId id = data.isValidUtf8()
        ? ObjId.hashOf("value", contentId, Integer.toString(payload), data.toStringUtf8())
        : ObjId.hashOf("value-bytes", contentId, Integer.toString(payload), data.toString(StandardCharsets.ISO_8859_1));
    return ImmutableContentValueObj.builder().id(id).contentId(contentId).payload(payload).data(data).build();
  }
}
