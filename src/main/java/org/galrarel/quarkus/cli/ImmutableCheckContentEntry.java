package org.galrarel.quarkus.cli;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import jakarta.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;

@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(
   from = "CheckContentEntry",
   generator = "Immutables"
)
@Immutable
public final class ImmutableCheckContentEntry implements CheckContentEntry {
   private final String status;
   private final ContentKey key;
   @Nullable
   private final Content content;
   @Nullable
   private final String errorMessage;
   @Nullable
   private final String exceptionStackTrace;

   private ImmutableCheckContentEntry(
      String status, ContentKey key, @Nullable Content content, @Nullable String errorMessage, @Nullable String exceptionStackTrace
   ) {
      this.status = status;
      this.key = key;
      this.content = content;
      this.errorMessage = errorMessage;
      this.exceptionStackTrace = exceptionStackTrace;
   }

   @JsonProperty("status")
   public String getStatus() {
      return this.status;
   }

   @JsonProperty("key")
   public ContentKey getKey() {
      return this.key;
   }

   @JsonProperty("content")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   @Nullable
   public Content getContent() {
      return this.content;
   }

   @JsonProperty("errorMessage")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   @Nullable
   public String getErrorMessage() {
      return this.errorMessage;
   }

   @JsonProperty("exceptionStackTrace")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   @Nullable
   public String getExceptionStackTrace() {
      return this.exceptionStackTrace;
   }

   public final ImmutableCheckContentEntry withStatus(String value) {
      String newValue = (String)Objects.requireNonNull(value, "status");
      return this.status.equals(newValue)
         ? this
         : new ImmutableCheckContentEntry(newValue, this.key, this.content, this.errorMessage, this.exceptionStackTrace);
   }

   public final ImmutableCheckContentEntry withKey(ContentKey value) {
      if (this.key == value) {
         return this;
      } else {
         ContentKey newValue = (ContentKey)Objects.requireNonNull(value, "key");
         return new ImmutableCheckContentEntry(this.status, newValue, this.content, this.errorMessage, this.exceptionStackTrace);
      }
   }

   public final ImmutableCheckContentEntry withContent(@Nullable Content value) {
      return this.content == value
         ? this
         : new ImmutableCheckContentEntry(this.status, this.key, value, this.errorMessage, this.exceptionStackTrace);
   }

   public final ImmutableCheckContentEntry withErrorMessage(@Nullable String value) {
      return Objects.equals(this.errorMessage, value)
         ? this
         : new ImmutableCheckContentEntry(this.status, this.key, this.content, value, this.exceptionStackTrace);
   }

   public final ImmutableCheckContentEntry withExceptionStackTrace(@Nullable String value) {
      return Objects.equals(this.exceptionStackTrace, value)
         ? this
         : new ImmutableCheckContentEntry(this.status, this.key, this.content, this.errorMessage, value);
   }

   public boolean equals(@javax.annotation.Nullable Object another) {
      if (this == another) {
         return true;
      } else {
         return !(another instanceof ImmutableCheckContentEntry) ? false : this.equalTo(0, (ImmutableCheckContentEntry)another);
      }
   }

   private boolean equalTo(int synthetic, ImmutableCheckContentEntry another) {
      return this.status.equals(another.status)
         && this.key.equals(another.key)
         && Objects.equals(this.content, another.content)
         && Objects.equals(this.errorMessage, another.errorMessage)
         && Objects.equals(this.exceptionStackTrace, another.exceptionStackTrace);
   }

   public int hashCode() {
      int h = 5381;
      h += h << 5;
      h = h + this.status.hashCode();
      h += h << 5;
      h = h + this.key.hashCode();
      h += h << 5;
      h = h + Objects.hashCode(this.content);
      h += h << 5;
      h = h + Objects.hashCode(this.errorMessage);
      h += h << 5;
      return h + Objects.hashCode(this.exceptionStackTrace);
   }

   public String toString() {
      return "CheckContentEntry{status="
         + this.status
         + ", key="
         + this.key
         + ", content="
         + this.content
         + ", errorMessage="
         + this.errorMessage
         + ", exceptionStackTrace="
         + this.exceptionStackTrace
         + "}";
   }

   @Deprecated
   @JsonDeserialize
   @JsonAutoDetect(
      fieldVisibility = JsonAutoDetect.Visibility.NONE
   )
   @Generated(
      from = "CheckContentEntry",
      generator = "Immutables"
   )
   static final class Json implements CheckContentEntry {
      @javax.annotation.Nullable
      String status;
      @javax.annotation.Nullable
      ContentKey key;
      @javax.annotation.Nullable
      Content content;
      @javax.annotation.Nullable
      String errorMessage;
      @javax.annotation.Nullable
      String exceptionStackTrace;

      Json() {
      }

      @JsonProperty("status")
      public void setStatus(String status) {
         this.status = status;
      }

      @JsonProperty("key")
      public void setKey(ContentKey key) {
         this.key = key;
      }

      @JsonProperty("content")
      @JsonInclude(JsonInclude.Include.NON_EMPTY)
      public void setContent(@Nullable Content content) {
         this.content = content;
      }

