package org.galrarel.quarkus.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithName;

import java.util.Optional;

/** The DynamoDB {@code Persist} store, from {@code nessie.version.store.persist.dynamodb.*}. */
@ConfigMapping(prefix = "nessie.version.store.persist.dynamodb")
public interface QuarkusDynamoDBConfig {

  /** Put before the names of the store's tables. */
  @WithName("table-prefix")
  Optional<String> tablePrefix();
}
