package org.galrarel.versioned.storage.dynamodb;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;

import org.galrarel.versioned.storage.common.config.StoreConfig;
import org.galrarel.versioned.storage.common.persist.Backend;
import org.galrarel.versioned.storage.common.persist.ObjId;
import org.galrarel.versioned.storage.common.persist.Persist;
import org.galrarel.versioned.storage.common.persist.StoreConnector;
import org.galrarel.versioned.storage.common.persist.StorePersist;

import software.amazon.awssdk.core.SdkBytes;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.model.AttributeDefinition;
import software.amazon.awssdk.services.dynamodb.model.AttributeValue;
import software.amazon.awssdk.services.dynamodb.model.BillingMode;
import software.amazon.awssdk.services.dynamodb.model.ConditionalCheckFailedException;
import software.amazon.awssdk.services.dynamodb.model.KeySchemaElement;
import software.amazon.awssdk.services.dynamodb.model.KeyType;
import software.amazon.awssdk.services.dynamodb.model.ResourceNotFoundException;
import software.amazon.awssdk.services.dynamodb.model.ScalarAttributeType;
import software.amazon.awssdk.services.dynamodb.model.ScanRequest;
import software.amazon.awssdk.services.dynamodb.model.ScanResponse;
import software.amazon.awssdk.services.dynamodb.model.TableStatus;

/**
 * The {@code DYNAMODB} store: the tables {@code objs} and {@code refs} (after an optional prefix), each item keyed by
 * repository id and object id or reference name, with the repository ({@code r}) and the serialized data ({@code d}).
 * Reference changes are conditional writes.
 */
public final class DynamoDBBackend implements Backend, StoreConnector {

  private static final String KEY = "k";
  private static final String REPO = "r";
  private static final String DATA = "d";

  private final DynamoDbClient client;
  private final String objs;
  private final String refs;

  public DynamoDBBackend(DynamoDbClient client, String tablePrefix) {
    this.client = client;
    this.objs = tablePrefix + "objs";
    this.refs = tablePrefix + "refs";
  }

  @Override
  public Optional<String> setupSchema() {
    List<String> created = new ArrayList<>();
    for (String table : List.of(objs, refs)) {
      try {
        client.describeTable(b -> b.tableName(table));
      } catch (ResourceNotFoundException missing) {
        client.createTable(b -> b.tableName(table).billingMode(BillingMode.PAY_PER_REQUEST)
            .attributeDefinitions(AttributeDefinition.builder().attributeName(KEY)
                .attributeType(ScalarAttributeType.S).build())
            .keySchema(KeySchemaElement.builder().attributeName(KEY).keyType(KeyType.HASH).build()));
        created.add(table);
      }
      waitUntilActive(table);
    }
    return created.isEmpty() ? Optional.empty() : Optional.of("created tables " + created);
  }

