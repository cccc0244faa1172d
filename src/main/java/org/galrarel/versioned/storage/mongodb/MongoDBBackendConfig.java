/*
 * Adds the client the MongoDB backend connects with to its configured database name.
 */
package org.galrarel.versioned.storage.mongodb;

import com.mongodb.client.MongoClient;

import org.immutables.value.Value;

/** Settings of the MongoDB backend. */
@Value.Immutable
public interface MongoDBBackendConfig extends MongoDBBackendBaseConfig {

  MongoClient client();
}
