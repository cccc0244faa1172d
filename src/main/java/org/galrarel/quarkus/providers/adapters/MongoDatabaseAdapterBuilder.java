/*
 * Builds a MONGO adapter. The database name is injected from configuration, while the connection
 * string is read each time an adapter is built. A new MongoDB client is created from that string
 * on every call. The shared non-transactional adapter config and that client then feed the
 * factory's builder.
 */
package org.galrarel.quarkus.providers.adapters;

import com.mongodb.client.MongoClients;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.quarkus.providers.versionstore.StoreType;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.mongodb.MongoDatabaseAdapterFactory;
import org.galrarel.versioned.persist.mongodb.MongoDatabaseClient;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

/** Builds the {@code MONGO} adapter on the database {@code quarkus.mongodb.database} of {@code quarkus.mongodb.connection-string}. */
@StoreType(VersionStoreConfig.VersionStoreType.MONGO)
@Dependent
public class MongoDatabaseAdapterBuilder implements DatabaseAdapterBuilder {
  @Inject NonTransactionalDatabaseAdapterConfig config;

  @Inject
  @ConfigProperty(name = "quarkus.mongodb.database")
  String databaseName;

  @Override
  public DatabaseAdapter newDatabaseAdapter() {
    // getValue throws if the connection string is unset, and it does so before any client is
    // created.
    String connectionString = ConfigProvider.getConfig().getValue("quarkus.mongodb.connection-string", String.class);
    // MongoClients.create opens a new client on each call, and the connector receives it together
    // with the injected database name.
    MongoDatabaseClient client = new MongoDatabaseClient(MongoClients.create(connectionString), databaseName);
    return new MongoDatabaseAdapterFactory().newBuilder().withConfig(config).withConnector(client).build();
  }
}
