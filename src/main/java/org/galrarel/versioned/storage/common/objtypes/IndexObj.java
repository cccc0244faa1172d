/*
 * Marks a stored object as an index: its type is fixed to INDEX, and its content is the serialized
 * index bytes, which ObjSerialization writes with an int length prefix.
 */
package org.galrarel.versioned.storage.common.objtypes;

import org.galrarel.nessie.relocated.protobuf.ByteString;
import org.galrarel.versioned.storage.common.persist.Obj;
import org.galrarel.versioned.storage.common.persist.ObjId;
import org.galrarel.versioned.storage.common.persist.ObjType;
import org.immutables.value.Value;

/** A serialized index of content keys. */
@Value.Immutable
public interface IndexObj extends Obj {

  @Override
  default ObjType type() {
    return ObjType.INDEX;
  }

  @Override
  ObjId id();

  ByteString index();
}
