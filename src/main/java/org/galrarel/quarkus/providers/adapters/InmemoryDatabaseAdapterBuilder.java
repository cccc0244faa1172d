/*
 * Builds in-memory DatabaseAdapters: the StoreType INMEMORY qualifier picks this builder, and each
 * dependent-scoped instance passes its injected non-transactional config and InmemoryStore to the
 * factory.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.quarkus.providers.versionstore.StoreType;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.inmem.InmemoryDatabaseAdapterFactory;
import org.galrarel.versioned.persist.inmem.InmemoryStore;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

@StoreType(VersionStoreConfig.VersionStoreType.INMEMORY)
@Dependent
public class InmemoryDatabaseAdapterBuilder implements DatabaseAdapterBuilder {

  @Inject NonTransactionalDatabaseAdapterConfig config;

  @Inject InmemoryStore store;

  @Override
  public DatabaseAdapter newDatabaseAdapter() {
    // Every call makes a new factory and adapter; repeated calls on one builder share the single
    // store injected into it.
    return new InmemoryDatabaseAdapterFactory().newBuilder().withConfig(config).withConnector(store)
        .build();
  }
}
