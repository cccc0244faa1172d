package org.galrarel.versioned.storage.common.persist;

import org.galrarel.versioned.storage.common.objtypes.CommitObj;
import org.galrarel.versioned.storage.common.objtypes.ContentValueObj;
import org.galrarel.versioned.storage.common.objtypes.IndexObj;
import org.galrarel.versioned.storage.common.objtypes.IndexSegmentsObj;
import org.galrarel.versioned.storage.common.objtypes.RefObj;
import org.galrarel.versioned.storage.common.objtypes.StringObj;
import org.galrarel.versioned.storage.common.objtypes.TagObj;

/** The kinds of {@link Obj}, each with the short name a store keeps and the class of its objects. */
public enum ObjType {
  COMMIT("c", CommitObj.class),
  REF("r", RefObj.class),
  VALUE("v", ContentValueObj.class),
  STRING("s", StringObj.class),
  TAG("t", TagObj.class),
  INDEX("i", IndexObj.class),
  INDEX_SEGMENTS("I", IndexSegmentsObj.class);

  private final String shortName;
  private final Class<? extends Obj> targetClass;

  ObjType(String shortName, Class<? extends Obj> targetClass) {
    this.shortName = shortName;
    this.targetClass = targetClass;
  }

  public String shortName() {
    return shortName;
  }

  public Class<? extends Obj> targetClass() {
    return targetClass;
  }

  public static ObjType fromShortName(String shortName) {
    for (ObjType type : values()) {
      if (type.shortName.equals(shortName)) {
        return type;
      }
    }
    throw new IllegalArgumentException("Unknown object type " + shortName);
  }
}
