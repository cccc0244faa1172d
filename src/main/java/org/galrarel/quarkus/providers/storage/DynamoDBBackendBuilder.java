/*
 * Builds the DynamoDB backend for the DYNAMODB store type from the injected client and the
 * configured table prefix; @Dependent gives each lookup a new builder.
 */
package org.galrarel.quarkus.providers.storage;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import org.galrarel.quarkus.config.QuarkusDynamoDBConfig;
import org.galrarel.quarkus.config.VersionStoreConfig.VersionStoreType;
import org.galrarel.quarkus.providers.versionstore.StoreType;
import org.galrarel.versioned.storage.common.persist.Backend;
import org.galrarel.versioned.storage.dynamodb.DynamoDBBackend;

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

@StoreType(VersionStoreType.DYNAMODB)
@Dependent
public class DynamoDBBackendBuilder implements BackendBuilder {
  @Inject DynamoDbClient client;
  @Inject QuarkusDynamoDBConfig dynamoDBConfig;

  @Override
  public Backend buildBackend() {
    // An absent prefix is passed as an empty string, so the backend never receives null.
    return new DynamoDBBackend(client, dynamoDBConfig.tablePrefix().orElse(""));
  }
}
