package org.galrarel.versioned.persist.mongodb;

import com.mongodb.ErrorCategory;
import com.mongodb.MongoWriteException;
import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.model.Filters;
import com.mongodb.client.model.ReplaceOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.bson.Document;
import org.bson.conversions.Bson;
import org.bson.types.Binary;
import org.galrarel.versioned.persist.adapter.DatabaseConnectionConfig;
import org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider;
import org.galrarel.versioned.storage.common.persist.ObjId;
import org.galrarel.versioned.storage.common.persist.StoreConnector;

/**
 * The connection of the {@code MONGO} adapter: the collections {@code objs} and {@code refs} of its database, each
 * document keyed by repository id and object id or reference name, with the repository ({@code r}) and the data
 * ({@code d}). Reference changes are conditional on the data they expect.
 */
public class MongoDatabaseClient implements DatabaseConnectionProvider<DatabaseConnectionConfig>, StoreConnector {
  private static final String ID = "_id";
  private static final String REPO = "r";
  private static final String DATA = "d";

  private final MongoClient client;
  private final MongoCollection<Document> objs;
  private final MongoCollection<Document> refs;

  public MongoDatabaseClient(MongoClient client, String databaseName) {
    this.client = client;
    this.objs = client.getDatabase(databaseName).getCollection("objs");
    this.refs = client.getDatabase(databaseName).getCollection("refs");
  }

  @Override
  public void configure(DatabaseConnectionConfig config) {}

  @Override
  public void initialize() {}

  @Override
  public StoreConnector connector() {
    return this;
  }

  @Override
  public void close() {
    client.close();
  }

  private static String key(String repositoryId, String id) {
    return repositoryId + '\u0000' + id;
  }

  private static Document document(String repositoryId, String id, byte[] data) {
    return new Document(ID, key(repositoryId, id)).append(REPO, repositoryId).append(DATA, new Binary(data));
  }

  private static byte[] data(Document document) {
    return document == null ? null : document.get(DATA, Binary.class).getData();
  }

  private static boolean insert(MongoCollection<Document> collection, Document document) {
    try {
      collection.insertOne(document);
      return true;
    } catch (MongoWriteException e) {
      if (e.getError().getCategory() == ErrorCategory.DUPLICATE_KEY) {
        return false;
      }
      throw e;
    }
  }

  private static Bson expected(String repositoryId, String name, byte[] expected) {
    return Filters.and(Filters.eq(ID, key(repositoryId, name)), Filters.eq(DATA, new Binary(expected)));
  }

  @Override
  public byte[] fetchObj(String repositoryId, ObjId id) {
    return data(objs.find(Filters.eq(ID, key(repositoryId, id.toString()))).first());
  }

  @Override
  public boolean storeObj(String repositoryId, ObjId id, byte[] serialized, boolean overwrite) {
    Document document = document(repositoryId, id.toString(), serialized);
    if (overwrite) {
      objs.replaceOne(Filters.eq(ID, document.get(ID)), document, new ReplaceOptions().upsert(true));
      return true;
    }
    return insert(objs, document);
  }

  @Override
  public void deleteObj(String repositoryId, ObjId id) {
    objs.deleteOne(Filters.eq(ID, key(repositoryId, id.toString())));
  }

  @Override
  public List<byte[]> scanObjs(String repositoryId) {
    List<byte[]> result = new ArrayList<>();
    objs.find(Filters.eq(REPO, repositoryId)).forEach(d -> result.add(data(d)));
    return result;
  }

  @Override
  public byte[] fetchRef(String repositoryId, String name) {
    return data(refs.find(Filters.eq(ID, key(repositoryId, name))).first());
  }

  @Override
  public Map<String, byte[]> scanRefs(String repositoryId) {
    Map<String, byte[]> result = new TreeMap<>();
    refs.find(Filters.eq(REPO, repositoryId)).forEach(d -> result.put(
        d.getString(ID).substring(repositoryId.length() + 1), data(d)));
    return result;
  }

  @Override
  public boolean addRef(String repositoryId, String name, byte[] serialized) {
    return insert(refs, document(repositoryId, name, serialized));
  }

  @Override
  public boolean replaceRef(String repositoryId, String name, byte[] expected, byte[] serialized) {
    return refs.replaceOne(expected(repositoryId, name, expected), document(repositoryId, name, serialized))
        .getMatchedCount() == 1;
  }

  @Override
  public boolean removeRef(String repositoryId, String name, byte[] expected) {
    return refs.deleteOne(expected(repositoryId, name, expected)).getDeletedCount() == 1;
  }

  @Override
  public void eraseRepositories(Set<String> repositoryIds) {
    for (String repositoryId : repositoryIds) {
      objs.deleteMany(Filters.eq(REPO, repositoryId));
      refs.deleteMany(Filters.eq(REPO, repositoryId));
    }
  }
}
