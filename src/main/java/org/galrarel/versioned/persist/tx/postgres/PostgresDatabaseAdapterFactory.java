/*
 * Hands out a new, empty AdapterBuilder typed for a transactional adapter config and a connection
 * provider of any TxConnectionConfig subtype; each call of newBuilder returns a fresh builder.
 */
package org.galrarel.versioned.persist.tx.postgres;

import org.galrarel.versioned.persist.adapter.AdapterBuilder;
import org.galrarel.versioned.persist.tx.TxConnectionConfig;
import org.galrarel.versioned.persist.tx.TxConnectionProvider;
import org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig;

/** Builds the adapter of the {@code TRANSACTIONAL} store on PostgreSQL. */
public class PostgresDatabaseAdapterFactory {
  public <C extends TxConnectionConfig> AdapterBuilder<TxDatabaseAdapterConfig, TxConnectionProvider<C>> newBuilder() {
    return new AdapterBuilder<>();
  }
}
