/*
 * Singleton that produces one RocksDbInstance for the container and closes it when the container
 * disposes of it.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.enterprise.inject.Disposes;
import jakarta.enterprise.inject.Produces;
import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import org.galrarel.quarkus.config.VersionStoreConfig.RocksVersionStoreConfig;
import org.galrarel.versioned.persist.rocks.RocksDbInstance;

/** Produces the RocksDB database of the {@code ROCKS} adapter at {@code nessie.version.store.rocks.db-path}. */
@Singleton
public class RocksDbSource {
  @Inject RocksVersionStoreConfig rocksConfig;

  @Produces
  @Singleton
  public RocksDbInstance createRocksDbInstance() {
    RocksDbInstance instance = new RocksDbInstance();
    // The path is passed as a supplier, so it is read when configure calls it rather than here.
    instance.configure(rocksConfig::getDbPath);
    return instance;
  }

  /**
   * The container calls this disposer for the produced instance, which closes the database.
   */
  public void close(@Disposes RocksDbInstance instance) {
    instance.close();
  }
}