      @JsonProperty("errorMessage")
      @JsonInclude(JsonInclude.Include.NON_EMPTY)
      public void setErrorMessage(@Nullable String errorMessage) {
         this.errorMessage = errorMessage;
      }

      @JsonProperty("exceptionStackTrace")
      @JsonInclude(JsonInclude.Include.NON_EMPTY)
      public void setExceptionStackTrace(@Nullable String exceptionStackTrace) {
         this.exceptionStackTrace = exceptionStackTrace;
      }

      public String getStatus() {
         throw new UnsupportedOperationException();
      }

      public ContentKey getKey() {
         throw new UnsupportedOperationException();
      }

      public Content getContent() {
         throw new UnsupportedOperationException();
      }

      public String getErrorMessage() {
         throw new UnsupportedOperationException();
      }

      public String getExceptionStackTrace() {
         throw new UnsupportedOperationException();
      }
   }

   @Deprecated
   @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
   )
   static ImmutableCheckContentEntry fromJson(Json json) {
      Builder builder = builder();
      if (json.status != null) {
         builder.status(json.status);
      }

      if (json.key != null) {
         builder.key(json.key);
      }

      if (json.content != null) {
         builder.content(json.content);
      }

      if (json.errorMessage != null) {
         builder.errorMessage(json.errorMessage);
      }

      if (json.exceptionStackTrace != null) {
         builder.exceptionStackTrace(json.exceptionStackTrace);
      }

      return builder.build();
   }

   public static ImmutableCheckContentEntry copyOf(CheckContentEntry instance) {
      return instance instanceof ImmutableCheckContentEntry ? (ImmutableCheckContentEntry)instance : builder().from(instance).build();
   }

   public static ImmutableCheckContentEntry.Builder builder() {
      return new ImmutableCheckContentEntry.Builder();
   }

   @Generated(
      from = "CheckContentEntry",
      generator = "Immutables"
   )
   @NotThreadSafe
   public static final class Builder {
      private static final long INIT_BIT_STATUS = 1L;
      private static final long INIT_BIT_KEY = 2L;
      private long initBits = 3L;
      @javax.annotation.Nullable
      private String status;
      @javax.annotation.Nullable
      private ContentKey key;
      @javax.annotation.Nullable
      private Content content;
      @javax.annotation.Nullable
      private String errorMessage;
      @javax.annotation.Nullable
      private String exceptionStackTrace;

      private Builder() {
      }

      @CanIgnoreReturnValue
      public final ImmutableCheckContentEntry.Builder from(CheckContentEntry instance) {
         Objects.requireNonNull(instance, "instance");
         this.status(instance.getStatus());
         this.key(instance.getKey());
         Content contentValue = instance.getContent();
         if (contentValue != null) {
            this.content(contentValue);
         }

         String errorMessageValue = instance.getErrorMessage();
         if (errorMessageValue != null) {
            this.errorMessage(errorMessageValue);
         }

         String exceptionStackTraceValue = instance.getExceptionStackTrace();
         if (exceptionStackTraceValue != null) {
            this.exceptionStackTrace(exceptionStackTraceValue);
         }

         return this;
      }

      @CanIgnoreReturnValue
      @JsonProperty("status")
      public final ImmutableCheckContentEntry.Builder status(String status) {
         this.status = Objects.requireNonNull(status, "status");
         this.initBits &= -2L;
         return this;
      }

      @CanIgnoreReturnValue
      @JsonProperty("key")
      public final ImmutableCheckContentEntry.Builder key(ContentKey key) {
         this.key = Objects.requireNonNull(key, "key");
         this.initBits &= -3L;
         return this;
      }

      @CanIgnoreReturnValue
      @JsonProperty("content")
      @JsonInclude(JsonInclude.Include.NON_EMPTY)
      public final ImmutableCheckContentEntry.Builder content(@Nullable Content content) {
         this.content = content;
         return this;
      }

      @CanIgnoreReturnValue
      @JsonProperty("errorMessage")
      @JsonInclude(JsonInclude.Include.NON_EMPTY)
      public final ImmutableCheckContentEntry.Builder errorMessage(@Nullable String errorMessage) {
         this.errorMessage = errorMessage;
         return this;
      }

      @CanIgnoreReturnValue
      @JsonProperty("exceptionStackTrace")
      @JsonInclude(JsonInclude.Include.NON_EMPTY)
      public final ImmutableCheckContentEntry.Builder exceptionStackTrace(@Nullable String exceptionStackTrace) {
         this.exceptionStackTrace = exceptionStackTrace;
         return this;
      }

      public ImmutableCheckContentEntry build() {
         if (this.initBits != 0L) {
            throw new IllegalStateException(this.formatRequiredAttributesMessage());
         } else {
            return new ImmutableCheckContentEntry(this.status, this.key, this.content, this.errorMessage, this.exceptionStackTrace);
         }
      }

      private String formatRequiredAttributesMessage() {
         List<String> attributes = new ArrayList();
         if ((this.initBits & 1L) != 0L) {
            attributes.add("status");
         }

         if ((this.initBits & 2L) != 0L) {
            attributes.add("key");
         }

         return "Cannot build CheckContentEntry, some of required attributes are not set " + attributes;
      }
   }
}
