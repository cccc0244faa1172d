/*
 * Binds the JDBC backend settings from configuration; catalog and schema are optional keys that
 * reach the base config's accessors as null when unset.
 */
package org.galrarel.quarkus.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithName;

import java.util.Optional;

import org.galrarel.versioned.storage.jdbc.JdbcBackendBaseConfig;

/** The JDBC {@code Persist} store, from {@code nessie.version.store.persist.jdbc.*}. */
@ConfigMapping(prefix = "nessie.version.store.persist.jdbc")
public interface QuarkusJdbcConfig extends JdbcBackendBaseConfig {

  @WithName("catalog")
  Optional<String> catalogName();

  @WithName("schema")
  Optional<String> schemaName();

  @Override
  default String catalog() {
    // An unset catalog key yields null here, not an empty string; schema below behaves the same
    // way.
    return catalogName().orElse(null);
  }

  @Override
  default String schema() {
    return schemaName().orElse(null);
  }
}
