/*
 * An immutable value for the result of checking one content, serialized and deserialized through
 * the generated ImmutableCheckContentEntry. The content, error message and stack trace may be
 * null, and each is left out of the JSON when null or empty.
 */
package org.galrarel.quarkus.cli;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;

import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.immutables.value.Value;

/** The result of checking one content: its status, and the content or the error. */
@Value.Immutable
@JsonSerialize(as = ImmutableCheckContentEntry.class)
@JsonDeserialize(as = ImmutableCheckContentEntry.class)
public interface CheckContentEntry {

  String getStatus();

  ContentKey getKey();

  /**
   * NON_EMPTY leaves this property out of the JSON when it is null.
   */
  @Nullable
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  Content getContent();

  @Nullable
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  String getErrorMessage();

  @Nullable
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  String getExceptionStackTrace();
}
