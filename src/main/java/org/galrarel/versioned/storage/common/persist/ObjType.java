package org.galrarel.versioned.storage.common.persist;

/** The kinds of {@link Obj}, each with the short name a store keeps. */
public enum ObjType {
  COMMIT("c"),
  REF("r"),
  VALUE("v"),
  STRING("s"),
  TAG("t"),
  INDEX("i"),
  INDEX_SEGMENTS("I");

  private final String shortName;

  ObjType(String shortName) {
    this.shortName = shortName;
  }

  public String shortName() {
    return shortName;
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
