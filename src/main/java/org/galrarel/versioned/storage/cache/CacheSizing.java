/*
 * Describes the size of an object cache as a set of optional settings, built through the
 * Immutables-generated builder that builder() returns. The check hook validates the heap fraction
 * when build() runs.
 */
package org.galrarel.versioned.storage.cache;

import java.util.OptionalDouble;
import java.util.OptionalInt;

import org.immutables.value.Value;

/** How large an object cache is: a fixed size, or a fraction of the maximum heap. */
@Value.Immutable
public interface CacheSizing {

  OptionalInt fixedSizeInMB();

  OptionalDouble fractionOfMaxHeapSize();

  OptionalInt fractionMinSizeMb();

  OptionalInt heapSizeAdjustmentMB();

  static Builder builder() {
    return ImmutableCacheSizing.builder();
  }

  /**
   * Immutables runs this when an instance is built. A fraction of 0, a negative one or 1.5 throws
   * IllegalArgumentException; 1.0 and 0.25 pass. An absent fraction is not checked.
   */
  @Value.Check
  default void check() {
    if (fractionOfMaxHeapSize().isPresent()) {
      double fraction = fractionOfMaxHeapSize().getAsDouble();
      if (fraction <= 0d || fraction > 1d) {
        throw new IllegalArgumentException("Fraction of max heap size must be greater than 0 and at most 1");
      }
    }
  }

  /** Builds a {@link CacheSizing}. */
  interface Builder {
    Builder fixedSizeInMB(int fixedSizeInMB);

    Builder fixedSizeInMB(OptionalInt fixedSizeInMB);

    Builder fractionOfMaxHeapSize(double fractionOfMaxHeapSize);

    Builder fractionOfMaxHeapSize(OptionalDouble fractionOfMaxHeapSize);

    Builder fractionMinSizeMb(int fractionMinSizeMb);

    Builder fractionMinSizeMb(OptionalInt fractionMinSizeMb);

    Builder heapSizeAdjustmentMB(int heapSizeAdjustmentMB);

    Builder heapSizeAdjustmentMB(OptionalInt heapSizeAdjustmentMB);

    CacheSizing build();
  }
}
