/*
 * Builds a DatabaseAdapter through PostgresDatabaseAdapterFactory from the injected adapter config
 * and connection provider. The builder is offered under the TRANSACTIONAL store type qualifier,
 * and @Dependent gives each injection its own builder.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.quarkus.providers.versionstore.StoreType;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.tx.TxConnectionConfig;
import org.galrarel.versioned.persist.tx.TxConnectionProvider;
import org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig;
import org.galrarel.versioned.persist.tx.postgres.PostgresDatabaseAdapterFactory;

@StoreType(VersionStoreConfig.VersionStoreType.TRANSACTIONAL)
@Dependent
public class TransactionalDatabaseAdapterBuilder implements DatabaseAdapterBuilder {

  @Inject TxDatabaseAdapterConfig config;
  @Inject TxConnectionProvider<TxConnectionConfig> connector;

  @Override
  public DatabaseAdapter newDatabaseAdapter() {
    // Each call makes a fresh factory and adapter. Both fields must already be set, as
    // TransactionalDatabaseAdapterBuilder_Bean does in doCreate before it returns an instance.
    return new PostgresDatabaseAdapterFactory()
            .<TxConnectionConfig>newBuilder()
            .withConfig(config)
            .withConnector(connector)
            .build();
  }
}
