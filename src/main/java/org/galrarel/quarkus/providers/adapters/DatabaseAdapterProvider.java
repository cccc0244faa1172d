/*
 * Chooses and builds the legacy database adapter when it is first needed. The configured store
 * type selects a DatabaseAdapterBuilder by its StoreType qualifier, and that builder makes the
 * adapter. The adapter's repository is then initialized with the server's default branch before
 * the adapter is handed out. Persist-based store types have no adapter, and for them the producer
 * yields null. The produced bean carries the NotObserved qualifier, which the observing wrapper
 * asks for to get the raw adapter.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.Produces;
import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.quarkus.config.VersionStoreConfig.VersionStoreType;
import org.galrarel.quarkus.providers.NotObserved;
import org.galrarel.quarkus.providers.WIthInitializedRepository;
import org.galrarel.quarkus.providers.versionstore.StoreType_ArcAnnotationLiteral;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;

/**
 * Produces the {@link DatabaseAdapter} of the configured legacy store type, with its repository initialized; it is
 * created eagerly at startup. The new store types have none.
 */
@ApplicationScoped
public class DatabaseAdapterProvider {
  private final Instance<DatabaseAdapterBuilder> databaseAdapterBuilder;
  private final VersionStoreConfig storeConfig;
  private final ServerConfig serverConfig;

  @Inject
  public DatabaseAdapterProvider(@Any Instance<DatabaseAdapterBuilder> databaseAdapterBuilder,
      VersionStoreConfig storeConfig, ServerConfig serverConfig) {
    this.databaseAdapterBuilder = databaseAdapterBuilder;
    this.storeConfig = storeConfig;
    this.serverConfig = serverConfig;
  }

  /** For the client proxy. */
  protected DatabaseAdapterProvider() {
    // Leaves every field null; only instances made through the injecting constructor can produce
    // an adapter.
    this(null, null, null);
  }

  @Produces
  @Singleton
  @WIthInitializedRepository
  @NotObserved
  public DatabaseAdapter produceDatabaseAdapter() {
    VersionStoreType type = storeConfig.getVersionStoreType();
    // A Persist store type needs no adapter, so null is returned instead of an error.
    if (type.isNewStorage()) {
      return null;
    }
    Instance<DatabaseAdapterBuilder> builder = databaseAdapterBuilder.select(new StoreType_ArcAnnotationLiteral(type));
    // The selection is unresolvable when no builder carries this store type or when more than one
    // does.
    if (!builder.isResolvable()) {
      throw new IllegalStateException("No database adapter builder for store type " + type);
    }
    DatabaseAdapter databaseAdapter = builder.get().newDatabaseAdapter();
    // This runs before the adapter is returned, so injection points never receive an uninitialized
    // repository.
    databaseAdapter.initializeRepo(serverConfig.getDefaultBranch());
    return databaseAdapter;
  }
}
