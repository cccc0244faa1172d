package org.galrarel.versioned.persist.mongodb;

import org.galrarel.versioned.persist.adapter.AdapterBuilder;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

/** Builds the adapter of the {@code MONGO} store. */
public class MongoDatabaseAdapterFactory {
  public AdapterBuilder<NonTransactionalDatabaseAdapterConfig, MongoDatabaseClient> newBuilder() {
    return new AdapterBuilder<>();
  }
}
