package org.galrarel.versioned.persist.adapter;

/** Settings of a {@link DatabaseAdapter}. */
public interface DatabaseAdapterConfig {

  int DEFAULT_PARENTS_PER_COMMIT = 20;
  int DEFAULT_COMMIT_RETRIES = Integer.MAX_VALUE;
  long DEFAULT_COMMIT_TIMEOUT = 500L;

  /** Repositories sharing one store are told apart by this id. */
  default String getRepositoryId() {
    return "";
  }

  /** How many parent hashes a commit log entry carries. */
  int getParentsPerCommit();

  /** How often a commit is tried again when another one changed the same reference. */
  int getCommitRetries();

  /** For how long, in milliseconds, a commit is tried again. */
  long getCommitTimeout();
}
