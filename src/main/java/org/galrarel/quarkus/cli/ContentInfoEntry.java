package org.galrarel.quarkus.cli;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;

import org.galrarel.model.Content.Type;
import org.galrarel.model.ContentKey;
import org.immutables.value.Value;

/** What is known of one content on a reference: where it is, its type, and how far it is from the head. */
@Value.Immutable
@JsonSerialize(as = ImmutableContentInfoEntry.class)
@JsonDeserialize(as = ImmutableContentInfoEntry.class)
public interface ContentInfoEntry {

  String getReference();

  String getStorageModel();

  ContentKey getKey();

  Type getType();

  @Nullable
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  String getHash();

  @Nullable
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  Long getDistanceFromRoot();

  @Nullable
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  Long getDistanceFromHead();

  @Nullable
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  String getErrorMessage();

  @Nullable
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  String getExceptionStackTrace();
}
