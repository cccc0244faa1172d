package org.galrarel.versioned.persist.adapter;

import org.galrarel.versioned.storage.common.persist.StoreConnector;

/** The connection of a database adapter to its store: configured, initialized, then used through its connector. */
public interface DatabaseConnectionProvider<C extends DatabaseConnectionConfig> extends AutoCloseable {

  void configure(C config);

  /** Opens the store and creates its tables when missing. */
  void initialize();

  /** The rows the adapter keeps its commits and references in. */
  StoreConnector connector();

  @Override
  void close();
}
