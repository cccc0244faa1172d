package org.galrarel.versioned.storage.inmemory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.galrarel.versioned.storage.common.config.StoreConfig;
import org.galrarel.versioned.storage.common.persist.Backend;
import org.galrarel.versioned.storage.common.persist.ObjId;
import org.galrarel.versioned.storage.common.persist.Persist;
import org.galrarel.versioned.storage.common.persist.StoreConnector;
import org.galrarel.versioned.storage.common.persist.StorePersist;

/** The {@code IN_MEMORY} store: its repositories live as long as the program runs. */
public final class InmemoryBackend implements Backend, StoreConnector {

  private final Map<String, byte[]> objs = new ConcurrentHashMap<>();
  private final Map<String, byte[]> refs = new ConcurrentHashMap<>();

  private static String key(String repositoryId, Object id) {
    return repositoryId + '\u0000' + id;
  }

  @Override
  public Optional<String> setupSchema() {
    return Optional.empty();
  }

  @Override
  public Persist newPersist(StoreConfig config) {
    return new StorePersist(name(), this, config);
  }

  @Override
  public String name() {
    return "InMemory";
  }

  @Override
  public byte[] fetchObj(String repositoryId, ObjId id) {
    return objs.get(key(repositoryId, id));
  }

  @Override
  public boolean storeObj(String repositoryId, ObjId id, byte[] serialized, boolean overwrite) {
    if (overwrite) {
      objs.put(key(repositoryId, id), serialized);
      return true;
    }
    return objs.putIfAbsent(key(repositoryId, id), serialized) == null;
  }

  @Override
  public void deleteObj(String repositoryId, ObjId id) {
    objs.remove(key(repositoryId, id));
  }

  @Override
  public List<byte[]> scanObjs(String repositoryId) {
    List<byte[]> result = new ArrayList<>();
    objs.forEach((key, value) -> {
      if (key.startsWith(repositoryId + '\u0000')) {
        result.add(value);
      }
    });
    return result;
  }

  @Override
  public byte[] fetchRef(String repositoryId, String name) {
    return refs.get(key(repositoryId, name));
  }

  @Override
  public Map<String, byte[]> scanRefs(String repositoryId) {
    Map<String, byte[]> result = new java.util.TreeMap<>();
    refs.forEach((key, value) -> {
      if (key.startsWith(repositoryId + '\u0000')) {
        result.put(key.substring(repositoryId.length() + 1), value);
      }
    });
    return result;
  }

  @Override
  public boolean addRef(String repositoryId, String name, byte[] serialized) {
    return refs.putIfAbsent(key(repositoryId, name), serialized) == null;
  }

  @Override
  public boolean replaceRef(String repositoryId, String name, byte[] expected, byte[] serialized) {
    boolean[] replaced = new boolean[1];
    refs.computeIfPresent(key(repositoryId, name), (k, current) -> {
      replaced[0] = Arrays.equals(current, expected);
      return replaced[0] ? serialized : current;
    });
    return replaced[0];
  }

  @Override
  public boolean removeRef(String repositoryId, String name, byte[] expected) {
    boolean[] removed = new boolean[1];
    refs.computeIfPresent(key(repositoryId, name), (k, current) -> {
      removed[0] = Arrays.equals(current, expected);
      return removed[0] ? null : current;
    });
    return removed[0];
  }

  @Override
  public void eraseRepositories(Set<String> repositoryIds) {
    for (String repositoryId : repositoryIds) {
      objs.keySet().removeIf(k -> k.startsWith(repositoryId + '\u0000'));
      refs.keySet().removeIf(k -> k.startsWith(repositoryId + '\u0000'));
    }
  }

  @Override
  public void close() {}
}
