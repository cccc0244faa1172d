package org.galrarel.versioned.storage.common.persist;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * What a {@link Backend} keeps for {@link StorePersist}: rows of serialized objects and references, each
 * under its repository id. The reference rows change only conditionally, which the store does atomically.
 */
public interface StoreConnector {

  @Nullable
  byte[] fetchObj(String repositoryId, ObjId id);

  /** Writes the row if there is none, or always when {@code overwrite}: whether it wrote. */
  boolean storeObj(String repositoryId, ObjId id, byte[] serialized, boolean overwrite);

  void deleteObj(String repositoryId, ObjId id);

  /** The serialized objects of the repository. */
  List<byte[]> scanObjs(String repositoryId);

  @Nullable
  byte[] fetchRef(String repositoryId, String name);

  /** The serialized references of the repository, by name. */
  Map<String, byte[]> scanRefs(String repositoryId);

  /** Writes the reference row if there is none: whether it wrote. */
  boolean addRef(String repositoryId, String name, byte[] serialized);

  /** Replaces the reference row if it still holds {@code expected}: whether it did. */
  boolean replaceRef(String repositoryId, String name, byte[] expected, byte[] serialized);

  /** Removes the reference row if it still holds {@code expected}: whether it did. */
  boolean removeRef(String repositoryId, String name, byte[] expected);

  void eraseRepositories(Set<String> repositoryIds);
}
