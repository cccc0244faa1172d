package org.galrarel.versioned.storage.jdbc;

import javax.sql.DataSource;

import org.immutables.value.Value;

/** Settings of the JDBC backend: the config values and the data source. */
@Value.Immutable
public interface JdbcBackendConfig extends JdbcBackendBaseConfig {

  DataSource dataSource();
}
