/*
 * Binds the RocksDB backend settings and gives the database path a fixed default directory.
 */
package org.galrarel.quarkus.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

import java.nio.file.Path;

import org.galrarel.versioned.storage.rocksdb.RocksDBBackendBaseConfig;

/** The RocksDB {@code Persist} store, from {@code nessie.version.store.persist.rocks.*}. */
@ConfigMapping(prefix = "nessie.version.store.persist.rocks")
public interface QuarkusRocksConfig extends RocksDBBackendBaseConfig {

  /**
   * The default applies only when database-path is absent, and the mapping converts the string to
   * a Path.
   */
  @Override
  @WithName("database-path")
  @WithDefault("/tmp/nessie-rocksdb-store")
  Path databasePath();
}
