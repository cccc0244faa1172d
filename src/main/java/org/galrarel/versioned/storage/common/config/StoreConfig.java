/*
 * Defines every store setting as a default method backed by a named constant, so an implementation
 * overrides only the settings it changes. Adjustable is the Immutables value form of the same
 * settings: empty() starts from an unfilled builder, from() rebuilds from another config, and each
 * with method returns a copy that has one setting replaced.
 */
package org.galrarel.versioned.storage.common.config;

import java.time.Clock;

import org.immutables.value.Value;

/** Settings of a {@code Persist} store; the defaults apply where a setting is not given. */
public interface StoreConfig {

  long DEFAULT_COMMIT_TIMEOUT_MILLIS = 5_000L;
  /**
   * Integer.MAX_VALUE leaves the retry count practically unbounded.
   */
  int DEFAULT_COMMIT_RETRIES = Integer.MAX_VALUE;
  long DEFAULT_RETRY_INITIAL_SLEEP_MILLIS_LOWER = 5L;
  long DEFAULT_RETRY_INITIAL_SLEEP_MILLIS_UPPER = 25L;
  long DEFAULT_RETRY_MAX_SLEEP_MILLIS = 250L;
  int DEFAULT_PARENTS_PER_COMMIT = 20;
  /**
   * 200 * 1024 = 204800; the limit for incremental indexes below is 50 * 1024 = 51200.
   */
  int DEFAULT_MAX_SERIALIZED_INDEX_SIZE = 200 * 1024;
  int DEFAULT_MAX_INCREMENTAL_INDEX_SIZE = 50 * 1024;
  int DEFAULT_MAX_REFERENCE_STRIPES_PER_COMMIT = 50;
  /**
   * 5_000_000 microseconds is 5 seconds.
   */
  long DEFAULT_ASSUMED_WALL_CLOCK_DRIFT_MICROS = 5_000_000L;
  int DEFAULT_REFERENCE_PREVIOUS_HEAD_COUNT = 20;
  /**
   * 5 * 60 = 300 seconds, which is five minutes.
   */
  long DEFAULT_REFERENCE_PREVIOUS_HEAD_TIME_SPAN_SECONDS = 5 * 60;

  default boolean validateNamespaces() {
    return true;
  }

  default String repositoryId() {
    return "";
  }

  default int commitRetries() {
    return DEFAULT_COMMIT_RETRIES;
  }

  default long commitTimeoutMillis() {
    return DEFAULT_COMMIT_TIMEOUT_MILLIS;
  }

  default long retryInitialSleepMillisLower() {
    return DEFAULT_RETRY_INITIAL_SLEEP_MILLIS_LOWER;
  }

  default long retryInitialSleepMillisUpper() {
    return DEFAULT_RETRY_INITIAL_SLEEP_MILLIS_UPPER;
  }

  default long retryMaxSleepMillis() {
    return DEFAULT_RETRY_MAX_SLEEP_MILLIS;
  }

  default int parentsPerCommit() {
    return DEFAULT_PARENTS_PER_COMMIT;
  }

  default int maxSerializedIndexSize() {
    return DEFAULT_MAX_SERIALIZED_INDEX_SIZE;
  }

  default int maxIncrementalIndexSize() {
    return DEFAULT_MAX_INCREMENTAL_INDEX_SIZE;
  }

  default int maxReferenceStripesPerCommit() {
    return DEFAULT_MAX_REFERENCE_STRIPES_PER_COMMIT;
  }

  default long assumedWallClockDriftMicros() {
    return DEFAULT_ASSUMED_WALL_CLOCK_DRIFT_MICROS;
  }

  default Clock clock() {
    // Each call returns a UTC system clock; an Adjustable can replace it through withClock, for
    // example with a fixed clock.
    return Clock.systemUTC();
  }

  default int referencePreviousHeadCount() {
    return DEFAULT_REFERENCE_PREVIOUS_HEAD_COUNT;
  }

  default long referencePreviousHeadTimeSpanSeconds() {
    return DEFAULT_REFERENCE_PREVIOUS_HEAD_TIME_SPAN_SECONDS;
  }

  /** A store config that a backend adjusts, such as with the repository id of the running program. */
  @Value.Immutable
  interface Adjustable extends StoreConfig {

    /**
     * The builder gets no value before build(), so nothing is set explicitly.
     */
    static Adjustable empty() {
      return ImmutableAdjustable.builder().build();
    }

    /** This config with the values of {@code config}. */
    default Adjustable from(StoreConfig config) {
      // The builder is filled only from config, so no value of this instance carries over unless
      // config is this instance.
      return ImmutableAdjustable.builder().from(config).build();
    }

    Adjustable withValidateNamespaces(boolean validateNamespaces);

    Adjustable withRepositoryId(String repositoryId);

    Adjustable withCommitRetries(int commitRetries);

    Adjustable withCommitTimeoutMillis(long commitTimeoutMillis);

    Adjustable withRetryInitialSleepMillisLower(long retryInitialSleepMillisLower);

    Adjustable withRetryInitialSleepMillisUpper(long retryInitialSleepMillisUpper);

    Adjustable withRetryMaxSleepMillis(long retryMaxSleepMillis);

    Adjustable withParentsPerCommit(int parentsPerCommit);

    Adjustable withMaxSerializedIndexSize(int maxSerializedIndexSize);

    Adjustable withMaxIncrementalIndexSize(int maxIncrementalIndexSize);

    Adjustable withMaxReferenceStripesPerCommit(int maxReferenceStripesPerCommit);

    Adjustable withAssumedWallClockDriftMicros(long assumedWallClockDriftMicros);

    Adjustable withClock(Clock clock);

    Adjustable withReferencePreviousHeadCount(int referencePreviousHeadCount);

    Adjustable withReferencePreviousHeadTimeSpanSeconds(long referencePreviousHeadTimeSpanSeconds);
  }
}
