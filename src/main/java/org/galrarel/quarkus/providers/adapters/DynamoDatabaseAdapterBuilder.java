/*
 * Builds a DYNAMO adapter on demand. Each call creates a new factory builder, applies the shared
 * non-transactional adapter config, and wraps the injected DynamoDB client as the connector. The
 * StoreType qualifier is what DatabaseAdapterProvider selects on.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.quarkus.providers.versionstore.StoreType;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.dynamodb.DynamoDatabaseAdapterFactory;
import org.galrarel.versioned.persist.dynamodb.DynamoDatabaseClient;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

/** Builds the {@code DYNAMO} adapter on the Quarkus DynamoDB client. */
@StoreType(VersionStoreConfig.VersionStoreType.DYNAMO)
@Dependent
public class DynamoDatabaseAdapterBuilder implements DatabaseAdapterBuilder {
  @Inject NonTransactionalDatabaseAdapterConfig config;
  /**
   * Holds the DynamoDB client that each new connector wraps.
   */
  @Inject DynamoDbClient dynamoConfig;

  @Override
  public DatabaseAdapter newDatabaseAdapter() {
    return new DynamoDatabaseAdapterFactory().newBuilder().withConfig(config)
        .withConnector(new DynamoDatabaseClient(dynamoConfig)).build();
  }
}
