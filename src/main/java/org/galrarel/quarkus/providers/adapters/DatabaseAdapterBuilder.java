package org.galrarel.quarkus.providers.adapters;

import org.galrarel.versioned.persist.adapter.DatabaseAdapter;

/**
 * Implemented by the store-type specific builders so that they are picked up by Quarkus
 * injections. The Quarkus CDI bean producing the database-adapter delegates the actual work to the
 * implementations of this interface, which are qualified via {@link
 * org.galrarel.quarkus.providers.versionstore.StoreType} and injected as an {@link
 * jakarta.enterprise.inject.Instance} of it.
 */
public interface DatabaseAdapterBuilder {
  /**
   * Returns the database-adapter for the store type given by this builder's StoreType qualifier.
   */
  DatabaseAdapter newDatabaseAdapter();
}
