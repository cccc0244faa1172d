/*
 * Builds a RocksDB-backed DatabaseAdapter from two injected beans. Each call to newDatabaseAdapter
 * creates a fresh factory builder, applies the non-transactional config, connects it to the
 * RocksDbInstance and returns the built adapter.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.quarkus.providers.versionstore.StoreType;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;
import org.galrarel.versioned.persist.rocks.RocksDatabaseAdapterFactory;
import org.galrarel.versioned.persist.rocks.RocksDbInstance;

/**
 * Dependent scope gives each injection point its own instance of this builder.
 */
@StoreType(VersionStoreConfig.VersionStoreType.ROCKS)
@Dependent
public class RocksDatabaseAdapterBuilder implements DatabaseAdapterBuilder {
  @Inject RocksDbInstance rocksDbInstance;
  @Inject NonTransactionalDatabaseAdapterConfig config;

  @Override
  public DatabaseAdapter newDatabaseAdapter() {
    // Both injected fields must be set before this runs; a new adapter is built on every call, and
    // nothing here caches the result.
    return new RocksDatabaseAdapterFactory()
        .newBuilder()
        .withConfig(config)
        .withConnector(rocksDbInstance)
        .build();
  }
}
