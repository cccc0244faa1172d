package org.galrarel.versioned.storage.cache;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Objects;
import java.util.OptionalDouble;
import java.util.OptionalInt;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link CacheSizing}.
 *
 * <p>Use the builder to create immutable instances: {@code ImmutableCacheSizing.builder()}.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "CacheSizing", generator = "Immutables")
@Immutable
public final class ImmutableCacheSizing implements CacheSizing {
  private final @Nullable Integer fixedSizeInMB;
  private final @Nullable Double fractionOfMaxHeapSize;
  private final @Nullable Integer fractionMinSizeMb;
  private final @Nullable Integer heapSizeAdjustmentMB;

  private ImmutableCacheSizing(
      @Nullable Integer fixedSizeInMB,
      @Nullable Double fractionOfMaxHeapSize,
      @Nullable Integer fractionMinSizeMb,
      @Nullable Integer heapSizeAdjustmentMB) {
    this.fixedSizeInMB = fixedSizeInMB;
    this.fractionOfMaxHeapSize = fractionOfMaxHeapSize;
    this.fractionMinSizeMb = fractionMinSizeMb;
    this.heapSizeAdjustmentMB = heapSizeAdjustmentMB;
  }

  /**
   * The fixed size of the cache in MB.
   *
   * @return fixed size of the cache in MB, empty if not set
   */
  @Override
  public OptionalInt fixedSizeInMB() {
    return fixedSizeInMB != null
        ? OptionalInt.of(fixedSizeInMB)
        : OptionalInt.empty();
  }

  /**
   * The fraction of {@link Runtime#maxMemory()} to use for the cache size.
   *
   * @return fraction of {@link Runtime#maxMemory()}, empty if not set
   */
  @Override
  public OptionalDouble fractionOfMaxHeapSize() {
    return fractionOfMaxHeapSize != null
        ? OptionalDouble.of(fractionOfMaxHeapSize)
        : OptionalDouble.empty();
  }

  /**
   * Minimum size in MB for a fraction based cache size, see {@link #fractionOfMaxHeapSize()}.
   *
   * @return fraction minimum size in MB, empty if not set
   */
  @Override
  public OptionalInt fractionMinSizeMb() {
    return fractionMinSizeMb != null
        ? OptionalInt.of(fractionMinSizeMb)
        : OptionalInt.empty();
  }

