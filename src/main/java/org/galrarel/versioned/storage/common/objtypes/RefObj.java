/*
 * An object typed REF that holds a reference's name, initial pointer, creation time in
 * microseconds and an optional extended-info id. The order of the @Value.Parameter members fixes
 * the argument order of ImmutableRefObj.of, which ObjSerialization relies on.
 */
package org.galrarel.versioned.storage.common.objtypes;

import javax.annotation.Nullable;

import org.galrarel.versioned.storage.common.persist.Obj;
import org.galrarel.versioned.storage.common.persist.ObjId;
import org.galrarel.versioned.storage.common.persist.ObjType;
import org.immutables.value.Value;

/** The object that records the creation of a reference. */
@Value.Immutable
public interface RefObj extends Obj {

  @Override
  default ObjType type() {
    return ObjType.REF;
  }

  @Value.Parameter
  String name();

  @Override
  @Nullable
  @Value.Parameter
  ObjId id();

  @Value.Parameter
  ObjId initialPointer();

  @Value.Parameter
  long createdAtMicros();

  @Nullable
  @Value.Parameter
  ObjId extendedInfoObj();
}
