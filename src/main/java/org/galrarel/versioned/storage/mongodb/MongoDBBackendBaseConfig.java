package org.galrarel.versioned.storage.mongodb;

/** Settings of the MongoDB backend that come from the config. */
public interface MongoDBBackendBaseConfig {

  String databaseName();
}
