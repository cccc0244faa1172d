package org.galrarel.versioned.storage.rocksdb;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.file.Path;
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
 * Immutable implementation of {@link RocksDBBackendConfig}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRocksDBBackendConfig.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "RocksDBBackendConfig", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableRocksDBBackendConfig implements RocksDBBackendConfig {
  private final Path databasePath;

  private ImmutableRocksDBBackendConfig(Path databasePath) {
    this.databasePath = databasePath;
  }

  /**
   * Returns path for the local RocksDB instance.
   */
  @Override
  public Path databasePath() {
    return databasePath;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RocksDBBackendConfig#databasePath() databasePath} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for databasePath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRocksDBBackendConfig withDatabasePath(Path value) {
    if (this.databasePath == value) return this;
    Path newValue = Objects.requireNonNull(value, "databasePath");
    return new ImmutableRocksDBBackendConfig(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRocksDBBackendConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRocksDBBackendConfig
        && equalTo(0, (ImmutableRocksDBBackendConfig) another);
  }

  private boolean equalTo(int synthetic, ImmutableRocksDBBackendConfig another) {
    return databasePath.equals(another.databasePath);
  }

  /**
   * Computes a hash code from attributes: {@code databasePath}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + databasePath.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RocksDBBackendConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RocksDBBackendConfig")
        .omitNullValues()
        .add("databasePath", databasePath)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link RocksDBBackendConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RocksDBBackendConfig instance
   */
  public static ImmutableRocksDBBackendConfig copyOf(RocksDBBackendConfig instance) {
    if (instance instanceof ImmutableRocksDBBackendConfig) {
      return (ImmutableRocksDBBackendConfig) instance;
    }
    return ImmutableRocksDBBackendConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRocksDBBackendConfig ImmutableRocksDBBackendConfig}.
   * <pre>
   * ImmutableRocksDBBackendConfig.builder()
   *    .databasePath(java.nio.file.Path) // required {@link RocksDBBackendConfig#databasePath() databasePath}
   *    .build();
   * </pre>
   * @return A new ImmutableRocksDBBackendConfig builder
   */
  public static ImmutableRocksDBBackendConfig.Builder builder() {
    return new ImmutableRocksDBBackendConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRocksDBBackendConfig ImmutableRocksDBBackendConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RocksDBBackendConfig", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_DATABASE_PATH = 0x1L;
    private long initBits = 0x1L;

    private @Nullable Path databasePath;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RocksDBBackendBaseConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(RocksDBBackendBaseConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code RocksDBBackendConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(RocksDBBackendConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    private void from(short _ignoreFlags, Object object) {
      long bits = 0;
      if (object instanceof RocksDBBackendBaseConfig) {
        RocksDBBackendBaseConfig instance = (RocksDBBackendBaseConfig) object;
        if ((bits & 0x1L) == 0) {
          databasePath(instance.databasePath());
          bits |= 0x1L;
        }
      }
      if (object instanceof RocksDBBackendConfig) {
        RocksDBBackendConfig instance = (RocksDBBackendConfig) object;
        if ((bits & 0x1L) == 0) {
          databasePath(instance.databasePath());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link RocksDBBackendConfig#databasePath() databasePath} attribute.
     * @param databasePath The value for databasePath 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder databasePath(Path databasePath) {
      this.databasePath = Objects.requireNonNull(databasePath, "databasePath");
      initBits &= ~INIT_BIT_DATABASE_PATH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRocksDBBackendConfig ImmutableRocksDBBackendConfig}.
     * @return An immutable instance of RocksDBBackendConfig
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRocksDBBackendConfig build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRocksDBBackendConfig(databasePath);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DATABASE_PATH) != 0) attributes.add("databasePath");
      return "Cannot build RocksDBBackendConfig, some of required attributes are not set " + attributes;
    }
  }
}
