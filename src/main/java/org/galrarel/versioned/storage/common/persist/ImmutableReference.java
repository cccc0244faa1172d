package org.galrarel.versioned.storage.common.persist;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Longs;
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

/**
 * Immutable implementation of {@link Reference}, a named reference to an underlying {@link
 * #pointer()}.
 *
 * <p>{@link #previousPointers()} is not part of {@code equals}, {@code hashCode} and {@code
 * toString}.
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "Reference", generator = "Immutables")
@Immutable
public final class ImmutableReference implements Reference {
  private final String name;
  private final ObjId pointer;
  private final boolean deleted;
  private final long createdAtMicros;
  private final @Nullable ObjId extendedInfoObj;
  private final ImmutableList<Reference.PreviousPointer> previousPointers;

  private ImmutableReference(
      String name,
      ObjId pointer,
      boolean deleted,
      long createdAtMicros,
      @Nullable ObjId extendedInfoObj,
      Iterable<? extends Reference.PreviousPointer> previousPointers) {
    this.name = Objects.requireNonNull(name, "name");
    this.pointer = Objects.requireNonNull(pointer, "pointer");
    this.deleted = deleted;
    this.createdAtMicros = createdAtMicros;
    this.extendedInfoObj = extendedInfoObj;
    this.previousPointers = ImmutableList.copyOf(previousPointers);
  }

  private ImmutableReference(
      ImmutableReference original,
      String name,
      ObjId pointer,
      boolean deleted,
      long createdAtMicros,
      @Nullable ObjId extendedInfoObj,
      ImmutableList<Reference.PreviousPointer> previousPointers) {
    this.name = name;
    this.pointer = pointer;
    this.deleted = deleted;
    this.createdAtMicros = createdAtMicros;
    this.extendedInfoObj = extendedInfoObj;
    this.previousPointers = previousPointers;
  }

  /**
   * Name of the reference.
   *
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * The "current" pointer of the reference as an {@link ObjId}.
   *
   * @return The value of the {@code pointer} attribute
   */
  @Override
  public ObjId pointer() {
    return pointer;
  }

  /**
   * Whether this reference is marked as deleted.
   *
   * @return The value of the {@code deleted} attribute
   */
  @Override
  public boolean deleted() {
    return deleted;
  }

  /**
   * The creation timestamp of this reference, in microseconds.
   *
   * @return The value of the {@code createdAtMicros} attribute
   */
  @Override
  public long createdAtMicros() {
    return createdAtMicros;
  }

  /**
   * ID of the object holding extended information, may be {@code null}.
   *
   * @return The value of the {@code extendedInfoObj} attribute
   */
  @Override
  public @Nullable ObjId extendedInfoObj() {
    return extendedInfoObj;
  }

  @Override
  public ImmutableList<Reference.PreviousPointer> previousPointers() {
    return previousPointers;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Reference#name() name}
   * attribute. An equals check of the old and new value is used to prevent copying of the same
   * value by returning {@code this}.
   *
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  @SuppressWarnings("all")
  public final ImmutableReference withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) {
      return this;
    }
    return new ImmutableReference(
        this,
        newValue,
        this.pointer,
        this.deleted,
        this.createdAtMicros,
        this.extendedInfoObj,
        this.previousPointers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Reference#pointer() pointer}
   * attribute. A shallow reference equality check is used on attribute value to prevent copying of
   * the same value by returning {@code this}.
   *
   * @param value A new value for pointer
   * @return A modified copy of the {@code this} object
   */
  @SuppressWarnings("all")
  public final ImmutableReference withPointer(ObjId value) {
    if (this.pointer == value) {
      return this;
    }
    ObjId newValue = Objects.requireNonNull(value, "pointer");
    return new ImmutableReference(
        this,
        this.name,
        newValue,
        this.deleted,
        this.createdAtMicros,
        this.extendedInfoObj,
        this.previousPointers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Reference#deleted()
   * deleted} attribute. A value equality check is used on attribute value to prevent copying of the
   * same value by returning {@code this}.
   *
   * @param value A new value for deleted
   * @return A modified copy of the {@code this} object
   */
  @Override
  @SuppressWarnings("all")
  public final ImmutableReference withDeleted(boolean value) {
    if (this.deleted == value) {
      return this;
    }
    return new ImmutableReference(
        this,
        this.name,
        this.pointer,
        value,
        this.createdAtMicros,
        this.extendedInfoObj,
        this.previousPointers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * Reference#createdAtMicros() createdAtMicros} attribute. A value equality check is used on
   * attribute value to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for createdAtMicros
   * @return A modified copy of the {@code this} object
   */
  @SuppressWarnings("all")
  public final ImmutableReference withCreatedAtMicros(long value) {
    if (this.createdAtMicros == value) {
      return this;
    }
    return new ImmutableReference(
        this, this.name, this.pointer, this.deleted, value, this.extendedInfoObj, this.previousPointers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * Reference#extendedInfoObj() extendedInfoObj} attribute. A shallow reference equality check is
   * used on attribute value to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for extendedInfoObj (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  @SuppressWarnings("all")
  public final ImmutableReference withExtendedInfoObj(@Nullable ObjId value) {
    if (this.extendedInfoObj == value) {
      return this;
    }
    return new ImmutableReference(
        this, this.name, this.pointer, this.deleted, this.createdAtMicros, value, this.previousPointers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link
   * Reference#previousPointers() previousPointers}.
   *
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  @SuppressWarnings("all")
  public final ImmutableReference withPreviousPointers(Reference.PreviousPointer... elements) {
    ImmutableList<Reference.PreviousPointer> newValue = ImmutableList.copyOf(elements);
    return new ImmutableReference(
        this,
        this.name,
        this.pointer,
        this.deleted,
        this.createdAtMicros,
        this.extendedInfoObj,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link
   * Reference#previousPointers() previousPointers}. A shallow reference equality check is used to
   * prevent copying of the same value by returning {@code this}.
   *
   * @param elements An iterable of previousPointers elements to set
   * @return A modified copy of {@code this} object
   */
  @SuppressWarnings("all")
  public final ImmutableReference withPreviousPointers(
      Iterable<? extends Reference.PreviousPointer> elements) {
    if (this.previousPointers == elements) {
      return this;
    }
    ImmutableList<Reference.PreviousPointer> newValue = ImmutableList.copyOf(elements);
    return new ImmutableReference(
        this,
        this.name,
        this.pointer,
        this.deleted,
        this.createdAtMicros,
        this.extendedInfoObj,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableReference} that have equal attribute
   * values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof ImmutableReference && equalTo(0, (ImmutableReference) another);
  }

  private boolean equalTo(int synthetic, ImmutableReference another) {
    return name.equals(another.name)
        && pointer.equals(another.pointer)
        && deleted == another.deleted
        && createdAtMicros == another.createdAtMicros
        && Objects.equals(extendedInfoObj, another.extendedInfoObj);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code pointer}, {@code deleted}, {@code
   * createdAtMicros}, {@code extendedInfoObj}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + pointer.hashCode();
    h += (h << 5) + Booleans.hashCode(deleted);
    h += (h << 5) + Longs.hashCode(createdAtMicros);
    h += (h << 5) + Objects.hashCode(extendedInfoObj);
    return h;
  }

  /**
   * Prints the immutable value {@code Reference} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Reference")
        .omitNullValues()
        .add("name", name)
        .add("pointer", pointer)
        .add("deleted", deleted)
        .add("createdAtMicros", createdAtMicros)
        .add("extendedInfoObj", extendedInfoObj)
        .toString();
  }

  /**
   * Construct a new immutable {@code Reference} instance.
   *
   * @param name The value for the {@code name} attribute
   * @param pointer The value for the {@code pointer} attribute
   * @param deleted The value for the {@code deleted} attribute
   * @param createdAtMicros The value for the {@code createdAtMicros} attribute
   * @param extendedInfoObj The value for the {@code extendedInfoObj} attribute
   * @param previousPointers The value for the {@code previousPointers} attribute
   * @return An immutable Reference instance
   */
  public static ImmutableReference of(
      String name,
      ObjId pointer,
      boolean deleted,
      long createdAtMicros,
      @Nullable ObjId extendedInfoObj,
      List<Reference.PreviousPointer> previousPointers) {
    return of(name, pointer, deleted, createdAtMicros, extendedInfoObj, (Iterable<? extends Reference.PreviousPointer>) previousPointers);
  }

  /**
   * Construct a new immutable {@code Reference} instance.
   *
   * @param name The value for the {@code name} attribute
   * @param pointer The value for the {@code pointer} attribute
   * @param deleted The value for the {@code deleted} attribute
   * @param createdAtMicros The value for the {@code createdAtMicros} attribute
   * @param extendedInfoObj The value for the {@code extendedInfoObj} attribute
   * @param previousPointers The value for the {@code previousPointers} attribute
   * @return An immutable Reference instance
   */
  public static ImmutableReference of(
      String name,
      ObjId pointer,
      boolean deleted,
      long createdAtMicros,
      @Nullable ObjId extendedInfoObj,
      Iterable<? extends Reference.PreviousPointer> previousPointers) {
    return new ImmutableReference(name, pointer, deleted, createdAtMicros, extendedInfoObj, previousPointers);
  }

  /**
   * Creates an immutable copy of a {@link Reference} value. Uses accessors to get values to
   * initialize the new immutable instance. If an instance is already immutable, it is returned as
   * is.
   *
   * @param instance The instance to copy
   * @return A copied immutable Reference instance
   */
  public static ImmutableReference copyOf(Reference instance) {
    if (instance instanceof ImmutableReference) {
      return (ImmutableReference) instance;
    }
    return ImmutableReference.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link ImmutableReference ImmutableReference}.
   *
   * <pre>
   * ImmutableReference.builder()
   *    .name(String) // required {@code name} attribute
   *    .pointer(org.galrarel.versioned.storage.common.persist.ObjId) // required {@code pointer} attribute
   *    .deleted(boolean) // required {@code deleted} attribute
   *    .createdAtMicros(long) // required {@code createdAtMicros} attribute
   *    .extendedInfoObj(org.galrarel.versioned.storage.common.persist.ObjId | null) // nullable {@code extendedInfoObj} attribute
   *    .addPreviousPointers|addAllPreviousPointers(org.galrarel.versioned.storage.common.persist.Reference.PreviousPointer) // {@code previousPointers} elements
   *    .build();
   * </pre>
   *
   * @return A new ImmutableReference builder
   */
  public static ImmutableReference.Builder builder() {
    return new ImmutableReference.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableReference ImmutableReference}. Initialize attributes
   * and then invoke the {@link #build()} method to create an immutable instance.
   *
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  @Generated(from = "Reference", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_POINTER = 0x2L;
    private static final long INIT_BIT_DELETED = 0x4L;
    private static final long INIT_BIT_CREATED_AT_MICROS = 0x8L;
    private long initBits = 0xfL;

    private @javax.annotation.Nullable String name;
    private @javax.annotation.Nullable ObjId pointer;
    private boolean deleted;
    private long createdAtMicros;
    private @javax.annotation.Nullable ObjId extendedInfoObj;
    private ImmutableList.Builder<Reference.PreviousPointer> previousPointers =
        ImmutableList.builder();

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code Reference} instance. Regular
     * attribute values will be replaced with those from the given instance. Absent optional values
     * will not replace present values. Collection elements and entries will be added, not replaced.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    @SuppressWarnings("all")
    public final Builder from(Reference instance) {
      Objects.requireNonNull(instance, "instance");
      name(instance.name());
      pointer(instance.pointer());
      deleted(instance.deleted());
      createdAtMicros(instance.createdAtMicros());
      @Nullable ObjId extendedInfoObjValue = instance.extendedInfoObj();
      if (extendedInfoObjValue != null) {
        extendedInfoObj(extendedInfoObjValue);
      }
      addAllPreviousPointers(instance.previousPointers());
      return this;
    }

    /**
     * Initializes the value for the {@link Reference#name() name} attribute.
     *
     * @param name The value for name
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    @SuppressWarnings("all")
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link Reference#pointer() pointer} attribute.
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
     * Initializes the value for the {@link Reference#deleted() deleted} attribute.
     *
     * @param deleted The value for deleted
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    @SuppressWarnings("all")
    public final Builder deleted(boolean deleted) {
      this.deleted = deleted;
      initBits &= ~INIT_BIT_DELETED;
      return this;
    }

    /**
     * Initializes the value for the {@link Reference#createdAtMicros() createdAtMicros} attribute.
     *
     * @param createdAtMicros The value for createdAtMicros
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    @SuppressWarnings("all")
    public final Builder createdAtMicros(long createdAtMicros) {
      this.createdAtMicros = createdAtMicros;
      initBits &= ~INIT_BIT_CREATED_AT_MICROS;
      return this;
    }

    /**
     * Initializes the value for the {@link Reference#extendedInfoObj() extendedInfoObj} attribute.
     *
     * @param extendedInfoObj The value for extendedInfoObj (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    @SuppressWarnings("all")
    public final Builder extendedInfoObj(@Nullable ObjId extendedInfoObj) {
      this.extendedInfoObj = extendedInfoObj;
      return this;
    }

    /**
     * Adds one element to {@link Reference#previousPointers() previousPointers} list.
     *
     * @param element A previousPointers element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    @SuppressWarnings("all")
    public final Builder addPreviousPointers(Reference.PreviousPointer element) {
      previousPointers.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Reference#previousPointers() previousPointers} list.
     *
     * @param elements An array of previousPointers elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    @SuppressWarnings("all")
    public final Builder addPreviousPointers(Reference.PreviousPointer... elements) {
      previousPointers.add(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link Reference#previousPointers() previousPointers} list.
     *
     * @param elements An iterable of previousPointers elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    @SuppressWarnings("all")
    public final Builder previousPointers(Iterable<? extends Reference.PreviousPointer> elements) {
      previousPointers = ImmutableList.builder();
      return addAllPreviousPointers(elements);
    }

    /**
     * Adds elements to {@link Reference#previousPointers() previousPointers} list.
     *
     * @param elements An iterable of previousPointers elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    @SuppressWarnings("all")
    public final Builder addAllPreviousPointers(
        Iterable<? extends Reference.PreviousPointer> elements) {
      previousPointers.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableReference ImmutableReference}.
     *
     * @return An immutable instance of Reference
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableReference build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableReference(
          null,
          name,
          pointer,
          deleted,
          createdAtMicros,
          extendedInfoObj,
          previousPointers.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) {
        attributes.add("name");
      }
      if ((initBits & INIT_BIT_POINTER) != 0) {
        attributes.add("pointer");
      }
      if ((initBits & INIT_BIT_DELETED) != 0) {
        attributes.add("deleted");
      }
      if ((initBits & INIT_BIT_CREATED_AT_MICROS) != 0) {
        attributes.add("createdAtMicros");
      }
      return "Cannot build Reference, some of required attributes are not set " + attributes;
    }
  }
}
