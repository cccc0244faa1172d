package org.galrarel.versioned.storage.rocksdb;

import java.nio.file.Path;

/** Settings of the RocksDB backend that come from the config. */
public interface RocksDBBackendBaseConfig {

  /** The directory of the RocksDB database. */
  Path databasePath();
}
