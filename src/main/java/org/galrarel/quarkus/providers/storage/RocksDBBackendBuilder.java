/*
 * Supplies the RocksDB storage backend for the ROCKSDB store type; the StoreType qualifier lets
 * the injector choose this dependent bean as that type's BackendBuilder.
 */
package org.galrarel.quarkus.providers.storage;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import org.galrarel.quarkus.config.QuarkusRocksConfig;
import org.galrarel.quarkus.config.VersionStoreConfig.VersionStoreType;
import org.galrarel.quarkus.providers.versionstore.StoreType;
import org.galrarel.versioned.storage.common.persist.Backend;
import org.galrarel.versioned.storage.rocksdb.ImmutableRocksDBBackendConfig;
import org.galrarel.versioned.storage.rocksdb.RocksDBBackend;

@StoreType(VersionStoreType.ROCKSDB)
@Dependent
public class RocksDBBackendBuilder implements BackendBuilder {
  @Inject QuarkusRocksConfig config;

  @Override
  public Backend buildBackend() {
    // Each call opens a new backend at the configured path, and this class keeps no reference to
    // it.
    return new RocksDBBackend(ImmutableRocksDBBackendConfig.builder().databasePath(config.databasePath()).build());
  }
}
