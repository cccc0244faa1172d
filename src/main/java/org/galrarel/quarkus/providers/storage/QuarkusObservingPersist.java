package org.galrarel.quarkus.providers.storage;

import jakarta.inject.Singleton;

import org.galrarel.quarkus.providers.NotObserved;
import org.galrarel.versioned.storage.common.persist.ObservingPersist;
import org.galrarel.versioned.storage.common.persist.Persist;

/**
 * Quarkus-ready {@link ObservingPersist} implementation that injects the regular persistence
 * provider.
 */
@Singleton
public class QuarkusObservingPersist extends ObservingPersist {
  public QuarkusObservingPersist(@NotObserved Persist delegate) {
    super(delegate);
  }
}
