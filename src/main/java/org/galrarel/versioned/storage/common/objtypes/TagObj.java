/*
 * A tag object typed TAG whose message, headers and signature may each be null. ObjSerialization
 * writes a presence flag before each one, so a null field reads back as null.
 */
package org.galrarel.versioned.storage.common.objtypes;

import javax.annotation.Nullable;

import org.galrarel.nessie.relocated.protobuf.ByteString;
import org.galrarel.versioned.storage.common.persist.Obj;
import org.galrarel.versioned.storage.common.persist.ObjId;
import org.galrarel.versioned.storage.common.persist.ObjType;
import org.immutables.value.Value;

/** An annotated tag: message, headers and signature. */
@Value.Immutable
public interface TagObj extends Obj {

  @Override
  default ObjType type() {
    return ObjType.TAG;
  }

  @Override
  @Nullable
  ObjId id();

  @Nullable
  String message();

  @Nullable
  CommitHeaders headers();

  @Nullable
  ByteString signature();
}
