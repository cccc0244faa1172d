package org.galrarel.versioned.persist.rocks;

import org.galrarel.versioned.persist.adapter.DatabaseConnectionConfig;

/** Where the RocksDB database of the {@code ROCKS} adapter lives. */
public interface RocksDbConfig extends DatabaseConnectionConfig {
  String getDbPath();
}
