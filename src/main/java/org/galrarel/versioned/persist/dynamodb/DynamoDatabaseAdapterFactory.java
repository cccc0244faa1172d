package org.galrarel.versioned.persist.dynamodb;

import org.galrarel.versioned.persist.adapter.AdapterBuilder;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

/** Builds the adapter of the {@code DYNAMO} store. */
public class DynamoDatabaseAdapterFactory {
  public AdapterBuilder<NonTransactionalDatabaseAdapterConfig, DynamoDatabaseClient> newBuilder() {
    return new AdapterBuilder<>();
  }
}
