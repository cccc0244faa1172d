/*
 * Produces a single in-memory store and closes it when the container disposes of that singleton.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Disposes;
import jakarta.enterprise.inject.Produces;
import jakarta.inject.Singleton;

import org.galrarel.versioned.persist.inmem.InmemoryStore;

/** Produces the store of the {@code INMEMORY} adapter. */
@ApplicationScoped
public class InmemoryStoreProvider {
  @Produces
  @Singleton
  public InmemoryStore inmemoryStore() {
    return new InmemoryStore();
  }

  /**
   * The container calls this with the produced store when it destroys the bean.
   */
  public void dispose(@Disposes InmemoryStore store) {
    store.close();
  }
}
