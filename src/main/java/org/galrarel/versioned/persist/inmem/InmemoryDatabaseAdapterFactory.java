package org.galrarel.versioned.persist.inmem;

import org.galrarel.versioned.persist.adapter.AdapterBuilder;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

/** Builds the adapter of the {@code INMEMORY} store. */
public class InmemoryDatabaseAdapterFactory {
  public AdapterBuilder<NonTransactionalDatabaseAdapterConfig, InmemoryStore> newBuilder() {
    return new AdapterBuilder<>();
  }
}
