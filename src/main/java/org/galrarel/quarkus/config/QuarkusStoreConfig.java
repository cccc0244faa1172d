/*
 * Binds the Persist store's common settings, mapping each key to its StoreConfig accessor and
 * falling back to StoreConfig's own default constants.
 */
package org.galrarel.quarkus.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

import java.util.Optional;

import org.galrarel.versioned.storage.common.config.StoreConfig;

/** {@link StoreConfig} from {@code nessie.version.store.persist.*}. */
@ConfigMapping(prefix = "nessie.version.store.persist")
public interface QuarkusStoreConfig extends StoreConfig {

  @WithName("repository-id")
  Optional<String> repositoryIdName();

  /**
   * An unset repository-id becomes the empty string rather than null.
   */
  @Override
  default String repositoryId() {
    return repositoryIdName().orElse("");
  }

  /**
   * Concatenating with an empty string turns each numeric default constant into the string
   * constant that an annotation value requires.
   */
  @Override
  @WithName("commit-retries")
  @WithDefault("" + DEFAULT_COMMIT_RETRIES)
  int commitRetries();

  @Override
  @WithName("commit-timeout-millis")
  @WithDefault("" + DEFAULT_COMMIT_TIMEOUT_MILLIS)
  long commitTimeoutMillis();

  @Override
  @WithName("parents-per-commit")
  @WithDefault("" + DEFAULT_PARENTS_PER_COMMIT)
  int parentsPerCommit();
}
