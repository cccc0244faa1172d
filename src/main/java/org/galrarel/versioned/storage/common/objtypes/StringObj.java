/*
 * A text object typed STRING that carries a content type, a compression, an optional file name,
 * the ids of the texts it replaces, and the text bytes. The order of the parameters fixes the
 * argument order of ImmutableStringObj.of.
 */
package org.galrarel.versioned.storage.common.objtypes;

import java.util.List;

import javax.annotation.Nullable;

import org.galrarel.nessie.relocated.protobuf.ByteString;
import org.galrarel.versioned.storage.common.persist.Obj;
import org.galrarel.versioned.storage.common.persist.ObjId;
import org.galrarel.versioned.storage.common.persist.ObjType;
import org.immutables.value.Value;

/** A text, such as a repository description, with the texts it replaces. */
@Value.Immutable
public interface StringObj extends Obj {

  /** How {@link #text()} is stored. */
  enum Compression {
    /**
     * ObjSerialization stores a constant by name() and reads it back with valueOf, so renaming a
     * constant makes stored objects unreadable.
     */
    NONE
  }

  @Override
  default ObjType type() {
    return ObjType.STRING;
  }

  @Override
  @Nullable
  @Value.Parameter
  ObjId id();

  @Value.Parameter
  String contentType();

  @Value.Parameter
  Compression compression();

  @Nullable
  @Value.Parameter
  String filename();

  @Value.Parameter
  List<ObjId> predecessors();

  @Value.Parameter
  ByteString text();
}
