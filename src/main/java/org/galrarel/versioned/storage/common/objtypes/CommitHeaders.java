package org.galrarel.versioned.storage.common.objtypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The headers of a commit or a tag, such as its author: each name with its values, names case-insensitive. */
public final class CommitHeaders {

  public static final CommitHeaders EMPTY_COMMIT_HEADERS = new CommitHeaders(new TreeMap<>());

  private final Map<String, List<String>> headers;

  private CommitHeaders(Map<String, List<String>> headers) {
    this.headers = headers;
  }

  /** Headers with the values of {@code headers}. */
  public static CommitHeaders commitHeaders(Map<String, List<String>> headers) {
    Map<String, List<String>> copy = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    headers.forEach((name, values) -> copy.computeIfAbsent(name, n -> new ArrayList<>()).addAll(values));
    return new CommitHeaders(copy);
  }

  public Map<String, List<String>> asMap() {
    return Collections.unmodifiableMap(headers);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof CommitHeaders && headers.equals(((CommitHeaders) other).headers);
  }

  @Override
  public int hashCode() {
    return headers.hashCode();
  }

  @Override
  public String toString() {
    return headers.toString();
  }
}
