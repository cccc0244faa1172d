package org.galrarel.quarkus.providers.storage;

import org.galrarel.versioned.storage.common.persist.Backend;

/**
 * Implemented by the store-type specific builders, qualified by {@link
 * org.galrarel.quarkus.providers.versionstore.StoreType}; {@link PersistProvider} picks the one of the configured
 * store type.
 */
public interface BackendBuilder {
  Backend buildBackend();
}
