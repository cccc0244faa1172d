package org.galrarel.versioned.persist.adapter;

/** The id of a content, which stays the same while its key or value changes. */
public record ContentId(String getId) {
  public static ContentId of(String id) {
    return new ContentId(id);
  }
}
