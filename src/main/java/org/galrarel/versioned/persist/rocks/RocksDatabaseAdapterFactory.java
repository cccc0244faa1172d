package org.galrarel.versioned.persist.rocks;

import org.galrarel.versioned.persist.adapter.AdapterBuilder;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

/** Builds the adapter of the {@code ROCKS} store. */
public class RocksDatabaseAdapterFactory {
  public AdapterBuilder<NonTransactionalDatabaseAdapterConfig, RocksDbInstance> newBuilder() {
    return new AdapterBuilder<>();
  }
}
