/*
 * An index object typed INDEX_SEGMENTS that lists stripes. ObjSerialization stores each stripe as
 * its first key, its last key and its segment id, in list order.
 */
package org.galrarel.versioned.storage.common.objtypes;

import java.util.List;

import org.galrarel.versioned.storage.common.persist.Obj;
import org.galrarel.versioned.storage.common.persist.ObjId;
import org.galrarel.versioned.storage.common.persist.ObjType;
import org.immutables.value.Value;

/** An index split into stripes. */
@Value.Immutable
public interface IndexSegmentsObj extends Obj {

  @Override
  default ObjType type() {
    return ObjType.INDEX_SEGMENTS;
  }

  @Override
  ObjId id();

  List<IndexStripe> stripes();
}
