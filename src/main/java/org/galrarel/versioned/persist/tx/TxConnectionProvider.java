package org.galrarel.versioned.persist.tx;

import javax.sql.DataSource;

import org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider;
import org.galrarel.versioned.storage.common.persist.StoreConnector;
import org.galrarel.versioned.storage.jdbc.ImmutableJdbcBackendConfig;
import org.galrarel.versioned.storage.jdbc.JdbcBackend;

/**
 * The connection of the {@code TRANSACTIONAL} adapter: a data source, whose database keeps the adapter's tables
 * ({@value #TABLE_PREFIX}objs, {@value #TABLE_PREFIX}refs) apart from those of the {@code JDBC} store.
 */
public class TxConnectionProvider<C extends TxConnectionConfig> implements DatabaseConnectionProvider<C> {
  public static final String TABLE_PREFIX = "adapter_";

  private final DataSource dataSource;
  private JdbcBackend backend;

  public TxConnectionProvider(DataSource dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public void configure(C config) {}

  @Override
  public synchronized void initialize() {
    if (backend == null) {
      backend = new JdbcBackend(ImmutableJdbcBackendConfig.builder().dataSource(dataSource).build(), TABLE_PREFIX);
      backend.setupSchema();
    }
  }

  @Override
  public StoreConnector connector() {
    return backend;
  }

  @Override
  public void close() {}
}
