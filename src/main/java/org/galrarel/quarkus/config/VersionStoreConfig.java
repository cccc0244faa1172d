package org.galrarel.quarkus.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

/** Which version store the program opens: {@code nessie.version.store.type}. */
@ConfigMapping(prefix = "nessie.version.store")
public interface VersionStoreConfig {

  /** The store types: the first four are the {@code Persist} ones, the others the legacy database adapters. */
  enum VersionStoreType {
    IN_MEMORY(true),
    ROCKSDB(true),
    JDBC(true),
    DYNAMODB(true),
    INMEMORY(false),
    ROCKS(false),
    TRANSACTIONAL(false),
    MONGO(false),
    DYNAMO(false);

    private final boolean newStorage;

    VersionStoreType(boolean newStorage) {
      this.newStorage = newStorage;
    }

    /** Whether this store type is served by a {@code Persist} rather than a {@code DatabaseAdapter}. */
    public boolean isNewStorage() {
      return newStorage;
    }
  }

  @WithName("type")
  @WithDefault("IN_MEMORY")
  VersionStoreType getVersionStoreType();

  /** Where the legacy {@code ROCKS} store keeps its database. */
  @ConfigMapping(prefix = "nessie.version.store.rocks")
  interface RocksVersionStoreConfig {
    @WithName("db-path")
    @WithDefault("/tmp/nessie-rocksdb")
    String getDbPath();
  }
}
