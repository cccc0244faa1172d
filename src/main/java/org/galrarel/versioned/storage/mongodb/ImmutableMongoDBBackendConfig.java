package org.galrarel.versioned.storage.mongodb;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.mongodb.client.MongoClient;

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
 * Immutable implementation of {@link MongoDBBackendConfig}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMongoDBBackendConfig.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "MongoDBBackendConfig", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableMongoDBBackendConfig
    implements MongoDBBackendConfig {
  private final String databaseName;
  private final MongoClient client;

  private ImmutableMongoDBBackendConfig(String databaseName, MongoClient client) {
    this.databaseName = databaseName;
    this.client = client;
  }

  /**
   * Database name
   */
  @Override
  public String databaseName() {
    return databaseName;
  }

  /**
   * A client connection to a MongoDB Instance
   */
  @Override
  public MongoClient client() {
    return client;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MongoDBBackendConfig#databaseName() databaseName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for databaseName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMongoDBBackendConfig withDatabaseName(String value) {
    String newValue = Objects.requireNonNull(value, "databaseName");
    if (this.databaseName.equals(newValue)) return this;
    return new ImmutableMongoDBBackendConfig(newValue, this.client);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MongoDBBackendConfig#client() client} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for client
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMongoDBBackendConfig withClient(MongoClient value) {
    if (this.client == value) return this;
    MongoClient newValue = Objects.requireNonNull(value, "client");
    return new ImmutableMongoDBBackendConfig(this.databaseName, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMongoDBBackendConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMongoDBBackendConfig
        && equalTo(0, (ImmutableMongoDBBackendConfig) another);
  }

  private boolean equalTo(int synthetic, ImmutableMongoDBBackendConfig another) {
    return databaseName.equals(another.databaseName)
        && client.equals(another.client);
  }

  /**
   * Computes a hash code from attributes: {@code databaseName}, {@code client}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + databaseName.hashCode();
    h += (h << 5) + client.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MongoDBBackendConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("MongoDBBackendConfig")
        .omitNullValues()
        .add("databaseName", databaseName)
        .add("client", client)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link MongoDBBackendConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MongoDBBackendConfig instance
   */
  public static ImmutableMongoDBBackendConfig copyOf(MongoDBBackendConfig instance) {
    if (instance instanceof ImmutableMongoDBBackendConfig) {
      return (ImmutableMongoDBBackendConfig) instance;
    }
    return ImmutableMongoDBBackendConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMongoDBBackendConfig ImmutableMongoDBBackendConfig}.
   * <pre>
   * ImmutableMongoDBBackendConfig.builder()
   *    .databaseName(String) // required {@link MongoDBBackendConfig#databaseName() databaseName}
   *    .client(com.mongodb.client.MongoClient) // required {@link MongoDBBackendConfig#client() client}
   *    .build();
   * </pre>
   * @return A new ImmutableMongoDBBackendConfig builder
   */
  public static ImmutableMongoDBBackendConfig.Builder builder() {
    return new ImmutableMongoDBBackendConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMongoDBBackendConfig ImmutableMongoDBBackendConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MongoDBBackendConfig", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_DATABASE_NAME = 0x1L;
    private static final long INIT_BIT_CLIENT = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String databaseName;
    private @Nullable MongoClient client;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MongoDBBackendConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(MongoDBBackendConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MongoDBBackendBaseConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(MongoDBBackendBaseConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    private void from(short _ignoreFlags, Object object) {
      long bits = 0;
      if (object instanceof MongoDBBackendConfig) {
        MongoDBBackendConfig instance = (MongoDBBackendConfig) object;
        if ((bits & 0x1L) == 0) {
          databaseName(instance.databaseName());
          bits |= 0x1L;
        }
        client(instance.client());
      }
      if (object instanceof MongoDBBackendBaseConfig) {
        MongoDBBackendBaseConfig instance = (MongoDBBackendBaseConfig) object;
        if ((bits & 0x1L) == 0) {
          databaseName(instance.databaseName());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MongoDBBackendConfig#databaseName() databaseName} attribute.
     * @param databaseName The value for databaseName 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder databaseName(String databaseName) {
      this.databaseName = Objects.requireNonNull(databaseName, "databaseName");
      initBits &= ~INIT_BIT_DATABASE_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link MongoDBBackendConfig#client() client} attribute.
     * @param client The value for client 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder client(MongoClient client) {
      this.client = Objects.requireNonNull(client, "client");
      initBits &= ~INIT_BIT_CLIENT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMongoDBBackendConfig ImmutableMongoDBBackendConfig}.
     * @return An immutable instance of MongoDBBackendConfig
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMongoDBBackendConfig build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMongoDBBackendConfig(databaseName, client);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DATABASE_NAME) != 0) attributes.add("databaseName");
      if ((initBits & INIT_BIT_CLIENT) != 0) attributes.add("client");
      return "Cannot build MongoDBBackendConfig, some of required attributes are not set " + attributes;
    }
  }
}
