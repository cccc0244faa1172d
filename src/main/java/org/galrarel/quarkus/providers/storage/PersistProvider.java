/*
 * Produces the Backend and the Persist for the new store types as singletons. produceBackend picks
 * the BackendBuilder qualified with the configured store type, builds the backend and sets up its
 * schema. producePersist fetches that Backend from the container and opens a Persist for the
 * repository id. Legacy store types get no backend, since the producer throws for them, and the
 * container closes the backend through the disposer.
 */
package org.galrarel.quarkus.providers.storage;

import io.quarkus.arc.Arc;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Disposes;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.Produces;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Singleton;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.quarkus.config.VersionStoreConfig.VersionStoreType;
import org.galrarel.quarkus.providers.NotObserved;
import org.galrarel.quarkus.providers.versionstore.StoreType_ArcAnnotationLiteral;
import org.galrarel.versioned.storage.common.config.StoreConfig;
import org.galrarel.versioned.storage.common.persist.Backend;
import org.galrarel.versioned.storage.common.persist.Persist;
import org.jboss.logging.Logger;

/** Produces the {@link Backend} of the configured store type and the {@link Persist} of the repository. */
@ApplicationScoped
public class PersistProvider {
  private static final Logger LOGGER = Logger.getLogger(PersistProvider.class);

  @Inject @Any Instance<BackendBuilder> backendBuilders;
  @Inject VersionStoreConfig versionStoreConfig;
  @Inject StoreConfig storeConfig;

  @Inject
  @Named("nessie.beans.repository-id")
  String repositoryId;

  @Produces
  @Singleton
  public Backend produceBackend() {
    VersionStoreType type = versionStoreConfig.getVersionStoreType();
    if (!type.isNewStorage()) {
      throw new IllegalStateException("Store type " + type + " has no Persist backend");
    }
    // Narrows to the builder qualified with this store type; for example, JDBC selects the builder
    // whose StoreType qualifier is JDBC.
    Instance<BackendBuilder> builder = backendBuilders.select(new StoreType_ArcAnnotationLiteral(type));
    if (!builder.isResolvable()) {
      throw new IllegalStateException("No backend builder for store type " + type);
    }
    Backend backend = builder.get().buildBackend();
    // The info is logged only when setupSchema returns one.
    backend.setupSchema().ifPresent(info -> LOGGER.infof("Set up the %s backend: %s", type, info));
    return backend;
  }

  public void closeBackend(@Disposes Backend backend) {
    backend.close();
  }

  @Produces
  @Singleton
  @NotObserved
  public Persist producePersist() {
    Backend backend = Arc.container().instance(Backend.class).get();
    // Starts from an empty adjustable config, copies the store settings, then overrides the
    // repository id with the named bean's value.
    StoreConfig.Adjustable config = StoreConfig.Adjustable.empty().from(storeConfig).withRepositoryId(repositoryId);
    return backend.newPersist(config);
  }
}
