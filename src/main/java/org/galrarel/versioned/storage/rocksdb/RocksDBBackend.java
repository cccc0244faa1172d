/*
 * Stores the objects and references of every repository in one embedded RocksDB database, in the
 * column families objs and refs, and acts as both Backend and StoreConnector for StorePersist.
 * setupSchema opens the database once and fills the handle fields; newPersist calls it first, so
 * the database opens on first use. Keys are the UTF-8 repository id, a zero byte, then the object
 * id or reference name, which keeps each repository's rows together for prefix scans. The
 * check-then-write methods are synchronized on this instance, so conditional reference changes do
 * not interleave with each other within this process.
 */
package org.galrarel.versioned.storage.rocksdb;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Optional;
import java.util.Set;

import org.galrarel.versioned.storage.common.config.StoreConfig;
import org.galrarel.versioned.storage.common.persist.Backend;
import org.galrarel.versioned.storage.common.persist.ObjId;
import org.galrarel.versioned.storage.common.persist.Persist;
import org.galrarel.versioned.storage.common.persist.StoreConnector;
import org.galrarel.versioned.storage.common.persist.StorePersist;
import org.rocksdb.ColumnFamilyDescriptor;
import org.rocksdb.ColumnFamilyHandle;
import org.rocksdb.DBOptions;
import org.rocksdb.RocksDB;
import org.rocksdb.RocksDBException;
import org.rocksdb.RocksIterator;

/**
 * The {@code ROCKSDB} store: a RocksDB database with the column families {@code objs} and {@code refs}, keyed by
 * repository id and object id or reference name. Only this program opens the database, so reference changes are
 * made conditional under this backend's lock.
 */
public final class RocksDBBackend implements Backend, StoreConnector {

  private final RocksDBBackendConfig config;
  /**
   * Null until setupSchema opens the database and again after close; the handles below belong to
   * it.
   */
  private RocksDB db;
  private ColumnFamilyHandle objs;
  private ColumnFamilyHandle refs;

  public RocksDBBackend(RocksDBBackendConfig config) {
    this.config = config;
  }

  @Override
  public synchronized Optional<String> setupSchema() {
    // Returns empty instead of reopening when the database is already open, which lets newPersist
    // call this on every use.
    if (db != null) {
      return Optional.empty();
    }
    RocksDB.loadLibrary();
    Path path = config.databasePath();
    try {
      Files.createDirectories(path);
      // The default family must be listed when opening; handles come back in the order of these
      // descriptors, so index 1 is objs and index 2 is refs.
      List<ColumnFamilyDescriptor> families = List.of(
          new ColumnFamilyDescriptor(RocksDB.DEFAULT_COLUMN_FAMILY),
          new ColumnFamilyDescriptor("objs".getBytes(StandardCharsets.UTF_8)),
          new ColumnFamilyDescriptor("refs".getBytes(StandardCharsets.UTF_8)));
      List<ColumnFamilyHandle> handles = new ArrayList<>();
      // Creates the database and any missing families on first run, so an empty directory is
      // enough.
      DBOptions options = new DBOptions().setCreateIfMissing(true).setCreateMissingColumnFamilies(true);
      db = RocksDB.open(options, path.toString(), families, handles);
      objs = handles.get(1);
      refs = handles.get(2);
      return Optional.of("database " + path);
    } catch (Exception e) {
      throw new IllegalStateException("Cannot open the RocksDB database " + path + ": " + e.getMessage(), e);
    }
  }

  @Override
  public Persist newPersist(StoreConfig storeConfig) {
    setupSchema();
    return new StorePersist(name(), this, storeConfig);
  }

  @Override
  public String name() {
    return "RocksDB";
  }

  private static byte[] key(String repositoryId, byte[] id) {
    byte[] repo = repositoryId.getBytes(StandardCharsets.UTF_8);
    // copyOf pads with a zero byte after the repository id, which separates it from the id, e.g. a
    // 4-byte repository id and a 12-byte object id give a 17-byte key with 0 at index 4.
    byte[] key = Arrays.copyOf(repo, repo.length + 1 + id.length);
    System.arraycopy(id, 0, key, repo.length + 1, id.length);
    return key;
  }

  private static byte[] refKey(String repositoryId, String name) {
    return key(repositoryId, name.getBytes(StandardCharsets.UTF_8));
  }

  /**
   * Repository id plus the separator byte: every key of the repository starts with it.
   */
  private static byte[] prefix(String repositoryId) {
    return key(repositoryId, new byte[0]);
  }