  private void waitUntilActive(String table) {
    for (int i = 0; i < 600; i++) {
      if (client.describeTable(b -> b.tableName(table)).table().tableStatus() == TableStatus.ACTIVE) {
        return;
      }
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new IllegalStateException(e);
      }
    }
    throw new IllegalStateException("Table " + table + " did not become active");
  }

  @Override
  public Persist newPersist(StoreConfig config) {
    return new StorePersist(name(), this, config);
  }

  @Override
  public String name() {
    return "DynamoDB";
  }

  private static Map<String, AttributeValue> key(String repositoryId, String id) {
    return Map.of(KEY, AttributeValue.fromS(repositoryId + '\u0000' + id));
  }

  private static Map<String, AttributeValue> item(String repositoryId, String id, byte[] data) {
    return Map.of(KEY, AttributeValue.fromS(repositoryId + '\u0000' + id), REPO, AttributeValue.fromS(repositoryId),
        DATA, AttributeValue.fromB(SdkBytes.fromByteArray(data)));
  }

  private byte[] get(String table, String repositoryId, String id) {
    Map<String, AttributeValue> item = client.getItem(b -> b.tableName(table).key(key(repositoryId, id))
        .consistentRead(true)).item();
    return item == null || item.isEmpty() ? null : item.get(DATA).b().asByteArray();
  }

  /** Runs a conditional write: whether its condition held. */
  private boolean conditional(Runnable write) {
    try {
      write.run();
      return true;
    } catch (ConditionalCheckFailedException e) {
      return false;
    }
  }

  private static Map<String, AttributeValue> expected(byte[] expected) {
    return Map.of(":expected", AttributeValue.fromB(SdkBytes.fromByteArray(expected)));
  }

  @Override
  public byte[] fetchObj(String repositoryId, ObjId id) {
    return get(objs, repositoryId, id.toString());
  }

  @Override
  public boolean storeObj(String repositoryId, ObjId id, byte[] serialized, boolean overwrite) {
    return conditional(() -> client.putItem(b -> {
      b.tableName(objs).item(item(repositoryId, id.toString(), serialized));
      if (!overwrite) {
        b.conditionExpression("attribute_not_exists(" + KEY + ")");
      }
    }));
  }

  @Override
  public void deleteObj(String repositoryId, ObjId id) {
    client.deleteItem(b -> b.tableName(objs).key(key(repositoryId, id.toString())));
  }

  private List<Map<String, AttributeValue>> scan(String table, String repositoryId) {
    List<Map<String, AttributeValue>> items = new ArrayList<>();
    Map<String, AttributeValue> start = null;
    do {
      ScanRequest.Builder request = ScanRequest.builder().tableName(table).consistentRead(true)
          .filterExpression(REPO + " = :repo").expressionAttributeValues(Map.of(":repo",
              AttributeValue.fromS(repositoryId)));
      if (start != null) {
        request.exclusiveStartKey(start);
      }
      ScanResponse response = client.scan(request.build());
      items.addAll(response.items());
      start = response.hasLastEvaluatedKey() && !response.lastEvaluatedKey().isEmpty()
          ? response.lastEvaluatedKey() : null;
    } while (start != null);
    return items;
  }

  @Override
  public List<byte[]> scanObjs(String repositoryId) {
    List<byte[]> result = new ArrayList<>();
    scan(objs, repositoryId).forEach(item -> result.add(item.get(DATA).b().asByteArray()));
    return result;
  }

  @Override
  public byte[] fetchRef(String repositoryId, String name) {
    return get(refs, repositoryId, name);
  }

  @Override
  public Map<String, byte[]> scanRefs(String repositoryId) {
    Map<String, byte[]> result = new TreeMap<>();
    scan(refs, repositoryId).forEach(item -> result.put(item.get(KEY).s().substring(repositoryId.length() + 1),
        item.get(DATA).b().asByteArray()));
    return result;
  }

  @Override
  public boolean addRef(String repositoryId, String name, byte[] serialized) {
    return conditional(() -> client.putItem(b -> b.tableName(refs).item(item(repositoryId, name, serialized))
        .conditionExpression("attribute_not_exists(" + KEY + ")")));
  }

  @Override
  public boolean replaceRef(String repositoryId, String name, byte[] expected, byte[] serialized) {
    return conditional(() -> client.putItem(b -> b.tableName(refs).item(item(repositoryId, name, serialized))
        .conditionExpression(DATA + " = :expected").expressionAttributeValues(expected(expected))));
  }

  @Override
  public boolean removeRef(String repositoryId, String name, byte[] expected) {
    return conditional(() -> client.deleteItem(b -> b.tableName(refs).key(key(repositoryId, name))
        .conditionExpression(DATA + " = :expected").expressionAttributeValues(expected(expected))));
  }

  @Override
  public void eraseRepositories(Set<String> repositoryIds) {
    for (String repositoryId : repositoryIds) {
      for (String table : List.of(objs, refs)) {
        for (Map<String, AttributeValue> item : scan(table, repositoryId)) {
          client.deleteItem(b -> b.tableName(table).key(Map.of(KEY, item.get(KEY))));
        }
      }
    }
  }

  @Override
  public void close() {}
}
