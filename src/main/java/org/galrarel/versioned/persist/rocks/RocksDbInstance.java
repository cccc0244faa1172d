/*
 * Opens the RocksDB database of the ROCKS adapter. configure must store the path before
 * initialize, which opens the database once and sets up its schema. close releases it, and a later
 * initialize can open it again.
 */
package org.galrarel.versioned.persist.rocks;

import java.nio.file.Path;

import org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider;
import org.galrarel.versioned.storage.common.persist.StoreConnector;
import org.galrarel.versioned.storage.rocksdb.ImmutableRocksDBBackendConfig;
import org.galrarel.versioned.storage.rocksdb.RocksDBBackend;

/** The RocksDB database of the {@code ROCKS} adapter, opened at {@link RocksDbConfig#getDbPath()}. */
public class RocksDbInstance implements DatabaseConnectionProvider<RocksDbConfig> {
  private RocksDbConfig config;
  private RocksDBBackend backend;

  @Override
  public void configure(RocksDbConfig config) {
    this.config = config;
  }

  @Override
  public synchronized void initialize() {
    // The check runs under the lock, so repeated or concurrent calls open only one database.
    if (backend == null) {
      backend = new RocksDBBackend(ImmutableRocksDBBackendConfig.builder()
          .databasePath(Path.of(config.getDbPath())).build());
      backend.setupSchema();
    }
  }

  @Override
  public StoreConnector connector() {
    // Null before initialize and after close.
    return backend;
  }

  @Override
  public synchronized void close() {
    if (backend != null) {
      backend.close();
      backend = null;
    }
  }
}