  @Override
  public byte[] fetchObj(String repositoryId, ObjId id) {
    try {
      return db.get(objs, key(repositoryId, id.asByteArray()));
    } catch (RocksDBException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public synchronized boolean storeObj(String repositoryId, ObjId id, byte[] serialized, boolean overwrite) {
    try {
      byte[] key = key(repositoryId, id.asByteArray());
      // Lookup and put run under this instance's lock, so two stores of the same id do not both
      // report true.
      if (!overwrite && db.get(objs, key) != null) {
        return false;
      }
      db.put(objs, key, serialized);
      return true;
    } catch (RocksDBException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public void deleteObj(String repositoryId, ObjId id) {
    try {
      db.delete(objs, key(repositoryId, id.asByteArray()));
    } catch (RocksDBException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public List<byte[]> scanObjs(String repositoryId) {
    List<byte[]> result = new ArrayList<>();
    byte[] prefix = prefix(repositoryId);
    try (RocksIterator iterator = db.newIterator(objs)) {
      // Seeks to the first key at or after the prefix and stops at the first key without it; keys
      // sort bytewise, so the repository's keys are contiguous.
      for (iterator.seek(prefix); iterator.isValid() && startsWith(iterator.key(), prefix); iterator.next()) {
        result.add(iterator.value());
      }
    }
    return result;
  }

  private static boolean startsWith(byte[] key, byte[] prefix) {
    return key.length >= prefix.length && Arrays.equals(key, 0, prefix.length, prefix, 0, prefix.length);
  }

  @Override
  public byte[] fetchRef(String repositoryId, String name) {
    try {
      return db.get(refs, refKey(repositoryId, name));
    } catch (RocksDBException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public Map<String, byte[]> scanRefs(String repositoryId) {
    Map<String, byte[]> result = new TreeMap<>();
    byte[] prefix = prefix(repositoryId);
    try (RocksIterator iterator = db.newIterator(refs)) {
      for (iterator.seek(prefix); iterator.isValid() && startsWith(iterator.key(), prefix); iterator.next()) {
        byte[] key = iterator.key();
        // The reference name is the part of the key past the prefix, decoded back from UTF-8.
        result.put(new String(key, prefix.length, key.length - prefix.length, StandardCharsets.UTF_8),
            iterator.value());
      }
    }
    return result;
  }

  @Override
  public synchronized boolean addRef(String repositoryId, String name, byte[] serialized) {
    try {
      byte[] key = refKey(repositoryId, name);
      if (db.get(refs, key) != null) {
        return false;
      }
      db.put(refs, key, serialized);
      return true;
    } catch (RocksDBException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public synchronized boolean replaceRef(String repositoryId, String name, byte[] expected, byte[] serialized) {
    try {
      byte[] key = refKey(repositoryId, name);
      // A missing row reads as null, which does not equal a non-null expected value, so replacing
      // an absent reference returns false.
      if (!Arrays.equals(db.get(refs, key), expected)) {
        return false;
      }
      db.put(refs, key, serialized);
      return true;
    } catch (RocksDBException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public synchronized boolean removeRef(String repositoryId, String name, byte[] expected) {
    try {
      byte[] key = refKey(repositoryId, name);
      if (!Arrays.equals(db.get(refs, key), expected)) {
        return false;
      }
      db.delete(refs, key);
      return true;
    } catch (RocksDBException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public synchronized void eraseRepositories(Set<String> repositoryIds) {
    for (String repositoryId : repositoryIds) {
      byte[] prefix = prefix(repositoryId);
      for (ColumnFamilyHandle family : List.of(objs, refs)) {
        // Keys are collected first and deleted only after the iterator is closed, so no deletion
        // runs while iterating.
        List<byte[]> keys = new ArrayList<>();
        try (RocksIterator iterator = db.newIterator(family)) {
          for (iterator.seek(prefix); iterator.isValid() && startsWith(iterator.key(), prefix); iterator.next()) {
            keys.add(iterator.key());
          }
        }
        for (byte[] key : keys) {
          try {
            db.delete(family, key);
          } catch (RocksDBException e) {
            throw new IllegalStateException(e);
          }
        }
      }
    }
  }

  @Override
  public synchronized void close() {
    if (db != null) {
      // Releases the family handles before the database and clears db, so a later setupSchema
      // opens it anew.
      objs.close();
      refs.close();
      db.close();
      db = null;
    }
  }
}
