package org.galrarel.versioned.storage.common.persist;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Longs;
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

/**
 * Immutable implementation of {@link Reference.PreviousPointer}, a previous pointer of a reference
 * together with its timestamp.
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "Reference.PreviousPointer", generator = "Immutables")
@Immutable
public final class ImmutablePreviousPointer implements Reference.PreviousPointer {
  private final ObjId pointer;
  private final long timestamp;

  private ImmutablePreviousPointer(ObjId pointer, long timestamp) {
    this.pointer = Objects.requireNonNull(pointer, "pointer");
    this.timestamp = timestamp;
  }

  private ImmutablePreviousPointer(
      ImmutablePreviousPointer original, ObjId pointer, long timestamp) {
    this.pointer = pointer;
    this.timestamp = timestamp;
  }

  /**
   * @return The value of the {@code pointer} attribute
   */
  @Override
  public ObjId pointer() {
    return pointer;
  }

  @Override
  public long timestamp() {
    return timestamp;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * Reference.PreviousPointer#pointer() pointer} attribute. A shallow reference equality check is
   * used on attribute value to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for pointer
   * @return A modified copy of the {@code this} object
   */
  @SuppressWarnings("all")
  public final ImmutablePreviousPointer withPointer(ObjId value) {
    if (this.pointer == value) {
      return this;
    }
    ObjId newValue = Objects.requireNonNull(value, "pointer");
    return new ImmutablePreviousPointer(this, newValue, this.timestamp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * Reference.PreviousPointer#timestamp() timestamp} attribute. A value equality check is used on
   * attribute value to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for timestamp
   * @return A modified copy of the {@code this} object
   */
  @SuppressWarnings("all")
  public final ImmutablePreviousPointer withTimestamp(long value) {
    if (this.timestamp == value) {
      return this;
    }
    return new ImmutablePreviousPointer(this, this.pointer, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePreviousPointer} that have equal
   * attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof ImmutablePreviousPointer
        && equalTo(0, (ImmutablePreviousPointer) another);
  }

  private boolean equalTo(int synthetic, ImmutablePreviousPointer another) {
    return pointer.equals(another.pointer) && timestamp == another.timestamp;
  }

  /**
   * Computes a hash code from attributes: {@code pointer}, {@code timestamp}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + pointer.hashCode();
    h += (h << 5) + Longs.hashCode(timestamp);
    return h;
  }

  /**
   * Prints the immutable value {@code PreviousPointer} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PreviousPointer")
        .omitNullValues()
        .add("pointer", pointer)
        .add("timestamp", timestamp)
        .toString();
  }

  /**
   * Construct a new immutable {@code PreviousPointer} instance.
   *
   * @param pointer The value for the {@code pointer} attribute
   * @param timestamp The value for the {@code timestamp} attribute
   * @return An immutable PreviousPointer instance
   */
  public static ImmutablePreviousPointer of(ObjId pointer, long timestamp) {
    return new ImmutablePreviousPointer(pointer, timestamp);
  }

  /**
   * Creates an immutable copy of a {@link Reference.PreviousPointer} value. Uses accessors to get
   * values to initialize the new immutable instance. If an instance is already immutable, it is
   * returned as is.
   *
   * @param instance The instance to copy
   * @return A copied immutable PreviousPointer instance
   */
  public static ImmutablePreviousPointer copyOf(Reference.PreviousPointer instance) {
    if (instance instanceof ImmutablePreviousPointer) {
      return (ImmutablePreviousPointer) instance;
    }
    return ImmutablePreviousPointer.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link ImmutablePreviousPointer ImmutablePreviousPointer}.
   *
   * <pre>
   * ImmutablePreviousPointer.builder()
   *    .pointer(org.galrarel.versioned.storage.common.persist.ObjId) // required {@code pointer} attribute
   *    .timestamp(long) // required {@code timestamp} attribute
   *    .build();
   * </pre>
   *
   * @return A new ImmutablePreviousPointer builder
   */
  public static ImmutablePreviousPointer.Builder builder() {
    return new ImmutablePreviousPointer.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePreviousPointer ImmutablePreviousPointer}. Initialize
   * attributes and then invoke the {@link #build()} method to create an immutable instance.
   *
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  @Generated(from = "Reference.PreviousPointer", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_POINTER = 0x1L;
    private static final long INIT_BIT_TIMESTAMP = 0x2L;
    private long initBits = 0x3L;

    private @Nullable ObjId pointer;
    private long timestamp;

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code PreviousPointer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    @SuppressWarnings("all")
    public final Builder from(Reference.PreviousPointer instance) {
      Objects.requireNonNull(instance, "instance");
      pointer(instance.pointer());
      timestamp(instance.timestamp());
      return this;
    }

    /**
     * Initializes the value for the {@link Reference.PreviousPointer#pointer() pointer} attribute.
     *
     * @param pointer The value for pointer
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    @SuppressWarnings("all")
    public final Builder pointer(ObjId pointer) {
      this.pointer = Objects.requireNonNull(pointer, "pointer");
      initBits &= ~INIT_BIT_POINTER;
      return this;
    }

    /**
     * Initializes the value for the {@link Reference.PreviousPointer#timestamp() timestamp}
     * attribute.
     *
     * @param timestamp The value for timestamp
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    @SuppressWarnings("all")
    public final Builder timestamp(long timestamp) {
      this.timestamp = timestamp;
      initBits &= ~INIT_BIT_TIMESTAMP;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePreviousPointer ImmutablePreviousPointer}.
     *
     * @return An immutable instance of PreviousPointer
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePreviousPointer build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePreviousPointer(null, pointer, timestamp);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_POINTER) != 0) {
        attributes.add("pointer");
      }
      if ((initBits & INIT_BIT_TIMESTAMP) != 0) {
        attributes.add("timestamp");
      }
      return "Cannot build PreviousPointer, some of required attributes are not set " + attributes;
    }
  }
}
