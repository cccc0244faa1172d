package org.galrarel.versioned.storage.common.objtypes;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.galrarel.nessie.relocated.protobuf.ByteString;
import org.galrarel.versioned.storage.common.persist.Obj;
import org.galrarel.versioned.storage.common.persist.ObjId;

/**
 * Immutable implementation of {@link ContentValueObj}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableContentValueObj.builder()}.
 */
@Generated(from = "ContentValueObj", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutableContentValueObj implements ContentValueObj {
  private final ObjId id;
  private final String contentId;
  private final int payload;
  private final ByteString data;

  private ImmutableContentValueObj(ObjId id, String contentId, int payload, ByteString data) {
    this.id = Objects.requireNonNull(id, "id");
    this.contentId = Objects.requireNonNull(contentId, "contentId");
    this.payload = payload;
    this.data = Objects.requireNonNull(data, "data");
  }

  private ImmutableContentValueObj(
      ImmutableContentValueObj original,
      ObjId id,
      String contentId,
      int payload,
      ByteString data) {
    this.id = id;
    this.contentId = contentId;
    this.payload = payload;
    this.data = data;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public ObjId id() {
    return id;
  }

  /**
   * @return The value of the {@code contentId} attribute
   */
  @Override
  public String contentId() {
    return contentId;
  }

  /**
   * @return The value of the {@code payload} attribute
   */
  @Override
  public int payload() {
    return payload;
  }

  /**
   * @return The value of the {@code data} attribute
   */
  @Override
  public ByteString data() {
    return data;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContentValueObj#id() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContentValueObj withId(ObjId value) {
    if (this.id == value) return this;
    ObjId newValue = Objects.requireNonNull(value, "id");
    return new ImmutableContentValueObj(this, newValue, this.contentId, this.payload, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContentValueObj#contentId() contentId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contentId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContentValueObj withContentId(String value) {
    String newValue = Objects.requireNonNull(value, "contentId");
    if (this.contentId.equals(newValue)) return this;
    return new ImmutableContentValueObj(this, this.id, newValue, this.payload, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContentValueObj#payload() payload} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for payload
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContentValueObj withPayload(int value) {
    if (this.payload == value) return this;
    return new ImmutableContentValueObj(this, this.id, this.contentId, value, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContentValueObj#data() data} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for data
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContentValueObj withData(ByteString value) {
    if (this.data == value) return this;
    ByteString newValue = Objects.requireNonNull(value, "data");
    return new ImmutableContentValueObj(this, this.id, this.contentId, this.payload, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableContentValueObj} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableContentValueObj
        && equalTo(0, (ImmutableContentValueObj) another);
  }

  private boolean equalTo(int synthetic, ImmutableContentValueObj another) {
    return id.equals(another.id)
        && contentId.equals(another.contentId)
        && payload == another.payload
        && data.equals(another.data);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code contentId}, {@code payload}, {@code data}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + contentId.hashCode();
    h += (h << 5) + payload;
    h += (h << 5) + data.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ContentValueObj} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ContentValueObj")
        .omitNullValues()
        .add("id", id)
        .add("contentId", contentId)
        .add("payload", payload)
        .add("data", data)
        .toString();
  }

  /**
   * Construct a new immutable {@code ContentValueObj} instance.
   * @param id The value for the {@code id} attribute
   * @param contentId The value for the {@code contentId} attribute
   * @param payload The value for the {@code payload} attribute
   * @param data The value for the {@code data} attribute
   * @return An immutable ContentValueObj instance
   */
  public static ImmutableContentValueObj of(ObjId id, String contentId, int payload, ByteString data) {
    return new ImmutableContentValueObj(id, contentId, payload, data);
  }

  /**
   * Creates an immutable copy of a {@link ContentValueObj} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ContentValueObj instance
   */
  public static ImmutableContentValueObj copyOf(ContentValueObj instance) {
    if (instance instanceof ImmutableContentValueObj) {
      return (ImmutableContentValueObj) instance;
    }
    return ImmutableContentValueObj.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableContentValueObj ImmutableContentValueObj}.
   * <pre>
   * ImmutableContentValueObj.builder()
   *    .id(org.galrarel.versioned.storage.common.persist.ObjId) // required {@link ContentValueObj#id() id}
   *    .contentId(String) // required {@link ContentValueObj#contentId() contentId}
   *    .payload(int) // required {@link ContentValueObj#payload() payload}
   *    .data(org.galrarel.nessie.relocated.protobuf.ByteString) // required {@link ContentValueObj#data() data}
   *    .build();
   * </pre>
   * @return A new ImmutableContentValueObj builder
   */
  public static ImmutableContentValueObj.Builder builder() {
    return new ImmutableContentValueObj.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableContentValueObj ImmutableContentValueObj}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ContentValueObj", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_CONTENT_ID = 0x2L;
    private static final long INIT_BIT_PAYLOAD = 0x4L;
    private static final long INIT_BIT_DATA = 0x8L;
    private long initBits = 0xfL;

    private @Nullable ObjId id;
    private @Nullable String contentId;
    private int payload;
    private @Nullable ByteString data;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code org.galrarel.versioned.storage.common.objtypes.ContentValueObj} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ContentValueObj instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code org.galrarel.versioned.storage.common.persist.Obj} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(Obj instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    private void from(short synthetic, Object object) {
      long bits = 0;
      if (object instanceof ContentValueObj) {
        ContentValueObj instance = (ContentValueObj) object;
        contentId(instance.contentId());
        if ((bits & 0x1L) == 0) {
          id(instance.id());
          bits |= 0x1L;
        }
        data(instance.data());
        payload(instance.payload());
      }
      if (object instanceof Obj) {
        Obj instance = (Obj) object;
        if ((bits & 0x1L) == 0) {
          id(instance.id());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ContentValueObj#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder id(ObjId id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ContentValueObj#contentId() contentId} attribute.
     * @param contentId The value for contentId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder contentId(String contentId) {
      this.contentId = Objects.requireNonNull(contentId, "contentId");
      initBits &= ~INIT_BIT_CONTENT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ContentValueObj#payload() payload} attribute.
     * @param payload The value for payload 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder payload(int payload) {
      this.payload = payload;
      initBits &= ~INIT_BIT_PAYLOAD;
      return this;
    }

    /**
     * Initializes the value for the {@link ContentValueObj#data() data} attribute.
     * @param data The value for data 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder data(ByteString data) {
      this.data = Objects.requireNonNull(data, "data");
      initBits &= ~INIT_BIT_DATA;
      return this;
    }

    /**
     * Builds a new {@link ImmutableContentValueObj ImmutableContentValueObj}.
     * @return An immutable instance of ContentValueObj
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableContentValueObj build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableContentValueObj(null, id, contentId, payload, data);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_CONTENT_ID) != 0) attributes.add("contentId");
      if ((initBits & INIT_BIT_PAYLOAD) != 0) attributes.add("payload");
      if ((initBits & INIT_BIT_DATA) != 0) attributes.add("data");
      return "Cannot build ContentValueObj, some of required attributes are not set " + attributes;
    }
  }
}
