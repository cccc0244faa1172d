package org.galrarel.versioned.persist.inmem;

import org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider;
import org.galrarel.versioned.storage.common.persist.StoreConnector;
import org.galrarel.versioned.storage.inmemory.InmemoryBackend;

/** The store of the {@code INMEMORY} adapter: kept in memory as long as the program runs. */
public class InmemoryStore implements DatabaseConnectionProvider<InmemoryConfig> {
  private final InmemoryBackend backend = new InmemoryBackend();

  @Override
  public void configure(InmemoryConfig config) {}

  @Override
  public void initialize() {}

  @Override
  public StoreConnector connector() {
    return backend;
  }

  @Override
  public void close() {}
}
