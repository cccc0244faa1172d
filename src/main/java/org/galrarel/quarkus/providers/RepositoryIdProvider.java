/*
 * Produces the repository id as a named singleton String that other beans inject by that name.
 */
package org.galrarel.quarkus.providers;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Produces;
import jakarta.inject.Named;
import jakarta.inject.Singleton;

import org.galrarel.quarkus.config.QuarkusVersionStoreAdvancedConfig;
import org.galrarel.versioned.storage.common.config.StoreConfig;

/** Produces the repository id: the store config's, else the legacy adapters' setting. */
@ApplicationScoped
public class RepositoryIdProvider {

  /**
   * PersistProvider injects the id under this name, so the two strings must match.
   */
  public static final String REPOSITORY_ID_BEAN_NAME = "nessie.beans.repository-id";

  @Produces
  @Singleton
  @Named(REPOSITORY_ID_BEAN_NAME)
  public String produceRepositoryId(StoreConfig storeConfig, QuarkusVersionStoreAdvancedConfig advancedConfig) {
    String repositoryId = storeConfig.repositoryId();
    // The store config's id wins when set, so "repo-a" stays "repo-a"; when it is empty, the
    // advanced config's id is used instead.
    return repositoryId.isEmpty() ? advancedConfig.getRepositoryId() : repositoryId;
  }
}
