package org.galrarel.versioned.storage.common.persist;

import javax.annotation.Nullable;

/** An object in a {@link Persist} store, such as a commit or a content value. */
public interface Obj {

  ObjType type();

  @Nullable
  ObjId id();
}
