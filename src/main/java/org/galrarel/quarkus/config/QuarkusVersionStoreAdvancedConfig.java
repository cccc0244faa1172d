/*
 * Binds the legacy adapter settings through one interface that serves both the non-transactional
 * and the transactional adapter configs, so both read the same repository id, parent count,
 * retries and timeout.
 */
package org.galrarel.quarkus.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

import java.util.Optional;

import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;
import org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig;

/** The settings of the legacy database adapters, from {@code nessie.version.store.advanced.*}. */
@ConfigMapping(prefix = "nessie.version.store.advanced")
public interface QuarkusVersionStoreAdvancedConfig
    extends NonTransactionalDatabaseAdapterConfig, TxDatabaseAdapterConfig {

  @WithName("repository-id")
  Optional<String> repositoryIdName();

  /**
   * An unset repository-id becomes the empty string rather than null.
   */
  @Override
  default String getRepositoryId() {
    return repositoryIdName().orElse("");
  }

  @Override
  @WithName("parents-per-commit")
  @WithDefault("" + DEFAULT_PARENTS_PER_COMMIT)
  int getParentsPerCommit();

  @Override
  @WithName("commit-retries")
  @WithDefault("" + DEFAULT_COMMIT_RETRIES)
  int getCommitRetries();

  /**
   * The key here is commit-timeout, without the -millis suffix that the Persist config uses, and
   * its default is the adapter config's own constant.
   */
  @Override
  @WithName("commit-timeout")
  @WithDefault("" + DEFAULT_COMMIT_TIMEOUT)
  long getCommitTimeout();
}
