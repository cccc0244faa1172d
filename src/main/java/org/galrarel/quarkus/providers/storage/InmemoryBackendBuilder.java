/*
 * Supplies the backend for the IN_MEMORY store type without any injected configuration; each
 * buildBackend call returns a new InmemoryBackend instance.
 */
package org.galrarel.quarkus.providers.storage;

import jakarta.enterprise.context.Dependent;

import org.galrarel.quarkus.config.VersionStoreConfig.VersionStoreType;
import org.galrarel.quarkus.providers.versionstore.StoreType;
import org.galrarel.versioned.storage.common.persist.Backend;
import org.galrarel.versioned.storage.inmemory.InmemoryBackend;

@StoreType(VersionStoreType.IN_MEMORY)
@Dependent
public class InmemoryBackendBuilder implements BackendBuilder {
  @Override
  public Backend buildBackend() {
    return new InmemoryBackend();
  }
}
