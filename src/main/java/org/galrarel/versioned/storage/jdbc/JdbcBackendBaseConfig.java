package org.galrarel.versioned.storage.jdbc;

import javax.annotation.Nullable;

/** Settings of the JDBC backend that come from the config: the catalog and schema of its tables, if any. */
public interface JdbcBackendBaseConfig {

  @Nullable
  default String catalog() {
    return null;
  }

  @Nullable
  default String schema() {
    return null;
  }
}
