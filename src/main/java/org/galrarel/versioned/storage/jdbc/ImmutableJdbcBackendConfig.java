package org.galrarel.versioned.storage.jdbc;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import jakarta.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;
import javax.sql.DataSource;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link JdbcBackendConfig}.
 *
 * <p>Use the builder to create immutable instances: {@code ImmutableJdbcBackendConfig.builder()}.
 */
@Generated(from = "JdbcBackendConfig", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableJdbcBackendConfig implements JdbcBackendConfig {
  private final @Nullable String catalog;
  private final @Nullable String schema;
  private final DataSource dataSource;

  private ImmutableJdbcBackendConfig(
      @Nullable String catalog,
      @Nullable String schema,
      DataSource dataSource) {
    this.catalog = catalog;
    this.schema = schema;
    this.dataSource = dataSource;
  }

  /**
   * The configured catalog.
   */
  @Override
  public @Nullable String catalog() {
    return catalog;
  }

  /**
   * The configured schema.
   */
  @Override
  public @Nullable String schema() {
    return schema;
  }

  /**
   * The JDBC data source, this is a <em>required</em> attribute.
   */
  @Override
  public DataSource dataSource() {
    return dataSource;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JdbcBackendConfig#catalog() catalog} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for {@code catalog} (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableJdbcBackendConfig withCatalog(@Nullable String value) {
    if (Objects.equals(this.catalog, value)) return this;
    return new ImmutableJdbcBackendConfig(value, this.schema, this.dataSource);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JdbcBackendConfig#schema() schema} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for {@code schema} (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableJdbcBackendConfig withSchema(@Nullable String value) {
    if (Objects.equals(this.schema, value)) return this;
    return new ImmutableJdbcBackendConfig(this.catalog, value, this.dataSource);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link JdbcBackendConfig#dataSource() dataSource} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for {@code dataSource}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableJdbcBackendConfig withDataSource(DataSource value) {
    if (this.dataSource == value) return this;
    DataSource newValue = Objects.requireNonNull(value, "dataSource");
    return new ImmutableJdbcBackendConfig(this.catalog, this.schema, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableJdbcBackendConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableJdbcBackendConfig
        && equalTo(0, (ImmutableJdbcBackendConfig) another);
  }

  private boolean equalTo(int synthetic, ImmutableJdbcBackendConfig another) {
    return Objects.equals(catalog, another.catalog)
        && Objects.equals(schema, another.schema)
        && dataSource.equals(another.dataSource);
  }

  /**
   * Computes a hash code from attributes: {@code catalog}, {@code schema}, {@code dataSource}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(catalog);
    h += (h << 5) + Objects.hashCode(schema);
    h += (h << 5) + dataSource.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code JdbcBackendConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("JdbcBackendConfig")
        .omitNullValues()
        .add("catalog", catalog)
        .add("schema", schema)
        .add("dataSource", dataSource)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link JdbcBackendConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable JdbcBackendConfig instance
   */
  public static ImmutableJdbcBackendConfig copyOf(JdbcBackendConfig instance) {
    if (instance instanceof ImmutableJdbcBackendConfig) {
      return (ImmutableJdbcBackendConfig) instance;
    }
    return ImmutableJdbcBackendConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableJdbcBackendConfig ImmutableJdbcBackendConfig}.
   * <pre>
   * ImmutableJdbcBackendConfig.builder()
   *    .catalog(String | null) // nullable {@link JdbcBackendConfig#catalog() catalog}
   *    .schema(String | null) // nullable {@link JdbcBackendConfig#schema() schema}
   *    .dataSource(javax.sql.DataSource) // required {@link JdbcBackendConfig#dataSource() dataSource}
   *    .build();
   * </pre>
   * @return A new ImmutableJdbcBackendConfig builder
   */
  public static ImmutableJdbcBackendConfig.Builder builder() {
    return new ImmutableJdbcBackendConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableJdbcBackendConfig ImmutableJdbcBackendConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "JdbcBackendConfig", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_DATA_SOURCE = 0x1L;
    private long initBits = 0x1L;

    private @javax.annotation.Nullable String catalog;
    private @javax.annotation.Nullable String schema;
    private @javax.annotation.Nullable DataSource dataSource;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code JdbcBackendBaseConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(JdbcBackendBaseConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code JdbcBackendConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(JdbcBackendConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    // Bit 0x1 marks schema and bit 0x2 marks catalog as already copied.
    private void from(short _unused, Object object) {
      long bits = 0;
      if (object instanceof JdbcBackendBaseConfig) {
        JdbcBackendBaseConfig instance = (JdbcBackendBaseConfig) object;
        if ((bits & 0x1L) == 0) {
          @Nullable String schemaValue = instance.schema();
          if (schemaValue != null) {
            schema(schemaValue);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          @Nullable String catalogValue = instance.catalog();
          if (catalogValue != null) {
            catalog(catalogValue);
          }
          bits |= 0x2L;
        }
      }
      if (object instanceof JdbcBackendConfig) {
        JdbcBackendConfig instance = (JdbcBackendConfig) object;
        if ((bits & 0x1L) == 0) {
          @Nullable String schemaValue = instance.schema();
          if (schemaValue != null) {
            schema(schemaValue);
          }
          bits |= 0x1L;
        }
        dataSource(instance.dataSource());
        if ((bits & 0x2L) == 0) {
          @Nullable String catalogValue = instance.catalog();
          if (catalogValue != null) {
            catalog(catalogValue);
          }
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link JdbcBackendConfig#catalog() catalog} attribute.
     * @param catalog The value for catalog (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder catalog(@Nullable String catalog) {
      this.catalog = catalog;
      return this;
    }

    /**
     * Initializes the value for the {@link JdbcBackendConfig#schema() schema} attribute.
     * @param schema The value for schema (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder schema(@Nullable String schema) {
      this.schema = schema;
      return this;
    }

    /**
     * Initializes the value for the {@link JdbcBackendConfig#dataSource() dataSource} attribute.
     * @param dataSource The value for dataSource 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder dataSource(DataSource dataSource) {
      this.dataSource = Objects.requireNonNull(dataSource, "dataSource");
      initBits &= ~INIT_BIT_DATA_SOURCE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableJdbcBackendConfig ImmutableJdbcBackendConfig}.
     * @return An immutable instance of JdbcBackendConfig
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableJdbcBackendConfig build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableJdbcBackendConfig(catalog, schema, dataSource);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DATA_SOURCE) != 0) attributes.add("dataSource");
      return "Cannot build JdbcBackendConfig, some of required attributes are not set " + attributes;
    }
  }
}
