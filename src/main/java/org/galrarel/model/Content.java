package org.galrarel.model;

/** A content of the repository, such as a table, as its store type keeps it. */
public interface Content {

  /** The kinds of content, each with the payload number that stores keep. */
  enum Type {
    UNKNOWN(0),
    ICEBERG_TABLE(1),
    DELTA_LAKE_TABLE(2),
    ICEBERG_VIEW(3),
    NAMESPACE(4),
    UDF(5);

    private final int payload;

    Type(int payload) {
      this.payload = payload;
    }

    public int payload() {
      return payload;
    }

    public static Type forPayload(int payload) {
      for (Type type : values()) {
        if (type.payload == payload) {
          return type;
        }
      }
      return UNKNOWN;
    }
  }

  String getId();

  Type getType();
}
