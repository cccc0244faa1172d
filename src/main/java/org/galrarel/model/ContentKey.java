package org.galrarel.model;

import java.util.List;

/** The key of a content in a commit: its path elements, such as a namespace and a table name. */
public final class ContentKey implements Comparable<ContentKey> {

  private final List<String> elements;

  private ContentKey(List<String> elements) {
    if (elements.isEmpty() || elements.stream().anyMatch(e -> e.isEmpty() || e.indexOf('\u0000') >= 0)) {
      throw new IllegalArgumentException("Invalid content key " + elements);
    }
    this.elements = List.copyOf(elements);
  }

  public static ContentKey of(String... elements) {
    return new ContentKey(List.of(elements));
  }

  public List<String> getElements() {
    return elements;
  }

  /** The elements joined by {@code '\u0000'}, as a store keeps them. */
  public String toStoreKey() {
    return String.join("\u0000", elements);
  }

  public static ContentKey fromStoreKey(String storeKey) {
    return new ContentKey(List.of(storeKey.split("\u0000", -1)));
  }

  @Override
  public int compareTo(ContentKey other) {
    return toStoreKey().compareTo(other.toStoreKey());
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ContentKey && elements.equals(((ContentKey) other).elements);
  }

  @Override
  public int hashCode() {
    return elements.hashCode();
  }

  @Override
  public String toString() {
    return String.join(".", elements);
  }
}
