/*
 * Builds the JDBC backend for the JDBC store type from the injected JDBC settings and Agroal
 * datasource, and refuses any datasource kind other than postgresql.
 */
package org.galrarel.quarkus.providers.storage;

import io.agroal.api.AgroalDataSource;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.galrarel.quarkus.config.QuarkusJdbcConfig;
import org.galrarel.quarkus.config.VersionStoreConfig.VersionStoreType;
import org.galrarel.quarkus.providers.versionstore.StoreType;
import org.galrarel.versioned.storage.common.persist.Backend;
import org.galrarel.versioned.storage.jdbc.ImmutableJdbcBackendConfig;
import org.galrarel.versioned.storage.jdbc.JdbcBackend;

@StoreType(VersionStoreType.JDBC)
@Dependent
public class JdbcBackendBuilder implements BackendBuilder {
  @Inject QuarkusJdbcConfig config;
  @Inject AgroalDataSource dataSource;

  @Inject
  @ConfigProperty(name = "quarkus.datasource.db-kind")
  String databaseKind;

  @Override
  public Backend buildBackend() {
    // The comparison is exact and case-sensitive, so a kind such as "PostgreSQL" is also rejected.
    if (!"postgresql".equals(databaseKind)) {
      throw new IllegalStateException("The JDBC store runs on PostgreSQL, not on " + databaseKind);
    }
    // The datasource is set after the config values are copied, so the backend uses the injected
    // one.
    return new JdbcBackend(ImmutableJdbcBackendConfig.builder().from(config).dataSource(dataSource).build());
  }
}
