package org.galrarel.services.hash;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.NamedRef;

@Generated(from = "ResolvedHash", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableResolvedHash implements ResolvedHash {
  private final NamedRef namedRef;
  private final @Nullable Hash head;
  private final Hash hash;

  private ImmutableResolvedHash(NamedRef namedRef, @Nullable Hash head, Hash hash) {
    this.namedRef = namedRef;
    this.head = head;
    this.hash = hash;
  }

  /**
   * The {@link NamedRef named reference}.
   */
  @Override
  public NamedRef getNamedRef() {
    return namedRef;
  }

  /**
   * The hash pointed to by the HEAD, if present.
   */
  @Override
  public Optional<Hash> getHead() {
    return Optional.ofNullable(head);
  }

  /**
   * The resolved hash.
   */
  @Override
  public Hash getHash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResolvedHash#getNamedRef() namedRef} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for namedRef
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResolvedHash withNamedRef(NamedRef value) {
    if (this.namedRef == value) return this;
    NamedRef newValue = Objects.requireNonNull(value, "namedRef");
    return new ImmutableResolvedHash(newValue, this.head, this.hash);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ResolvedHash#getHead() head} attribute.
   * @param value The value for head
   * @return A modified copy of {@code this} object
   */
  public final ImmutableResolvedHash withHead(Hash value) {
    Hash newValue = Objects.requireNonNull(value, "head");
    if (this.head == newValue) return this;
    return new ImmutableResolvedHash(this.namedRef, newValue, this.hash);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ResolvedHash#getHead() head} attribute.
   * A shallow reference equality check on the inner value is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for head
   * @return A modified copy of {@code this} object
   */
  public final ImmutableResolvedHash withHead(Optional<? extends Hash> optional) {
    @Nullable Hash value = optional.orElse(null);
    if (this.head == value) return this;
    return new ImmutableResolvedHash(this.namedRef, value, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResolvedHash#getHash() hash} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResolvedHash withHash(Hash value) {
    if (this.hash == value) return this;
    Hash newValue = Objects.requireNonNull(value, "hash");
    return new ImmutableResolvedHash(this.namedRef, this.head, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResolvedHash} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResolvedHash
        && equalTo(0, (ImmutableResolvedHash) another);
  }

  private boolean equalTo(int synthetic, ImmutableResolvedHash another) {
    return namedRef.equals(another.namedRef)
        && Objects.equals(head, another.head)
        && hash.equals(another.hash);
  }

  /**
   * Computes a hash code from attributes: {@code namedRef}, {@code head}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + namedRef.hashCode();
    h += (h << 5) + Objects.hashCode(head);
    h += (h << 5) + hash.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ResolvedHash} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ResolvedHash")
        .omitNullValues()
        .add("namedRef", namedRef)
        .add("head", head)
        .add("hash", hash)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ResolvedHash} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ResolvedHash instance
   */
  public static ImmutableResolvedHash copyOf(ResolvedHash instance) {
    if (instance instanceof ImmutableResolvedHash) {
      return (ImmutableResolvedHash) instance;
    }
    return ImmutableResolvedHash.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableResolvedHash ImmutableResolvedHash}.
   * @return A new ImmutableResolvedHash builder
   */
  public static ImmutableResolvedHash.Builder builder() {
    return new ImmutableResolvedHash.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResolvedHash ImmutableResolvedHash}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ResolvedHash", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NAMED_REF = 0x1L;
    private static final long INIT_BIT_HASH = 0x2L;
    private long initBits = 0x3L;

    private @Nullable NamedRef namedRef;
    private @Nullable Hash head;
    private @Nullable Hash hash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code org.galrarel.services.hash.ResolvedHash} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ResolvedHash instance) {
      Objects.requireNonNull(instance, "instance");
      namedRef(instance.getNamedRef());
      Optional<Hash> headOptional = instance.getHead();
      if (headOptional.isPresent()) {
        head(headOptional);
      }
      hash(instance.getHash());
      return this;
    }

    /**
     * Initializes the value for the {@link ResolvedHash#getNamedRef() namedRef} attribute.
     * <p><em>If not set, this attribute must be present - {@link #build()} will throw an {@code IllegalStateException}</em>
     * @param namedRef The value for namedRef 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder namedRef(NamedRef namedRef) {
      this.namedRef = Objects.requireNonNull(namedRef, "namedRef");
      initBits &= ~INIT_BIT_NAMED_REF;
      return this;
    }

    /**
     * Initializes the optional value {@link ResolvedHash#getHead() head} to head.
     * @param head The value for head
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder head(Hash head) {
      this.head = Objects.requireNonNull(head, "head");
      return this;
    }

    /**
     * Initializes the optional value {@link ResolvedHash#getHead() head} to head.
     * @param head The value for head
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder head(Optional<? extends Hash> head) {
      this.head = head.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ResolvedHash#getHash() hash} attribute.
     * <p><em>If not set, this attribute must be present - {@link #build()} will throw an {@code IllegalStateException}</em>
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder hash(Hash hash) {
      this.hash = Objects.requireNonNull(hash, "hash");
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableResolvedHash ImmutableResolvedHash}.
     * @return An immutable instance of ResolvedHash
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableResolvedHash build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableResolvedHash(namedRef, head, hash);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAMED_REF) != 0) attributes.add("namedRef");
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build ResolvedHash, some of required attributes are not set " + attributes;
    }
  }
}
