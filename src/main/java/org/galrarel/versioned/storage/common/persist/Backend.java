package org.galrarel.versioned.storage.common.persist;

import java.util.Optional;
import java.util.Set;

/** A store, such as a database, that holds the repositories of one store type. */
public interface Backend extends AutoCloseable {

  /** Creates the tables or column families that are missing; tells what it set up. */
  Optional<String> setupSchema();

  /** The {@link Persist} of a repository, given by {@code config.repositoryId()}. */
  Persist newPersist(org.galrarel.versioned.storage.common.config.StoreConfig config);

  void eraseRepositories(Set<String> repositoryIds);

  String name();

  @Override
  void close();
}
