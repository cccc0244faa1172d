package org.galrarel.versioned.persist.dynamodb;

import org.galrarel.versioned.persist.adapter.DatabaseConnectionConfig;
import org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider;
import org.galrarel.versioned.storage.common.persist.StoreConnector;
import org.galrarel.versioned.storage.dynamodb.DynamoDBBackend;

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

/**
 * The connection of the {@code DYNAMO} adapter: its tables ({@value #TABLE_PREFIX}objs, {@value #TABLE_PREFIX}refs)
 * are apart from those of the {@code DYNAMODB} store.
 */
public class DynamoDatabaseClient implements DatabaseConnectionProvider<DatabaseConnectionConfig> {
  public static final String TABLE_PREFIX = "adapter_";

  private final DynamoDBBackend backend;

  public DynamoDatabaseClient(DynamoDbClient client) {
    this.backend = new DynamoDBBackend(client, TABLE_PREFIX);
  }

  @Override
  public void configure(DatabaseConnectionConfig config) {}

  @Override
  public void initialize() {
    backend.setupSchema();
  }

  @Override
  public StoreConnector connector() {
    return backend;
  }

  @Override
  public void close() {}
}
