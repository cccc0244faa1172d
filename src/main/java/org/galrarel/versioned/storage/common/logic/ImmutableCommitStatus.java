package org.galrarel.versioned.storage.common.logic;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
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
import org.galrarel.versioned.storage.common.objtypes.CommitObj;
import org.galrarel.versioned.storage.common.persist.ObjId;

/**
 * Immutable implementation of {@link ConsistencyLogic.CommitStatus}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCommitStatus.builder()}.
 */
@Generated(from = "ConsistencyLogic.CommitStatus", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableCommitStatus implements ConsistencyLogic.CommitStatus {
  private final ObjId id;
  private final @Nullable CommitObj commit;
  private final boolean indexObjectsAvailable;
  private final boolean contentObjectsAvailable;

  private ImmutableCommitStatus(
      ObjId id,
      @Nullable CommitObj commit,
      boolean indexObjectsAvailable,
      boolean contentObjectsAvailable) {
    this.id = Objects.requireNonNull(id, "id");
    this.commit = commit;
    this.indexObjectsAvailable = indexObjectsAvailable;
    this.contentObjectsAvailable = contentObjectsAvailable;
  }

  private ImmutableCommitStatus(
      ImmutableCommitStatus original,
      ObjId id,
      @Nullable CommitObj commit,
      boolean indexObjectsAvailable,
      boolean contentObjectsAvailable) {
    this.id = id;
    this.commit = commit;
    this.indexObjectsAvailable = indexObjectsAvailable;
    this.contentObjectsAvailable = contentObjectsAvailable;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public ObjId id() {
    return id;
  }

  /**
   * @return The value of the {@code commit} attribute
   */
  @Override
  public @Nullable CommitObj commit() {
    return commit;
  }

  /**
   * @return The value of the {@code indexObjectsAvailable} attribute
   */
  @Override
  public boolean indexObjectsAvailable() {
    return indexObjectsAvailable;
  }

  /**
   * @return The value of the {@code contentObjectsAvailable} attribute
   */
  @Override
  public boolean contentObjectsAvailable() {
    return contentObjectsAvailable;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConsistencyLogic.CommitStatus#id() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommitStatus withId(ObjId value) {
    if (this.id == value) return this;
    ObjId newValue = Objects.requireNonNull(value, "id");
    return new ImmutableCommitStatus(this, newValue, this.commit, this.indexObjectsAvailable, this.contentObjectsAvailable);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConsistencyLogic.CommitStatus#commit() commit} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for commit (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommitStatus withCommit(@Nullable CommitObj value) {
    if (this.commit == value) return this;
    return new ImmutableCommitStatus(this, this.id, value, this.indexObjectsAvailable, this.contentObjectsAvailable);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConsistencyLogic.CommitStatus#indexObjectsAvailable() indexObjectsAvailable} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for indexObjectsAvailable
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommitStatus withIndexObjectsAvailable(boolean value) {
    if (this.indexObjectsAvailable == value) return this;
    return new ImmutableCommitStatus(this, this.id, this.commit, value, this.contentObjectsAvailable);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConsistencyLogic.CommitStatus#contentObjectsAvailable() contentObjectsAvailable} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contentObjectsAvailable
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommitStatus withContentObjectsAvailable(boolean value) {
    if (this.contentObjectsAvailable == value) return this;
    return new ImmutableCommitStatus(this, this.id, this.commit, this.indexObjectsAvailable, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCommitStatus} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCommitStatus
        && equalTo(0, (ImmutableCommitStatus) another);
  }

  private boolean equalTo(int synthetic, ImmutableCommitStatus another) {
    return id.equals(another.id)
        && Objects.equals(commit, another.commit)
        && indexObjectsAvailable == another.indexObjectsAvailable
        && contentObjectsAvailable == another.contentObjectsAvailable;
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code commit}, {@code indexObjectsAvailable}, {@code contentObjectsAvailable}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(commit);
    h += (h << 5) + Booleans.hashCode(indexObjectsAvailable);
    h += (h << 5) + Booleans.hashCode(contentObjectsAvailable);
    return h;
  }

  /**
   * Prints the immutable value {@code CommitStatus} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("CommitStatus")
        .omitNullValues()
        .add("id", id)
        .add("commit", commit)
        .add("indexObjectsAvailable", indexObjectsAvailable)
        .add("contentObjectsAvailable", contentObjectsAvailable)
        .toString();
  }

  /**
   * Construct a new immutable {@code CommitStatus} instance.
   * @param id The value for the {@code id} attribute
   * @param commit The value for the {@code commit} attribute
   * @param indexObjectsAvailable The value for the {@code indexObjectsAvailable} attribute
   * @param contentObjectsAvailable The value for the {@code contentObjectsAvailable} attribute
   * @return An immutable CommitStatus instance
   */
  public static ImmutableCommitStatus of(ObjId id, @Nullable CommitObj commit, boolean indexObjectsAvailable, boolean contentObjectsAvailable) {
    return new ImmutableCommitStatus(id, commit, indexObjectsAvailable, contentObjectsAvailable);
  }

  /**
   * Creates an immutable copy of a {@link ConsistencyLogic.CommitStatus} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CommitStatus instance
   */
  public static ImmutableCommitStatus copyOf(ConsistencyLogic.CommitStatus instance) {
    if (instance instanceof ImmutableCommitStatus) {
      return (ImmutableCommitStatus) instance;
    }
    return ImmutableCommitStatus.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCommitStatus ImmutableCommitStatus}.
   * <pre>
   * ImmutableCommitStatus.builder()
   *    .id(org.galrarel.versioned.storage.common.persist.ObjId) // required {@link ConsistencyLogic.CommitStatus#id() id}
   *    .commit(org.galrarel.versioned.storage.common.objtypes.CommitObj | null) // nullable {@link ConsistencyLogic.CommitStatus#commit() commit}
   *    .indexObjectsAvailable(boolean) // required {@link ConsistencyLogic.CommitStatus#indexObjectsAvailable() indexObjectsAvailable}
   *    .contentObjectsAvailable(boolean) // required {@link ConsistencyLogic.CommitStatus#contentObjectsAvailable() contentObjectsAvailable}
   *    .build();
   * </pre>
   * @return A new ImmutableCommitStatus builder
   */
  public static ImmutableCommitStatus.Builder builder() {
    return new ImmutableCommitStatus.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCommitStatus ImmutableCommitStatus}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ConsistencyLogic.CommitStatus", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_INDEX_OBJECTS_AVAILABLE = 0x2L;
    private static final long INIT_BIT_CONTENT_OBJECTS_AVAILABLE = 0x4L;
    private long initBits = 0x7L;

    private @javax.annotation.Nullable ObjId id;
    private @javax.annotation.Nullable CommitObj commit;
    private boolean indexObjectsAvailable;
    private boolean contentObjectsAvailable;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CommitStatus} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ConsistencyLogic.CommitStatus instance) {
      Objects.requireNonNull(instance, "instance");
      id(instance.id());
      @Nullable CommitObj commitValue = instance.commit();
      if (commitValue != null) {
        commit(commitValue);
      }
      indexObjectsAvailable(instance.indexObjectsAvailable());
      contentObjectsAvailable(instance.contentObjectsAvailable());
      return this;
    }

    /**
     * Initializes the value for the {@link ConsistencyLogic.CommitStatus#id() id} attribute.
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
     * Initializes the value for the {@link ConsistencyLogic.CommitStatus#commit() commit} attribute.
     * @param commit The value for commit (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder commit(@Nullable CommitObj commit) {
      this.commit = commit;
      return this;
    }

    /**
     * Initializes the value for the {@link ConsistencyLogic.CommitStatus#indexObjectsAvailable() indexObjectsAvailable} attribute.
     * @param indexObjectsAvailable The value for indexObjectsAvailable 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder indexObjectsAvailable(boolean indexObjectsAvailable) {
      this.indexObjectsAvailable = indexObjectsAvailable;
      initBits &= ~INIT_BIT_INDEX_OBJECTS_AVAILABLE;
      return this;
    }

    /**
     * Initializes the value for the {@link ConsistencyLogic.CommitStatus#contentObjectsAvailable() contentObjectsAvailable} attribute.
     * @param contentObjectsAvailable The value for contentObjectsAvailable 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder contentObjectsAvailable(boolean contentObjectsAvailable) {
      this.contentObjectsAvailable = contentObjectsAvailable;
      initBits &= ~INIT_BIT_CONTENT_OBJECTS_AVAILABLE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCommitStatus ImmutableCommitStatus}.
     * @return An immutable instance of CommitStatus
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCommitStatus build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCommitStatus(null, id, commit, indexObjectsAvailable, contentObjectsAvailable);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_INDEX_OBJECTS_AVAILABLE) != 0) attributes.add("indexObjectsAvailable");
      if ((initBits & INIT_BIT_CONTENT_OBJECTS_AVAILABLE) != 0) attributes.add("contentObjectsAvailable");
      return "Cannot build CommitStatus, some of required attributes are not set " + attributes;
    }
  }
}
