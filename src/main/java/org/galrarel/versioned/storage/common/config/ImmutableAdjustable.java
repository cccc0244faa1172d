package org.galrarel.versioned.storage.common.config;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Longs;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.Clock;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "StoreConfig.Adjustable", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableAdjustable implements StoreConfig.Adjustable {
  private final boolean validateNamespaces;
  private final String repositoryId;
  private final int commitRetries;
  private final long commitTimeoutMillis;
  private final long retryInitialSleepMillisLower;
  private final long retryInitialSleepMillisUpper;
  private final long retryMaxSleepMillis;
  private final int parentsPerCommit;
  private final int maxSerializedIndexSize;
  private final int maxIncrementalIndexSize;
  private final int maxReferenceStripesPerCommit;
  private final long assumedWallClockDriftMicros;
  private final Clock clock;
  private final int referencePreviousHeadCount;
  private final long referencePreviousHeadTimeSpanSeconds;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableAdjustable(ImmutableAdjustable.Builder builder) {
    if (builder.validateNamespacesIsSet()) {
      initShim.validateNamespaces(builder.validateNamespaces);
    }
    if (builder.repositoryId != null) {
      initShim.repositoryId(builder.repositoryId);
    }
    if (builder.commitRetriesIsSet()) {
      initShim.commitRetries(builder.commitRetries);
    }
    if (builder.commitTimeoutMillisIsSet()) {
      initShim.commitTimeoutMillis(builder.commitTimeoutMillis);
    }
    if (builder.retryInitialSleepMillisLowerIsSet()) {
      initShim.retryInitialSleepMillisLower(builder.retryInitialSleepMillisLower);
    }
    if (builder.retryInitialSleepMillisUpperIsSet()) {
      initShim.retryInitialSleepMillisUpper(builder.retryInitialSleepMillisUpper);
    }
    if (builder.retryMaxSleepMillisIsSet()) {
      initShim.retryMaxSleepMillis(builder.retryMaxSleepMillis);
    }
    if (builder.parentsPerCommitIsSet()) {
      initShim.parentsPerCommit(builder.parentsPerCommit);
    }
    if (builder.maxSerializedIndexSizeIsSet()) {
      initShim.maxSerializedIndexSize(builder.maxSerializedIndexSize);
    }
    if (builder.maxIncrementalIndexSizeIsSet()) {
      initShim.maxIncrementalIndexSize(builder.maxIncrementalIndexSize);
    }
    if (builder.maxReferenceStripesPerCommitIsSet()) {
      initShim.maxReferenceStripesPerCommit(builder.maxReferenceStripesPerCommit);
    }
    if (builder.assumedWallClockDriftMicrosIsSet()) {
      initShim.assumedWallClockDriftMicros(builder.assumedWallClockDriftMicros);
    }
    if (builder.clock != null) {
      initShim.clock(builder.clock);
    }
    if (builder.referencePreviousHeadCountIsSet()) {
      initShim.referencePreviousHeadCount(builder.referencePreviousHeadCount);
    }
    if (builder.referencePreviousHeadTimeSpanSecondsIsSet()) {
      initShim.referencePreviousHeadTimeSpanSeconds(builder.referencePreviousHeadTimeSpanSeconds);
    }
    this.validateNamespaces = initShim.validateNamespaces();
    this.repositoryId = initShim.repositoryId();
    this.commitRetries = initShim.commitRetries();
    this.commitTimeoutMillis = initShim.commitTimeoutMillis();
    this.retryInitialSleepMillisLower = initShim.retryInitialSleepMillisLower();
    this.retryInitialSleepMillisUpper = initShim.retryInitialSleepMillisUpper();
    this.retryMaxSleepMillis = initShim.retryMaxSleepMillis();
    this.parentsPerCommit = initShim.parentsPerCommit();
    this.maxSerializedIndexSize = initShim.maxSerializedIndexSize();
    this.maxIncrementalIndexSize = initShim.maxIncrementalIndexSize();
    this.maxReferenceStripesPerCommit = initShim.maxReferenceStripesPerCommit();
    this.assumedWallClockDriftMicros = initShim.assumedWallClockDriftMicros();
    this.clock = initShim.clock();
    this.referencePreviousHeadCount = initShim.referencePreviousHeadCount();
    this.referencePreviousHeadTimeSpanSeconds = initShim.referencePreviousHeadTimeSpanSeconds();
    this.initShim = null;
  }

  private ImmutableAdjustable(
      boolean validateNamespaces,
      String repositoryId,
      int commitRetries,
      long commitTimeoutMillis,
      long retryInitialSleepMillisLower,
      long retryInitialSleepMillisUpper,
      long retryMaxSleepMillis,
      int parentsPerCommit,
      int maxSerializedIndexSize,
      int maxIncrementalIndexSize,
      int maxReferenceStripesPerCommit,
      long assumedWallClockDriftMicros,
      Clock clock,
      int referencePreviousHeadCount,
      long referencePreviousHeadTimeSpanSeconds) {
    this.validateNamespaces = validateNamespaces;
    this.repositoryId = repositoryId;
    this.commitRetries = commitRetries;
    this.commitTimeoutMillis = commitTimeoutMillis;
    this.retryInitialSleepMillisLower = retryInitialSleepMillisLower;
    this.retryInitialSleepMillisUpper = retryInitialSleepMillisUpper;
    this.retryMaxSleepMillis = retryMaxSleepMillis;
    this.parentsPerCommit = parentsPerCommit;
    this.maxSerializedIndexSize = maxSerializedIndexSize;
    this.maxIncrementalIndexSize = maxIncrementalIndexSize;
    this.maxReferenceStripesPerCommit = maxReferenceStripesPerCommit;
    this.assumedWallClockDriftMicros = assumedWallClockDriftMicros;
    this.clock = clock;
    this.referencePreviousHeadCount = referencePreviousHeadCount;
    this.referencePreviousHeadTimeSpanSeconds = referencePreviousHeadTimeSpanSeconds;
    this.initShim = null;
  }

  @Generated(from = "StoreConfig.Adjustable", generator = "Immutables")
  private final class InitShim {
    private byte validateNamespacesBuildStage = STAGE_UNINITIALIZED;
    private boolean validateNamespaces;

    boolean validateNamespaces() {
      if (validateNamespacesBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (validateNamespacesBuildStage == STAGE_UNINITIALIZED) {
        validateNamespacesBuildStage = STAGE_INITIALIZING;
        this.validateNamespaces = ImmutableAdjustable.this.validateNamespacesInitialize();
        validateNamespacesBuildStage = STAGE_INITIALIZED;
      }
      return this.validateNamespaces;
    }

    void validateNamespaces(boolean validateNamespaces) {
      this.validateNamespaces = validateNamespaces;
      validateNamespacesBuildStage = STAGE_INITIALIZED;
    }

    private byte repositoryIdBuildStage = STAGE_UNINITIALIZED;
    private String repositoryId;

    String repositoryId() {
      if (repositoryIdBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (repositoryIdBuildStage == STAGE_UNINITIALIZED) {
        repositoryIdBuildStage = STAGE_INITIALIZING;
        this.repositoryId = Objects.requireNonNull(ImmutableAdjustable.this.repositoryIdInitialize(), "repositoryId");
        repositoryIdBuildStage = STAGE_INITIALIZED;
      }
      return this.repositoryId;
    }

    void repositoryId(String repositoryId) {
      this.repositoryId = repositoryId;
      repositoryIdBuildStage = STAGE_INITIALIZED;
    }

    private byte commitRetriesBuildStage = STAGE_UNINITIALIZED;
    private int commitRetries;

    int commitRetries() {
      if (commitRetriesBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (commitRetriesBuildStage == STAGE_UNINITIALIZED) {
        commitRetriesBuildStage = STAGE_INITIALIZING;
        this.commitRetries = ImmutableAdjustable.this.commitRetriesInitialize();
        commitRetriesBuildStage = STAGE_INITIALIZED;
      }
      return this.commitRetries;
    }

    void commitRetries(int commitRetries) {
      this.commitRetries = commitRetries;
      commitRetriesBuildStage = STAGE_INITIALIZED;
    }

    private byte commitTimeoutMillisBuildStage = STAGE_UNINITIALIZED;
    private long commitTimeoutMillis;

    long commitTimeoutMillis() {
      if (commitTimeoutMillisBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (commitTimeoutMillisBuildStage == STAGE_UNINITIALIZED) {
        commitTimeoutMillisBuildStage = STAGE_INITIALIZING;
        this.commitTimeoutMillis = ImmutableAdjustable.this.commitTimeoutMillisInitialize();
        commitTimeoutMillisBuildStage = STAGE_INITIALIZED;
      }
      return this.commitTimeoutMillis;
    }

    void commitTimeoutMillis(long commitTimeoutMillis) {
      this.commitTimeoutMillis = commitTimeoutMillis;
      commitTimeoutMillisBuildStage = STAGE_INITIALIZED;
    }

    private byte retryInitialSleepMillisLowerBuildStage = STAGE_UNINITIALIZED;
    private long retryInitialSleepMillisLower;

    long retryInitialSleepMillisLower() {
      if (retryInitialSleepMillisLowerBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (retryInitialSleepMillisLowerBuildStage == STAGE_UNINITIALIZED) {
        retryInitialSleepMillisLowerBuildStage = STAGE_INITIALIZING;
        this.retryInitialSleepMillisLower = ImmutableAdjustable.this.retryInitialSleepMillisLowerInitialize();
        retryInitialSleepMillisLowerBuildStage = STAGE_INITIALIZED;
      }
      return this.retryInitialSleepMillisLower;
    }

    void retryInitialSleepMillisLower(long retryInitialSleepMillisLower) {
      this.retryInitialSleepMillisLower = retryInitialSleepMillisLower;
      retryInitialSleepMillisLowerBuildStage = STAGE_INITIALIZED;
    }

    private byte retryInitialSleepMillisUpperBuildStage = STAGE_UNINITIALIZED;
    private long retryInitialSleepMillisUpper;

    long retryInitialSleepMillisUpper() {
      if (retryInitialSleepMillisUpperBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (retryInitialSleepMillisUpperBuildStage == STAGE_UNINITIALIZED) {
        retryInitialSleepMillisUpperBuildStage = STAGE_INITIALIZING;
        this.retryInitialSleepMillisUpper = ImmutableAdjustable.this.retryInitialSleepMillisUpperInitialize();
        retryInitialSleepMillisUpperBuildStage = STAGE_INITIALIZED;
      }
      return this.retryInitialSleepMillisUpper;
    }

    void retryInitialSleepMillisUpper(long retryInitialSleepMillisUpper) {
      this.retryInitialSleepMillisUpper = retryInitialSleepMillisUpper;
      retryInitialSleepMillisUpperBuildStage = STAGE_INITIALIZED;
    }

    private byte retryMaxSleepMillisBuildStage = STAGE_UNINITIALIZED;
    private long retryMaxSleepMillis;

    long retryMaxSleepMillis() {
      if (retryMaxSleepMillisBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (retryMaxSleepMillisBuildStage == STAGE_UNINITIALIZED) {
        retryMaxSleepMillisBuildStage = STAGE_INITIALIZING;
        this.retryMaxSleepMillis = ImmutableAdjustable.this.retryMaxSleepMillisInitialize();
        retryMaxSleepMillisBuildStage = STAGE_INITIALIZED;
      }
      return this.retryMaxSleepMillis;
    }

    void retryMaxSleepMillis(long retryMaxSleepMillis) {
      this.retryMaxSleepMillis = retryMaxSleepMillis;
      retryMaxSleepMillisBuildStage = STAGE_INITIALIZED;
    }

    private byte parentsPerCommitBuildStage = STAGE_UNINITIALIZED;
    private int parentsPerCommit;

    int parentsPerCommit() {
      if (parentsPerCommitBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (parentsPerCommitBuildStage == STAGE_UNINITIALIZED) {
        parentsPerCommitBuildStage = STAGE_INITIALIZING;
        this.parentsPerCommit = ImmutableAdjustable.this.parentsPerCommitInitialize();
        parentsPerCommitBuildStage = STAGE_INITIALIZED;
      }
      return this.parentsPerCommit;
    }

    void parentsPerCommit(int parentsPerCommit) {
      this.parentsPerCommit = parentsPerCommit;
      parentsPerCommitBuildStage = STAGE_INITIALIZED;
    }

    private byte maxSerializedIndexSizeBuildStage = STAGE_UNINITIALIZED;
    private int maxSerializedIndexSize;

    int maxSerializedIndexSize() {
      if (maxSerializedIndexSizeBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (maxSerializedIndexSizeBuildStage == STAGE_UNINITIALIZED) {
        maxSerializedIndexSizeBuildStage = STAGE_INITIALIZING;
        this.maxSerializedIndexSize = ImmutableAdjustable.this.maxSerializedIndexSizeInitialize();
        maxSerializedIndexSizeBuildStage = STAGE_INITIALIZED;
      }
      return this.maxSerializedIndexSize;
    }

    void maxSerializedIndexSize(int maxSerializedIndexSize) {
      this.maxSerializedIndexSize = maxSerializedIndexSize;
      maxSerializedIndexSizeBuildStage = STAGE_INITIALIZED;
    }

    private byte maxIncrementalIndexSizeBuildStage = STAGE_UNINITIALIZED;
    private int maxIncrementalIndexSize;

    int maxIncrementalIndexSize() {
      if (maxIncrementalIndexSizeBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (maxIncrementalIndexSizeBuildStage == STAGE_UNINITIALIZED) {
        maxIncrementalIndexSizeBuildStage = STAGE_INITIALIZING;
        this.maxIncrementalIndexSize = ImmutableAdjustable.this.maxIncrementalIndexSizeInitialize();
        maxIncrementalIndexSizeBuildStage = STAGE_INITIALIZED;
      }
      return this.maxIncrementalIndexSize;
    }

    void maxIncrementalIndexSize(int maxIncrementalIndexSize) {
      this.maxIncrementalIndexSize = maxIncrementalIndexSize;
      maxIncrementalIndexSizeBuildStage = STAGE_INITIALIZED;
    }

    private byte maxReferenceStripesPerCommitBuildStage = STAGE_UNINITIALIZED;
    private int maxReferenceStripesPerCommit;

    int maxReferenceStripesPerCommit() {
      if (maxReferenceStripesPerCommitBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (maxReferenceStripesPerCommitBuildStage == STAGE_UNINITIALIZED) {
        maxReferenceStripesPerCommitBuildStage = STAGE_INITIALIZING;
        this.maxReferenceStripesPerCommit = ImmutableAdjustable.this.maxReferenceStripesPerCommitInitialize();
        maxReferenceStripesPerCommitBuildStage = STAGE_INITIALIZED;
      }
      return this.maxReferenceStripesPerCommit;
    }

    void maxReferenceStripesPerCommit(int maxReferenceStripesPerCommit) {
      this.maxReferenceStripesPerCommit = maxReferenceStripesPerCommit;
      maxReferenceStripesPerCommitBuildStage = STAGE_INITIALIZED;
    }

    private byte assumedWallClockDriftMicrosBuildStage = STAGE_UNINITIALIZED;
    private long assumedWallClockDriftMicros;

    long assumedWallClockDriftMicros() {
      if (assumedWallClockDriftMicrosBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (assumedWallClockDriftMicrosBuildStage == STAGE_UNINITIALIZED) {
        assumedWallClockDriftMicrosBuildStage = STAGE_INITIALIZING;
        this.assumedWallClockDriftMicros = ImmutableAdjustable.this.assumedWallClockDriftMicrosInitialize();
        assumedWallClockDriftMicrosBuildStage = STAGE_INITIALIZED;
      }
      return this.assumedWallClockDriftMicros;
    }

    void assumedWallClockDriftMicros(long assumedWallClockDriftMicros) {
      this.assumedWallClockDriftMicros = assumedWallClockDriftMicros;
      assumedWallClockDriftMicrosBuildStage = STAGE_INITIALIZED;
    }

    private byte clockBuildStage = STAGE_UNINITIALIZED;
    private Clock clock;

    Clock clock() {
      if (clockBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (clockBuildStage == STAGE_UNINITIALIZED) {
        clockBuildStage = STAGE_INITIALIZING;
        this.clock = Objects.requireNonNull(ImmutableAdjustable.this.clockInitialize(), "clock");
        clockBuildStage = STAGE_INITIALIZED;
      }
      return this.clock;
    }

    void clock(Clock clock) {
      this.clock = clock;
      clockBuildStage = STAGE_INITIALIZED;
    }

    private byte referencePreviousHeadCountBuildStage = STAGE_UNINITIALIZED;
    private int referencePreviousHeadCount;

    int referencePreviousHeadCount() {
      if (referencePreviousHeadCountBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (referencePreviousHeadCountBuildStage == STAGE_UNINITIALIZED) {
        referencePreviousHeadCountBuildStage = STAGE_INITIALIZING;
        this.referencePreviousHeadCount = ImmutableAdjustable.this.referencePreviousHeadCountInitialize();
        referencePreviousHeadCountBuildStage = STAGE_INITIALIZED;
      }
      return this.referencePreviousHeadCount;
    }

    void referencePreviousHeadCount(int referencePreviousHeadCount) {
      this.referencePreviousHeadCount = referencePreviousHeadCount;
      referencePreviousHeadCountBuildStage = STAGE_INITIALIZED;
    }

    private byte referencePreviousHeadTimeSpanSecondsBuildStage = STAGE_UNINITIALIZED;
    private long referencePreviousHeadTimeSpanSeconds;

    long referencePreviousHeadTimeSpanSeconds() {
      if (referencePreviousHeadTimeSpanSecondsBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (referencePreviousHeadTimeSpanSecondsBuildStage == STAGE_UNINITIALIZED) {
        referencePreviousHeadTimeSpanSecondsBuildStage = STAGE_INITIALIZING;
        this.referencePreviousHeadTimeSpanSeconds = ImmutableAdjustable.this.referencePreviousHeadTimeSpanSecondsInitialize();
        referencePreviousHeadTimeSpanSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.referencePreviousHeadTimeSpanSeconds;
    }

    void referencePreviousHeadTimeSpanSeconds(long referencePreviousHeadTimeSpanSeconds) {
      this.referencePreviousHeadTimeSpanSeconds = referencePreviousHeadTimeSpanSeconds;
      referencePreviousHeadTimeSpanSecondsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (validateNamespacesBuildStage == STAGE_INITIALIZING) attributes.add("validateNamespaces");
      if (repositoryIdBuildStage == STAGE_INITIALIZING) attributes.add("repositoryId");
      if (commitRetriesBuildStage == STAGE_INITIALIZING) attributes.add("commitRetries");
      if (commitTimeoutMillisBuildStage == STAGE_INITIALIZING) attributes.add("commitTimeoutMillis");
      if (retryInitialSleepMillisLowerBuildStage == STAGE_INITIALIZING) attributes.add("retryInitialSleepMillisLower");
      if (retryInitialSleepMillisUpperBuildStage == STAGE_INITIALIZING) attributes.add("retryInitialSleepMillisUpper");
      if (retryMaxSleepMillisBuildStage == STAGE_INITIALIZING) attributes.add("retryMaxSleepMillis");
      if (parentsPerCommitBuildStage == STAGE_INITIALIZING) attributes.add("parentsPerCommit");
      if (maxSerializedIndexSizeBuildStage == STAGE_INITIALIZING) attributes.add("maxSerializedIndexSize");
      if (maxIncrementalIndexSizeBuildStage == STAGE_INITIALIZING) attributes.add("maxIncrementalIndexSize");
      if (maxReferenceStripesPerCommitBuildStage == STAGE_INITIALIZING) attributes.add("maxReferenceStripesPerCommit");
      if (assumedWallClockDriftMicrosBuildStage == STAGE_INITIALIZING) attributes.add("assumedWallClockDriftMicros");
      if (clockBuildStage == STAGE_INITIALIZING) attributes.add("clock");
      if (referencePreviousHeadCountBuildStage == STAGE_INITIALIZING) attributes.add("referencePreviousHeadCount");
      if (referencePreviousHeadTimeSpanSecondsBuildStage == STAGE_INITIALIZING) attributes.add("referencePreviousHeadTimeSpanSeconds");
      return "Cannot build Adjustable, attribute initializers form cycle " + attributes;
    }
  }

  private boolean validateNamespacesInitialize() {
    return StoreConfig.Adjustable.super.validateNamespaces();
  }

  private String repositoryIdInitialize() {
    return StoreConfig.Adjustable.super.repositoryId();
  }

  private int commitRetriesInitialize() {
    return StoreConfig.Adjustable.super.commitRetries();
  }

  private long commitTimeoutMillisInitialize() {
    return StoreConfig.Adjustable.super.commitTimeoutMillis();
  }

  private long retryInitialSleepMillisLowerInitialize() {
    return StoreConfig.Adjustable.super.retryInitialSleepMillisLower();
  }

  private long retryInitialSleepMillisUpperInitialize() {
    return StoreConfig.Adjustable.super.retryInitialSleepMillisUpper();
  }

  private long retryMaxSleepMillisInitialize() {
    return StoreConfig.Adjustable.super.retryMaxSleepMillis();
  }

  private int parentsPerCommitInitialize() {
    return StoreConfig.Adjustable.super.parentsPerCommit();
  }

  private int maxSerializedIndexSizeInitialize() {
    return StoreConfig.Adjustable.super.maxSerializedIndexSize();
  }

  private int maxIncrementalIndexSizeInitialize() {
    return StoreConfig.Adjustable.super.maxIncrementalIndexSize();
  }

  private int maxReferenceStripesPerCommitInitialize() {
    return StoreConfig.Adjustable.super.maxReferenceStripesPerCommit();
  }

  private long assumedWallClockDriftMicrosInitialize() {
    return StoreConfig.Adjustable.super.assumedWallClockDriftMicros();
  }

  private Clock clockInitialize() {
    return StoreConfig.Adjustable.super.clock();
  }

  private int referencePreviousHeadCountInitialize() {
    return StoreConfig.Adjustable.super.referencePreviousHeadCount();
  }

  private long referencePreviousHeadTimeSpanSecondsInitialize() {
    return StoreConfig.Adjustable.super.referencePreviousHeadTimeSpanSeconds();
  }

  private transient volatile ImmutableAdjustable.InitShim initShim = new ImmutableAdjustable.InitShim();

  /**
   * @return The value of the {@code validateNamespaces} attribute
   */
  @Override
  public boolean validateNamespaces() {
    ImmutableAdjustable.InitShim shim = this.initShim;
    return shim != null
        ? shim.validateNamespaces()
        : this.validateNamespaces;
  }

  /**
   * @return The value of the {@code repositoryId} attribute
   */
  @Override
  public String repositoryId() {
    ImmutableAdjustable.InitShim shim = this.initShim;
    return shim != null
        ? shim.repositoryId()
        : this.repositoryId;
  }

  /**
   * @return The value of the {@code commitRetries} attribute
   */
  @Override
  public int commitRetries() {
    ImmutableAdjustable.InitShim shim = this.initShim;
    return shim != null
        ? shim.commitRetries()
        : this.commitRetries;
  }

  /**
   * @return The value of the {@code commitTimeoutMillis} attribute
   */
  @Override
  public long commitTimeoutMillis() {
    ImmutableAdjustable.InitShim shim = this.initShim;
    return shim != null
        ? shim.commitTimeoutMillis()
        : this.commitTimeoutMillis;
  }

  /**
   * Lower bound for the initial sleep time in between commit retries.
   * 
   * @return The value of the {@code retryInitialSleepMillisLower} attribute
   */
  @Override
  public long retryInitialSleepMillisLower() {
    ImmutableAdjustable.InitShim shim = this.initShim;
    return shim != null
        ? shim.retryInitialSleepMillisLower()
        : this.retryInitialSleepMillisLower;
  }

  /**
   * Upper bound for the initial sleep time in between commit retries.
   * 
   * @return The value of the {@code retryInitialSleepMillisUpper} attribute
   */
  @Override
  public long retryInitialSleepMillisUpper() {
    ImmutableAdjustable.InitShim shim = this.initShim;
    return shim != null
        ? shim.retryInitialSleepMillisUpper()
        : this.retryInitialSleepMillisUpper;
  }

  /**
   * @return The value of the {@code retryMaxSleepMillis} attribute
   */
  @Override
  public long retryMaxSleepMillis() {
    ImmutableAdjustable.InitShim shim = this.initShim;
    return shim != null
        ? shim.retryMaxSleepMillis()
        : this.retryMaxSleepMillis;
  }

  /**
   * @return The value of the {@code parentsPerCommit} attribute
   */
  @Override
  public int parentsPerCommit() {
    ImmutableAdjustable.InitShim shim = this.initShim;
    return shim != null
        ? shim.parentsPerCommit()
        : this.parentsPerCommit;
  }

  /**
   * Maximum size of serialized index.
   * 
   * @return The value of the {@code maxSerializedIndexSize} attribute
   */
  @Override
  public int maxSerializedIndexSize() {
    ImmutableAdjustable.InitShim shim = this.initShim;
    return shim != null
        ? shim.maxSerializedIndexSize()
        : this.maxSerializedIndexSize;
  }

  /**
   * @return The value of the {@code maxIncrementalIndexSize} attribute
   */
  @Override
  public int maxIncrementalIndexSize() {
    ImmutableAdjustable.InitShim shim = this.initShim;
    return shim != null
        ? shim.maxIncrementalIndexSize()
        : this.maxIncrementalIndexSize;
  }

  /**
   * @return The value of the {@code maxReferenceStripesPerCommit} attribute
   */
  @Override
  public int maxReferenceStripesPerCommit() {
    ImmutableAdjustable.InitShim shim = this.initShim;
    return shim != null
        ? shim.maxReferenceStripesPerCommit()
        : this.maxReferenceStripesPerCommit;
  }

  /**
   * @return The value of the {@code assumedWallClockDriftMicros} attribute
   */
  @Override
  public long assumedWallClockDriftMicros() {
    ImmutableAdjustable.InitShim shim = this.initShim;
    return shim != null
        ? shim.assumedWallClockDriftMicros()
        : this.assumedWallClockDriftMicros;
  }

  /**
   * Time source used to lookup the current system time.
   * 
   * @return The value of the {@code clock} attribute
   */
  @Override
  public Clock clock() {
    ImmutableAdjustable.InitShim shim = this.initShim;
    return shim != null
        ? shim.clock()
        : this.clock;
  }

  /**
   * @return The value of the {@code referencePreviousHeadCount} attribute
   */
  @Override
  public int referencePreviousHeadCount() {
    ImmutableAdjustable.InitShim shim = this.initShim;
    return shim != null
        ? shim.referencePreviousHeadCount()
        : this.referencePreviousHeadCount;
  }

  /**
   * @return The value of the {@code referencePreviousHeadTimeSpanSeconds} attribute
   */
  @Override
  public long referencePreviousHeadTimeSpanSeconds() {
    ImmutableAdjustable.InitShim shim = this.initShim;
    return shim != null
        ? shim.referencePreviousHeadTimeSpanSeconds()
        : this.referencePreviousHeadTimeSpanSeconds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreConfig.Adjustable#validateNamespaces() validateNamespaces} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for validateNamespaces
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustable withValidateNamespaces(boolean value) {
    if (this.validateNamespaces == value) return this;
    return new ImmutableAdjustable(
        value,
        this.repositoryId,
        this.commitRetries,
        this.commitTimeoutMillis,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.parentsPerCommit,
        this.maxSerializedIndexSize,
        this.maxIncrementalIndexSize,
        this.maxReferenceStripesPerCommit,
        this.assumedWallClockDriftMicros,
        this.clock,
        this.referencePreviousHeadCount,
        this.referencePreviousHeadTimeSpanSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreConfig.Adjustable#repositoryId() repositoryId} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for repositoryId
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustable withRepositoryId(String value) {
    String newValue = Objects.requireNonNull(value, "repositoryId");
    if (this.repositoryId.equals(newValue)) return this;
    return new ImmutableAdjustable(
        this.validateNamespaces,
        newValue,
        this.commitRetries,
        this.commitTimeoutMillis,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.parentsPerCommit,
        this.maxSerializedIndexSize,
        this.maxIncrementalIndexSize,
        this.maxReferenceStripesPerCommit,
        this.assumedWallClockDriftMicros,
        this.clock,
        this.referencePreviousHeadCount,
        this.referencePreviousHeadTimeSpanSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreConfig.Adjustable#commitRetries() commitRetries} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for commitRetries
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustable withCommitRetries(int value) {
    if (this.commitRetries == value) return this;
    return new ImmutableAdjustable(
        this.validateNamespaces,
        this.repositoryId,
        value,
        this.commitTimeoutMillis,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.parentsPerCommit,
        this.maxSerializedIndexSize,
        this.maxIncrementalIndexSize,
        this.maxReferenceStripesPerCommit,
        this.assumedWallClockDriftMicros,
        this.clock,
        this.referencePreviousHeadCount,
        this.referencePreviousHeadTimeSpanSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreConfig.Adjustable#commitTimeoutMillis() commitTimeoutMillis} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for commitTimeoutMillis
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustable withCommitTimeoutMillis(long value) {
    if (this.commitTimeoutMillis == value) return this;
    return new ImmutableAdjustable(
        this.validateNamespaces,
        this.repositoryId,
        this.commitRetries,
        value,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.parentsPerCommit,
        this.maxSerializedIndexSize,
        this.maxIncrementalIndexSize,
        this.maxReferenceStripesPerCommit,
        this.assumedWallClockDriftMicros,
        this.clock,
        this.referencePreviousHeadCount,
        this.referencePreviousHeadTimeSpanSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreConfig.Adjustable#retryInitialSleepMillisLower() retryInitialSleepMillisLower} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for retryInitialSleepMillisLower
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustable withRetryInitialSleepMillisLower(long value) {
    if (this.retryInitialSleepMillisLower == value) return this;
    return new ImmutableAdjustable(
        this.validateNamespaces,
        this.repositoryId,
        this.commitRetries,
        this.commitTimeoutMillis,
        value,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.parentsPerCommit,
        this.maxSerializedIndexSize,
        this.maxIncrementalIndexSize,
        this.maxReferenceStripesPerCommit,
        this.assumedWallClockDriftMicros,
        this.clock,
        this.referencePreviousHeadCount,
        this.referencePreviousHeadTimeSpanSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreConfig.Adjustable#retryInitialSleepMillisUpper() retryInitialSleepMillisUpper} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for retryInitialSleepMillisUpper
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustable withRetryInitialSleepMillisUpper(long value) {
    if (this.retryInitialSleepMillisUpper == value) return this;
    return new ImmutableAdjustable(
        this.validateNamespaces,
        this.repositoryId,
        this.commitRetries,
        this.commitTimeoutMillis,
        this.retryInitialSleepMillisLower,
        value,
        this.retryMaxSleepMillis,
        this.parentsPerCommit,
        this.maxSerializedIndexSize,
        this.maxIncrementalIndexSize,
        this.maxReferenceStripesPerCommit,
        this.assumedWallClockDriftMicros,
        this.clock,
        this.referencePreviousHeadCount,
        this.referencePreviousHeadTimeSpanSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreConfig.Adjustable#retryMaxSleepMillis() retryMaxSleepMillis} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for retryMaxSleepMillis
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustable withRetryMaxSleepMillis(long value) {
    if (this.retryMaxSleepMillis == value) return this;
    return new ImmutableAdjustable(
        this.validateNamespaces,
        this.repositoryId,
        this.commitRetries,
        this.commitTimeoutMillis,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        value,
        this.parentsPerCommit,
        this.maxSerializedIndexSize,
        this.maxIncrementalIndexSize,
        this.maxReferenceStripesPerCommit,
        this.assumedWallClockDriftMicros,
        this.clock,
        this.referencePreviousHeadCount,
        this.referencePreviousHeadTimeSpanSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreConfig.Adjustable#parentsPerCommit() parentsPerCommit} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for parentsPerCommit
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustable withParentsPerCommit(int value) {
    if (this.parentsPerCommit == value) return this;
    return new ImmutableAdjustable(
        this.validateNamespaces,
        this.repositoryId,
        this.commitRetries,
        this.commitTimeoutMillis,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        value,
        this.maxSerializedIndexSize,
        this.maxIncrementalIndexSize,
        this.maxReferenceStripesPerCommit,
        this.assumedWallClockDriftMicros,
        this.clock,
        this.referencePreviousHeadCount,
        this.referencePreviousHeadTimeSpanSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreConfig.Adjustable#maxSerializedIndexSize() maxSerializedIndexSize} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxSerializedIndexSize
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustable withMaxSerializedIndexSize(int value) {
    if (this.maxSerializedIndexSize == value) return this;
    return new ImmutableAdjustable(
        this.validateNamespaces,
        this.repositoryId,
        this.commitRetries,
        this.commitTimeoutMillis,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.parentsPerCommit,
        value,
        this.maxIncrementalIndexSize,
        this.maxReferenceStripesPerCommit,
        this.assumedWallClockDriftMicros,
        this.clock,
        this.referencePreviousHeadCount,
        this.referencePreviousHeadTimeSpanSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreConfig.Adjustable#maxIncrementalIndexSize() maxIncrementalIndexSize} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxIncrementalIndexSize
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustable withMaxIncrementalIndexSize(int value) {
    if (this.maxIncrementalIndexSize == value) return this;
    return new ImmutableAdjustable(
        this.validateNamespaces,
        this.repositoryId,
        this.commitRetries,
        this.commitTimeoutMillis,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.parentsPerCommit,
        this.maxSerializedIndexSize,
        value,
        this.maxReferenceStripesPerCommit,
        this.assumedWallClockDriftMicros,
        this.clock,
        this.referencePreviousHeadCount,
        this.referencePreviousHeadTimeSpanSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreConfig.Adjustable#maxReferenceStripesPerCommit() maxReferenceStripesPerCommit} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxReferenceStripesPerCommit
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustable withMaxReferenceStripesPerCommit(int value) {
    if (this.maxReferenceStripesPerCommit == value) return this;
    return new ImmutableAdjustable(
        this.validateNamespaces,
        this.repositoryId,
        this.commitRetries,
        this.commitTimeoutMillis,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.parentsPerCommit,
        this.maxSerializedIndexSize,
        this.maxIncrementalIndexSize,
        value,
        this.assumedWallClockDriftMicros,
        this.clock,
        this.referencePreviousHeadCount,
        this.referencePreviousHeadTimeSpanSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreConfig.Adjustable#assumedWallClockDriftMicros() assumedWallClockDriftMicros} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for assumedWallClockDriftMicros
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustable withAssumedWallClockDriftMicros(long value) {
    if (this.assumedWallClockDriftMicros == value) return this;
    return new ImmutableAdjustable(
        this.validateNamespaces,
        this.repositoryId,
        this.commitRetries,
        this.commitTimeoutMillis,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.parentsPerCommit,
        this.maxSerializedIndexSize,
        this.maxIncrementalIndexSize,
        this.maxReferenceStripesPerCommit,
        value,
        this.clock,
        this.referencePreviousHeadCount,
        this.referencePreviousHeadTimeSpanSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreConfig.Adjustable#clock() clock} attribute.
   * A value identity check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for clock
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustable withClock(Clock value) {
    if (this.clock == value) return this;
    Clock newValue = Objects.requireNonNull(value, "clock");
    return new ImmutableAdjustable(
        this.validateNamespaces,
        this.repositoryId,
        this.commitRetries,
        this.commitTimeoutMillis,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.parentsPerCommit,
        this.maxSerializedIndexSize,
        this.maxIncrementalIndexSize,
        this.maxReferenceStripesPerCommit,
        this.assumedWallClockDriftMicros,
        newValue,
        this.referencePreviousHeadCount,
        this.referencePreviousHeadTimeSpanSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreConfig.Adjustable#referencePreviousHeadCount() referencePreviousHeadCount} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for referencePreviousHeadCount
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustable withReferencePreviousHeadCount(int value) {
    if (this.referencePreviousHeadCount == value) return this;
    return new ImmutableAdjustable(
        this.validateNamespaces,
        this.repositoryId,
        this.commitRetries,
        this.commitTimeoutMillis,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.parentsPerCommit,
        this.maxSerializedIndexSize,
        this.maxIncrementalIndexSize,
        this.maxReferenceStripesPerCommit,
        this.assumedWallClockDriftMicros,
        this.clock,
        value,
        this.referencePreviousHeadTimeSpanSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreConfig.Adjustable#referencePreviousHeadTimeSpanSeconds() referencePreviousHeadTimeSpanSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for referencePreviousHeadTimeSpanSeconds
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustable withReferencePreviousHeadTimeSpanSeconds(long value) {
    if (this.referencePreviousHeadTimeSpanSeconds == value) return this;
    return new ImmutableAdjustable(
        this.validateNamespaces,
        this.repositoryId,
        this.commitRetries,
        this.commitTimeoutMillis,
        this.retryInitialSleepMillisLower,
        this.retryInitialSleepMillisUpper,
        this.retryMaxSleepMillis,
        this.parentsPerCommit,
        this.maxSerializedIndexSize,
        this.maxIncrementalIndexSize,
        this.maxReferenceStripesPerCommit,
        this.assumedWallClockDriftMicros,
        this.clock,
        this.referencePreviousHeadCount,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAdjustable} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAdjustable
        && equalTo(0, (ImmutableAdjustable) another);
  }

  private boolean equalTo(int synthetic, ImmutableAdjustable another) {
    return validateNamespaces == another.validateNamespaces
        && repositoryId.equals(another.repositoryId)
        && commitRetries == another.commitRetries
        && commitTimeoutMillis == another.commitTimeoutMillis
        && retryInitialSleepMillisLower == another.retryInitialSleepMillisLower
        && retryInitialSleepMillisUpper == another.retryInitialSleepMillisUpper
        && retryMaxSleepMillis == another.retryMaxSleepMillis
        && parentsPerCommit == another.parentsPerCommit
        && maxSerializedIndexSize == another.maxSerializedIndexSize
        && maxIncrementalIndexSize == another.maxIncrementalIndexSize
        && maxReferenceStripesPerCommit == another.maxReferenceStripesPerCommit
        && assumedWallClockDriftMicros == another.assumedWallClockDriftMicros
        && clock.equals(another.clock)
        && referencePreviousHeadCount == another.referencePreviousHeadCount
        && referencePreviousHeadTimeSpanSeconds == another.referencePreviousHeadTimeSpanSeconds;
  }

  /**
   * Computes a hash code from attributes: {@code validateNamespaces}, {@code repositoryId}, {@code commitRetries}, {@code commitTimeoutMillis}, {@code retryInitialSleepMillisLower}, {@code retryInitialSleepMillisUpper}, {@code retryMaxSleepMillis}, {@code parentsPerCommit}, {@code maxSerializedIndexSize}, {@code maxIncrementalIndexSize}, {@code maxReferenceStripesPerCommit}, {@code assumedWallClockDriftMicros}, {@code clock}, {@code referencePreviousHeadCount}, {@code referencePreviousHeadTimeSpanSeconds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Booleans.hashCode(validateNamespaces);
    h += (h << 5) + repositoryId.hashCode();
    h += (h << 5) + commitRetries;
    h += (h << 5) + Longs.hashCode(commitTimeoutMillis);
    h += (h << 5) + Longs.hashCode(retryInitialSleepMillisLower);
    h += (h << 5) + Longs.hashCode(retryInitialSleepMillisUpper);
    h += (h << 5) + Longs.hashCode(retryMaxSleepMillis);
    h += (h << 5) + parentsPerCommit;
    h += (h << 5) + maxSerializedIndexSize;
    h += (h << 5) + maxIncrementalIndexSize;
    h += (h << 5) + maxReferenceStripesPerCommit;
    h += (h << 5) + Longs.hashCode(assumedWallClockDriftMicros);
    h += (h << 5) + clock.hashCode();
    h += (h << 5) + referencePreviousHeadCount;
    h += (h << 5) + Longs.hashCode(referencePreviousHeadTimeSpanSeconds);
    return h;
  }

  /**
   * Prints the immutable value {@code Adjustable} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Adjustable")
        .omitNullValues()
        .add("validateNamespaces", validateNamespaces)
        .add("repositoryId", repositoryId)
        .add("commitRetries", commitRetries)
        .add("commitTimeoutMillis", commitTimeoutMillis)
        .add("retryInitialSleepMillisLower", retryInitialSleepMillisLower)
        .add("retryInitialSleepMillisUpper", retryInitialSleepMillisUpper)
        .add("retryMaxSleepMillis", retryMaxSleepMillis)
        .add("parentsPerCommit", parentsPerCommit)
        .add("maxSerializedIndexSize", maxSerializedIndexSize)
        .add("maxIncrementalIndexSize", maxIncrementalIndexSize)
        .add("maxReferenceStripesPerCommit", maxReferenceStripesPerCommit)
        .add("assumedWallClockDriftMicros", assumedWallClockDriftMicros)
        .add("clock", clock)
        .add("referencePreviousHeadCount", referencePreviousHeadCount)
        .add("referencePreviousHeadTimeSpanSeconds", referencePreviousHeadTimeSpanSeconds)
        .toString();
  }

  /**
   * Construct a new immutable {@code Adjustable} instance.
   * @param instance The instance from which to copy values
   * @return A copied immutable Adjustable instance
   */
  public static ImmutableAdjustable copyOf(StoreConfig.Adjustable instance) {
    if (instance instanceof ImmutableAdjustable) {
      return (ImmutableAdjustable) instance;
    }
    return ImmutableAdjustable.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAdjustable ImmutableAdjustable}.
   * <pre>
   * ImmutableAdjustable.builder()
   *    .validateNamespaces(boolean) // optional {@link StoreConfig.Adjustable#validateNamespaces() validateNamespaces}
   *    .repositoryId(String) // optional {@link StoreConfig.Adjustable#repositoryId() repositoryId}
   *    .commitRetries(int) // optional {@link StoreConfig.Adjustable#commitRetries() commitRetries}
   *    .commitTimeoutMillis(long) // optional {@link StoreConfig.Adjustable#commitTimeoutMillis() commitTimeoutMillis}
   *    .retryInitialSleepMillisLower(long) // optional {@link StoreConfig.Adjustable#retryInitialSleepMillisLower() retryInitialSleepMillisLower}
   *    .retryInitialSleepMillisUpper(long) // optional {@link StoreConfig.Adjustable#retryInitialSleepMillisUpper() retryInitialSleepMillisUpper}
   *    .retryMaxSleepMillis(long) // optional {@link StoreConfig.Adjustable#retryMaxSleepMillis() retryMaxSleepMillis}
   *    .parentsPerCommit(int) // optional {@link StoreConfig.Adjustable#parentsPerCommit() parentsPerCommit}
   *    .maxSerializedIndexSize(int) // optional {@link StoreConfig.Adjustable#maxSerializedIndexSize() maxSerializedIndexSize}
   *    .maxIncrementalIndexSize(int) // optional {@link StoreConfig.Adjustable#maxIncrementalIndexSize() maxIncrementalIndexSize}
   *    .maxReferenceStripesPerCommit(int) // optional {@link StoreConfig.Adjustable#maxReferenceStripesPerCommit() maxReferenceStripesPerCommit}
   *    .assumedWallClockDriftMicros(long) // optional {@link StoreConfig.Adjustable#assumedWallClockDriftMicros() assumedWallClockDriftMicros}
   *    .clock(java.time.Clock) // optional {@link StoreConfig.Adjustable#clock() clock}
   *    .referencePreviousHeadCount(int) // optional {@link StoreConfig.Adjustable#referencePreviousHeadCount() referencePreviousHeadCount}
   *    .referencePreviousHeadTimeSpanSeconds(long) // optional {@link StoreConfig.Adjustable#referencePreviousHeadTimeSpanSeconds() referencePreviousHeadTimeSpanSeconds}
   *    .build();
   * </pre>
   * @return A new ImmutableAdjustable builder
   */
  public static ImmutableAdjustable.Builder builder() {
    return new ImmutableAdjustable.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAdjustable ImmutableAdjustable}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "StoreConfig.Adjustable", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long OPT_BIT_VALIDATE_NAMESPACES = 0x1L;
    private static final long OPT_BIT_COMMIT_RETRIES = 0x2L;
    private static final long OPT_BIT_COMMIT_TIMEOUT_MILLIS = 0x4L;
    private static final long OPT_BIT_RETRY_INITIAL_SLEEP_MILLIS_LOWER = 0x8L;
    private static final long OPT_BIT_RETRY_INITIAL_SLEEP_MILLIS_UPPER = 0x10L;
    private static final long OPT_BIT_RETRY_MAX_SLEEP_MILLIS = 0x20L;
    private static final long OPT_BIT_PARENTS_PER_COMMIT = 0x40L;
    private static final long OPT_BIT_MAX_SERIALIZED_INDEX_SIZE = 0x80L;
    private static final long OPT_BIT_MAX_INCREMENTAL_INDEX_SIZE = 0x100L;
    private static final long OPT_BIT_MAX_REFERENCE_STRIPES_PER_COMMIT = 0x200L;
    private static final long OPT_BIT_ASSUMED_WALL_CLOCK_DRIFT_MICROS = 0x400L;
    private static final long OPT_BIT_REFERENCE_PREVIOUS_HEAD_COUNT = 0x800L;
    private static final long OPT_BIT_REFERENCE_PREVIOUS_HEAD_TIME_SPAN_SECONDS = 0x1000L;
    private long optBits;

    private boolean validateNamespaces;
    private @Nullable String repositoryId;
    private int commitRetries;
    private long commitTimeoutMillis;
    private long retryInitialSleepMillisLower;
    private long retryInitialSleepMillisUpper;
    private long retryMaxSleepMillis;
    private int parentsPerCommit;
    private int maxSerializedIndexSize;
    private int maxIncrementalIndexSize;
    private int maxReferenceStripesPerCommit;
    private long assumedWallClockDriftMicros;
    private @Nullable Clock clock;
    private int referencePreviousHeadCount;
    private long referencePreviousHeadTimeSpanSeconds;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Adjustable} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(StoreConfig.Adjustable instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code StoreConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(StoreConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    private void from(short _unused, Object object) {
      long bits = 0;
      if (object instanceof StoreConfig.Adjustable) {
        StoreConfig.Adjustable instance = (StoreConfig.Adjustable) object;
        if ((bits & 0x1L) == 0) {
          retryInitialSleepMillisUpper(instance.retryInitialSleepMillisUpper());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          retryMaxSleepMillis(instance.retryMaxSleepMillis());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          retryInitialSleepMillisLower(instance.retryInitialSleepMillisLower());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          assumedWallClockDriftMicros(instance.assumedWallClockDriftMicros());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          parentsPerCommit(instance.parentsPerCommit());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          clock(instance.clock());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          referencePreviousHeadCount(instance.referencePreviousHeadCount());
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          commitRetries(instance.commitRetries());
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          maxReferenceStripesPerCommit(instance.maxReferenceStripesPerCommit());
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          referencePreviousHeadTimeSpanSeconds(instance.referencePreviousHeadTimeSpanSeconds());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          validateNamespaces(instance.validateNamespaces());
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          maxSerializedIndexSize(instance.maxSerializedIndexSize());
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          repositoryId(instance.repositoryId());
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          maxIncrementalIndexSize(instance.maxIncrementalIndexSize());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          commitTimeoutMillis(instance.commitTimeoutMillis());
          bits |= 0x4000L;
        }
      }
      if (object instanceof StoreConfig) {
        StoreConfig instance = (StoreConfig) object;
        if ((bits & 0x1L) == 0) {
          retryInitialSleepMillisUpper(instance.retryInitialSleepMillisUpper());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          retryMaxSleepMillis(instance.retryMaxSleepMillis());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          retryInitialSleepMillisLower(instance.retryInitialSleepMillisLower());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          assumedWallClockDriftMicros(instance.assumedWallClockDriftMicros());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          parentsPerCommit(instance.parentsPerCommit());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          clock(instance.clock());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          referencePreviousHeadCount(instance.referencePreviousHeadCount());
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          commitRetries(instance.commitRetries());
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          maxReferenceStripesPerCommit(instance.maxReferenceStripesPerCommit());
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          referencePreviousHeadTimeSpanSeconds(instance.referencePreviousHeadTimeSpanSeconds());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          validateNamespaces(instance.validateNamespaces());
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          maxSerializedIndexSize(instance.maxSerializedIndexSize());
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          repositoryId(instance.repositoryId());
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          maxIncrementalIndexSize(instance.maxIncrementalIndexSize());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          commitTimeoutMillis(instance.commitTimeoutMillis());
          bits |= 0x4000L;
        }
      }
    }

    /**
     * Initializes the value for the {@link StoreConfig.Adjustable#validateNamespaces() validateNamespaces} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StoreConfig.Adjustable#validateNamespaces() validateNamespaces}.</em>
     * @param validateNamespaces The value for validateNamespaces 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder validateNamespaces(boolean validateNamespaces) {
      this.validateNamespaces = validateNamespaces;
      optBits |= OPT_BIT_VALIDATE_NAMESPACES;
      return this;
    }

    /**
     * Initializes the value for the {@link StoreConfig.Adjustable#repositoryId() repositoryId} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StoreConfig.Adjustable#repositoryId() repositoryId}.</em>
     * @param repositoryId The value for repositoryId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder repositoryId(String repositoryId) {
      this.repositoryId = Objects.requireNonNull(repositoryId, "repositoryId");
      return this;
    }

    /**
     * Initializes the value for the {@link StoreConfig.Adjustable#commitRetries() commitRetries} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StoreConfig.Adjustable#commitRetries() commitRetries}.</em>
     * @param commitRetries The value for commitRetries 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder commitRetries(int commitRetries) {
      this.commitRetries = commitRetries;
      optBits |= OPT_BIT_COMMIT_RETRIES;
      return this;
    }

    /**
     * Initializes the value for the {@link StoreConfig.Adjustable#commitTimeoutMillis() commitTimeoutMillis} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StoreConfig.Adjustable#commitTimeoutMillis() commitTimeoutMillis}.</em>
     * @param commitTimeoutMillis The value for commitTimeoutMillis 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder commitTimeoutMillis(long commitTimeoutMillis) {
      this.commitTimeoutMillis = commitTimeoutMillis;
      optBits |= OPT_BIT_COMMIT_TIMEOUT_MILLIS;
      return this;
    }

    /**
     * Initializes the value for the {@link StoreConfig.Adjustable#retryInitialSleepMillisLower() retryInitialSleepMillisLower} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StoreConfig.Adjustable#retryInitialSleepMillisLower() retryInitialSleepMillisLower}.</em>
     * @param retryInitialSleepMillisLower The value for retryInitialSleepMillisLower 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder retryInitialSleepMillisLower(long retryInitialSleepMillisLower) {
      this.retryInitialSleepMillisLower = retryInitialSleepMillisLower;
      optBits |= OPT_BIT_RETRY_INITIAL_SLEEP_MILLIS_LOWER;
      return this;
    }

    /**
     * Initializes the value for the {@link StoreConfig.Adjustable#retryInitialSleepMillisUpper() retryInitialSleepMillisUpper} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StoreConfig.Adjustable#retryInitialSleepMillisUpper() retryInitialSleepMillisUpper}.</em>
     * @param retryInitialSleepMillisUpper The value for retryInitialSleepMillisUpper 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder retryInitialSleepMillisUpper(long retryInitialSleepMillisUpper) {
      this.retryInitialSleepMillisUpper = retryInitialSleepMillisUpper;
      optBits |= OPT_BIT_RETRY_INITIAL_SLEEP_MILLIS_UPPER;
      return this;
    }

    /**
     * Initializes the value for the {@link StoreConfig.Adjustable#retryMaxSleepMillis() retryMaxSleepMillis} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StoreConfig.Adjustable#retryMaxSleepMillis() retryMaxSleepMillis}.</em>
     * @param retryMaxSleepMillis The value for retryMaxSleepMillis 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder retryMaxSleepMillis(long retryMaxSleepMillis) {
      this.retryMaxSleepMillis = retryMaxSleepMillis;
      optBits |= OPT_BIT_RETRY_MAX_SLEEP_MILLIS;
      return this;
    }

    /**
     * Initializes the value for the {@link StoreConfig.Adjustable#parentsPerCommit() parentsPerCommit} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StoreConfig.Adjustable#parentsPerCommit() parentsPerCommit}.</em>
     * @param parentsPerCommit The value for parentsPerCommit 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder parentsPerCommit(int parentsPerCommit) {
      this.parentsPerCommit = parentsPerCommit;
      optBits |= OPT_BIT_PARENTS_PER_COMMIT;
      return this;
    }

    /**
     * Initializes the value for the {@link StoreConfig.Adjustable#maxSerializedIndexSize() maxSerializedIndexSize} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StoreConfig.Adjustable#maxSerializedIndexSize() maxSerializedIndexSize}.</em>
     * @param maxSerializedIndexSize The value for maxSerializedIndexSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder maxSerializedIndexSize(int maxSerializedIndexSize) {
      this.maxSerializedIndexSize = maxSerializedIndexSize;
      optBits |= OPT_BIT_MAX_SERIALIZED_INDEX_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link StoreConfig.Adjustable#maxIncrementalIndexSize() maxIncrementalIndexSize} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StoreConfig.Adjustable#maxIncrementalIndexSize() maxIncrementalIndexSize}.</em>
     * @param maxIncrementalIndexSize The value for maxIncrementalIndexSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder maxIncrementalIndexSize(int maxIncrementalIndexSize) {
      this.maxIncrementalIndexSize = maxIncrementalIndexSize;
      optBits |= OPT_BIT_MAX_INCREMENTAL_INDEX_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link StoreConfig.Adjustable#maxReferenceStripesPerCommit() maxReferenceStripesPerCommit} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StoreConfig.Adjustable#maxReferenceStripesPerCommit() maxReferenceStripesPerCommit}.</em>
     * @param maxReferenceStripesPerCommit The value for maxReferenceStripesPerCommit 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder maxReferenceStripesPerCommit(int maxReferenceStripesPerCommit) {
      this.maxReferenceStripesPerCommit = maxReferenceStripesPerCommit;
      optBits |= OPT_BIT_MAX_REFERENCE_STRIPES_PER_COMMIT;
      return this;
    }

    /**
     * Initializes the value for the {@link StoreConfig.Adjustable#assumedWallClockDriftMicros() assumedWallClockDriftMicros} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StoreConfig.Adjustable#assumedWallClockDriftMicros() assumedWallClockDriftMicros}.</em>
     * @param assumedWallClockDriftMicros The value for assumedWallClockDriftMicros 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder assumedWallClockDriftMicros(long assumedWallClockDriftMicros) {
      this.assumedWallClockDriftMicros = assumedWallClockDriftMicros;
      optBits |= OPT_BIT_ASSUMED_WALL_CLOCK_DRIFT_MICROS;
      return this;
    }

    /**
     * Initializes the value for the {@link StoreConfig.Adjustable#clock() clock} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StoreConfig.Adjustable#clock() clock}.</em>
     * @param clock The value for clock 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder clock(Clock clock) {
      this.clock = Objects.requireNonNull(clock, "clock");
      return this;
    }

    /**
     * Initializes the value for the {@link StoreConfig.Adjustable#referencePreviousHeadCount() referencePreviousHeadCount} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StoreConfig.Adjustable#referencePreviousHeadCount() referencePreviousHeadCount}.</em>
     * @param referencePreviousHeadCount The value for referencePreviousHeadCount 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder referencePreviousHeadCount(int referencePreviousHeadCount) {
      this.referencePreviousHeadCount = referencePreviousHeadCount;
      optBits |= OPT_BIT_REFERENCE_PREVIOUS_HEAD_COUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link StoreConfig.Adjustable#referencePreviousHeadTimeSpanSeconds() referencePreviousHeadTimeSpanSeconds} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StoreConfig.Adjustable#referencePreviousHeadTimeSpanSeconds() referencePreviousHeadTimeSpanSeconds}.</em>
     * @param referencePreviousHeadTimeSpanSeconds The value for referencePreviousHeadTimeSpanSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder referencePreviousHeadTimeSpanSeconds(long referencePreviousHeadTimeSpanSeconds) {
      this.referencePreviousHeadTimeSpanSeconds = referencePreviousHeadTimeSpanSeconds;
      optBits |= OPT_BIT_REFERENCE_PREVIOUS_HEAD_TIME_SPAN_SECONDS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAdjustable ImmutableAdjustable}.
     * @return An immutable instance of Adjustable
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableAdjustable build() {
      return new ImmutableAdjustable(this);
    }

    private boolean validateNamespacesIsSet() {
      return (optBits & OPT_BIT_VALIDATE_NAMESPACES) != 0;
    }

    private boolean commitRetriesIsSet() {
      return (optBits & OPT_BIT_COMMIT_RETRIES) != 0;
    }

    private boolean commitTimeoutMillisIsSet() {
      return (optBits & OPT_BIT_COMMIT_TIMEOUT_MILLIS) != 0;
    }

    private boolean retryInitialSleepMillisLowerIsSet() {
      return (optBits & OPT_BIT_RETRY_INITIAL_SLEEP_MILLIS_LOWER) != 0;
    }

    private boolean retryInitialSleepMillisUpperIsSet() {
      return (optBits & OPT_BIT_RETRY_INITIAL_SLEEP_MILLIS_UPPER) != 0;
    }

    private boolean retryMaxSleepMillisIsSet() {
      return (optBits & OPT_BIT_RETRY_MAX_SLEEP_MILLIS) != 0;
    }

    private boolean parentsPerCommitIsSet() {
      return (optBits & OPT_BIT_PARENTS_PER_COMMIT) != 0;
    }

    private boolean maxSerializedIndexSizeIsSet() {
      return (optBits & OPT_BIT_MAX_SERIALIZED_INDEX_SIZE) != 0;
    }

    private boolean maxIncrementalIndexSizeIsSet() {
      return (optBits & OPT_BIT_MAX_INCREMENTAL_INDEX_SIZE) != 0;
    }

    private boolean maxReferenceStripesPerCommitIsSet() {
      return (optBits & OPT_BIT_MAX_REFERENCE_STRIPES_PER_COMMIT) != 0;
    }

    private boolean assumedWallClockDriftMicrosIsSet() {
      return (optBits & OPT_BIT_ASSUMED_WALL_CLOCK_DRIFT_MICROS) != 0;
    }

    private boolean referencePreviousHeadCountIsSet() {
      return (optBits & OPT_BIT_REFERENCE_PREVIOUS_HEAD_COUNT) != 0;
    }

    private boolean referencePreviousHeadTimeSpanSecondsIsSet() {
      return (optBits & OPT_BIT_REFERENCE_PREVIOUS_HEAD_TIME_SPAN_SECONDS) != 0;
    }
  }
}