  /**
   * Heap size adjustment in MB.
   *
   * @return optional heap size adjustment in MB
   */
  @Override
  public OptionalInt heapSizeAdjustmentMB() {
    return heapSizeAdjustmentMB != null
        ? OptionalInt.of(heapSizeAdjustmentMB)
        : OptionalInt.empty();
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link
   * CacheSizing#fixedSizeInMB() fixedSizeInMB} attribute.
   *
   * @param value The value for fixedSizeInMB
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCacheSizing withFixedSizeInMB(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.fixedSizeInMB, newValue)) return this;
    return validate(new ImmutableCacheSizing(newValue, this.fractionOfMaxHeapSize, this.fractionMinSizeMb, this.heapSizeAdjustmentMB));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link
   * CacheSizing#fixedSizeInMB() fixedSizeInMB} attribute. An equality check is used on the
   * unboxed optional value to prevent copying of the same value by returning {@code this}.
   *
   * @param optional A value for fixedSizeInMB
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCacheSizing withFixedSizeInMB(OptionalInt optional) {
    @Nullable Integer value = optional.isPresent() ? optional.getAsInt() : null;
    if (Objects.equals(this.fixedSizeInMB, value)) return this;
    return validate(new ImmutableCacheSizing(value, this.fractionOfMaxHeapSize, this.fractionMinSizeMb, this.heapSizeAdjustmentMB));
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link
   * CacheSizing#fractionOfMaxHeapSize() fractionOfMaxHeapSize} attribute.
   *
   * @param value The value for fractionOfMaxHeapSize
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCacheSizing withFractionOfMaxHeapSize(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.fractionOfMaxHeapSize, newValue)) return this;
    return validate(new ImmutableCacheSizing(this.fixedSizeInMB, newValue, this.fractionMinSizeMb, this.heapSizeAdjustmentMB));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link
   * CacheSizing#fractionOfMaxHeapSize() fractionOfMaxHeapSize} attribute. An equality check is
   * used on the unboxed optional value to prevent copying of the same value by returning
   * {@code this}.
   *
   * @param optional A value for fractionOfMaxHeapSize
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCacheSizing withFractionOfMaxHeapSize(OptionalDouble optional) {
    @Nullable Double value = optional.isPresent() ? optional.getAsDouble() : null;
    if (Objects.equals(this.fractionOfMaxHeapSize, value)) return this;
    return validate(new ImmutableCacheSizing(this.fixedSizeInMB, value, this.fractionMinSizeMb, this.heapSizeAdjustmentMB));
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link
   * CacheSizing#fractionMinSizeMb() fractionMinSizeMb} attribute.
   *
   * @param value The value for fractionMinSizeMb
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCacheSizing withFractionMinSizeMb(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.fractionMinSizeMb, newValue)) return this;
    return validate(new ImmutableCacheSizing(this.fixedSizeInMB, this.fractionOfMaxHeapSize, newValue, this.heapSizeAdjustmentMB));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link
   * CacheSizing#fractionMinSizeMb() fractionMinSizeMb} attribute. An equality check is used on
   * the unboxed optional value to prevent copying of the same value by returning {@code this}.
   *
   * @param optional A value for fractionMinSizeMb
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCacheSizing withFractionMinSizeMb(OptionalInt optional) {
    @Nullable Integer value = optional.isPresent() ? optional.getAsInt() : null;
    if (Objects.equals(this.fractionMinSizeMb, value)) return this;
    return validate(new ImmutableCacheSizing(this.fixedSizeInMB, this.fractionOfMaxHeapSize, value, this.heapSizeAdjustmentMB));
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link
   * CacheSizing#heapSizeAdjustmentMB() heapSizeAdjustmentMB} attribute.
   *
   * @param value The value for heapSizeAdjustmentMB
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCacheSizing withHeapSizeAdjustmentMB(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.heapSizeAdjustmentMB, newValue)) return this;
    return validate(new ImmutableCacheSizing(this.fixedSizeInMB, this.fractionOfMaxHeapSize, this.fractionMinSizeMb, newValue));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link
   * CacheSizing#heapSizeAdjustmentMB() heapSizeAdjustmentMB} attribute. An equality check is
   * used on the unboxed optional value to prevent copying of the same value by returning
   * {@code this}.
   *
   * @param optional A value for heapSizeAdjustmentMB
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCacheSizing withHeapSizeAdjustmentMB(OptionalInt optional) {
    @Nullable Integer value = optional.isPresent() ? optional.getAsInt() : null;
    if (Objects.equals(this.heapSizeAdjustmentMB, value)) return this;
    return validate(new ImmutableCacheSizing(this.fixedSizeInMB, this.fractionOfMaxHeapSize, this.fractionMinSizeMb, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCacheSizing} that have equal
   * attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCacheSizing
        && equalTo(0, (ImmutableCacheSizing) another);
  }

  private boolean equalTo(int synthetic, ImmutableCacheSizing another) {
    return Objects.equals(fixedSizeInMB, another.fixedSizeInMB)
        && Objects.equals(fractionOfMaxHeapSize, another.fractionOfMaxHeapSize)
        && Objects.equals(fractionMinSizeMb, another.fractionMinSizeMb)
        && Objects.equals(heapSizeAdjustmentMB, another.heapSizeAdjustmentMB);
  }

  /**
   * Computes a hash code from attributes: {@code fixedSizeInMB}, {@code fractionOfMaxHeapSize},
   * {@code fractionMinSizeMb}, {@code heapSizeAdjustmentMB}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(fixedSizeInMB);
    h += (h << 5) + Objects.hashCode(fractionOfMaxHeapSize);
    h += (h << 5) + Objects.hashCode(fractionMinSizeMb);
    h += (h << 5) + Objects.hashCode(heapSizeAdjustmentMB);
    return h;
  }

  /**
   * Prints the immutable value {@code CacheSizing} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("CacheSizing")
        .omitNullValues()
        .add("fixedSizeInMB", fixedSizeInMB)
        .add("fractionOfMaxHeapSize", fractionOfMaxHeapSize)
        .add("fractionMinSizeMb", fractionMinSizeMb)
        .add("heapSizeAdjustmentMB", heapSizeAdjustmentMB)
        .toString();
  }

  private static ImmutableCacheSizing validate(ImmutableCacheSizing instance) {
    instance.check();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link CacheSizing} value. Uses accessors to get values to
   * initialize the new immutable instance. If an instance is already immutable, it is returned as
   * is.
   *
   * @param instance The instance to copy
   * @return A copied immutable CacheSizing instance
   */
  public static ImmutableCacheSizing copyOf(CacheSizing instance) {
    if (instance instanceof ImmutableCacheSizing) {
      return (ImmutableCacheSizing) instance;
    }
    return ImmutableCacheSizing.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCacheSizing ImmutableCacheSizing}.
   *
   * <pre>{@code
   * ImmutableCacheSizing.builder()
   *    .fixedSizeInMB(int) // optional fixedSizeInMB
   *    .fractionOfMaxHeapSize(double) // optional fractionOfMaxHeapSize
   *    .fractionMinSizeMb(int) // optional fractionMinSizeMb
   *    .heapSizeAdjustmentMB(int) // optional heapSizeAdjustmentMB
   *    .build();
   * }</pre>
   *
   * @return A new ImmutableCacheSizing builder
   */
  public static ImmutableCacheSizing.Builder builder() {
    return new ImmutableCacheSizing.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCacheSizing ImmutableCacheSizing}. Initialize
   * attributes and then invoke the {@link #build()} method to create an immutable instance.
   *
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  @Generated(from = "CacheSizing", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder implements CacheSizing.Builder {
    private @Nullable Integer fixedSizeInMB;
    private @Nullable Double fractionOfMaxHeapSize;
    private @Nullable Integer fractionMinSizeMb;
    private @Nullable Integer heapSizeAdjustmentMB;

    private Builder() {}

    @CanIgnoreReturnValue
    public final ImmutableCacheSizing.Builder from(CacheSizing instance) {
      Objects.requireNonNull(instance, "instance");
      OptionalInt fixedSizeInMBOptional = instance.fixedSizeInMB();
      if (fixedSizeInMBOptional.isPresent()) {
        fixedSizeInMB(fixedSizeInMBOptional);
      }
      OptionalDouble fractionOfMaxHeapSizeOptional = instance.fractionOfMaxHeapSize();
      if (fractionOfMaxHeapSizeOptional.isPresent()) {
        fractionOfMaxHeapSize(fractionOfMaxHeapSizeOptional);
      }
      OptionalInt fractionMinSizeMbOptional = instance.fractionMinSizeMb();
      if (fractionMinSizeMbOptional.isPresent()) {
        fractionMinSizeMb(fractionMinSizeMbOptional);
      }
      OptionalInt heapSizeAdjustmentMBOptional = instance.heapSizeAdjustmentMB();
      if (heapSizeAdjustmentMBOptional.isPresent()) {
        heapSizeAdjustmentMB(heapSizeAdjustmentMBOptional);
      }
      return this;
    }

    /**
     * Initializes the optional value {@link CacheSizing#fixedSizeInMB()
     * fixedSizeInMB} to fixedSizeInMB.
     *
     * @param fixedSizeInMB The value for fixedSizeInMB
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    @Override
    public final ImmutableCacheSizing.Builder fixedSizeInMB(int fixedSizeInMB) {
      this.fixedSizeInMB = fixedSizeInMB;
      return this;
    }

    /**
     * Initializes the optional value {@link CacheSizing#fixedSizeInMB()
     * fixedSizeInMB} to fixedSizeInMB.
     * An alternative method allowing to specify the value with an {@link java.util.OptionalInt
     * OptionalInt}.
     *
     * @param fixedSizeInMB The value for fixedSizeInMB
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    @Override
    public final ImmutableCacheSizing.Builder fixedSizeInMB(OptionalInt fixedSizeInMB) {
      this.fixedSizeInMB = fixedSizeInMB.isPresent() ? fixedSizeInMB.getAsInt() : null;
      return this;
    }

    /**
     * Initializes the optional value {@link CacheSizing#fractionOfMaxHeapSize()
     * fractionOfMaxHeapSize} to fractionOfMaxHeapSize.
     *
     * @param fractionOfMaxHeapSize The value for fractionOfMaxHeapSize
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    @Override
    public final ImmutableCacheSizing.Builder fractionOfMaxHeapSize(double fractionOfMaxHeapSize) {
      this.fractionOfMaxHeapSize = fractionOfMaxHeapSize;
      return this;
    }

    /**
     * Initializes the optional value {@link CacheSizing#fractionOfMaxHeapSize()
     * fractionOfMaxHeapSize} to fractionOfMaxHeapSize.
     * An alternative method allowing to specify the value with an {@link java.util.OptionalDouble
     * OptionalDouble}.
     *
     * @param fractionOfMaxHeapSize The value for fractionOfMaxHeapSize
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    @Override
    public final ImmutableCacheSizing.Builder fractionOfMaxHeapSize(OptionalDouble fractionOfMaxHeapSize) {
      this.fractionOfMaxHeapSize = fractionOfMaxHeapSize.isPresent() ? fractionOfMaxHeapSize.getAsDouble() : null;
      return this;
    }

    /**
     * Initializes the optional value {@link CacheSizing#fractionMinSizeMb()
     * fractionMinSizeMb} to fractionMinSizeMb.
     *
     * @param fractionMinSizeMb The value for fractionMinSizeMb
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    @Override
    public final ImmutableCacheSizing.Builder fractionMinSizeMb(int fractionMinSizeMb) {
      this.fractionMinSizeMb = fractionMinSizeMb;
      return this;
    }

    /**
     * Initializes the optional value {@link CacheSizing#fractionMinSizeMb()
     * fractionMinSizeMb} to fractionMinSizeMb.
     * An alternative method allowing to specify the value with an {@link java.util.OptionalInt
     * OptionalInt}.
     *
     * @param fractionMinSizeMb The value for fractionMinSizeMb
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    @Override
    public final ImmutableCacheSizing.Builder fractionMinSizeMb(OptionalInt fractionMinSizeMb) {
      this.fractionMinSizeMb = fractionMinSizeMb.isPresent() ? fractionMinSizeMb.getAsInt() : null;
      return this;
    }

    /**
     * Initializes the optional value {@link CacheSizing#heapSizeAdjustmentMB()
     * heapSizeAdjustmentMB} to heapSizeAdjustmentMB.
     *
     * @param heapSizeAdjustmentMB The value for heapSizeAdjustmentMB
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    @Override
    public final ImmutableCacheSizing.Builder heapSizeAdjustmentMB(int heapSizeAdjustmentMB) {
      this.heapSizeAdjustmentMB = heapSizeAdjustmentMB;
      return this;
    }

    /**
     * Initializes the optional value {@link CacheSizing#heapSizeAdjustmentMB()
     * heapSizeAdjustmentMB} to heapSizeAdjustmentMB.
     * An alternative method allowing to specify the value with an {@link java.util.OptionalInt
     * OptionalInt}.
     *
     * @param heapSizeAdjustmentMB The value for heapSizeAdjustmentMB
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    @Override
    public final ImmutableCacheSizing.Builder heapSizeAdjustmentMB(OptionalInt heapSizeAdjustmentMB) {
      this.heapSizeAdjustmentMB = heapSizeAdjustmentMB.isPresent() ? heapSizeAdjustmentMB.getAsInt() : null;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCacheSizing ImmutableCacheSizing}.
     *
     * @return An immutable instance of CacheSizing
     */
    @Override
    public ImmutableCacheSizing build() {
      return ImmutableCacheSizing.validate(new ImmutableCacheSizing(fixedSizeInMB, fractionOfMaxHeapSize, fractionMinSizeMb, heapSizeAdjustmentMB));
    }
  }
}
