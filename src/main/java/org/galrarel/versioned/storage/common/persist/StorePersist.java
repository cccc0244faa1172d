/*
 * Implements the repository rules of Persist on top of any StoreConnector, turning objects and
 * references into serialized rows scoped to one repository id. A reference change serializes the
 * caller's reference as the expected row and lets the connector compare and swap it. On failure
 * the reference is read again, so the exception carries its present state. Object writes go
 * through one check for a set id and the soft size limit before they reach the connector.
 */
package org.galrarel.versioned.storage.common.persist;

import static org.galrarel.versioned.storage.common.persist.ObjSerialization.deserializeObj;
import static org.galrarel.versioned.storage.common.persist.ObjSerialization.deserializeReference;
import static org.galrarel.versioned.storage.common.persist.ObjSerialization.serializeObj;
import static org.galrarel.versioned.storage.common.persist.ObjSerialization.serializeReference;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.Nullable;

import org.galrarel.versioned.storage.common.config.StoreConfig;
import org.galrarel.versioned.storage.common.exceptions.ObjNotFoundException;
import org.galrarel.versioned.storage.common.exceptions.ObjTooLargeException;
import org.galrarel.versioned.storage.common.exceptions.RefAlreadyExistsException;
import org.galrarel.versioned.storage.common.exceptions.RefConditionFailedException;
import org.galrarel.versioned.storage.common.exceptions.RefNotFoundException;

/** The {@link Persist} of every backend: the rules of objects and references over the backend's connector. */
public class StorePersist implements Persist {

  /** Objects larger than this are refused unless the caller takes the size on itself. */
  static final int SOFT_MAX_OBJ_SIZE = 1024 * 1024;

  private final String name;
  private final StoreConnector connector;
  private final StoreConfig config;
  /**
   * Read once from the config at construction; every connector call passes it, so this instance
   * only sees rows of that repository.
   */
  private final String repositoryId;

  public StorePersist(String name, StoreConnector connector, StoreConfig config) {
    this.name = name;
    this.connector = connector;
    this.config = config;
    this.repositoryId = config.repositoryId();
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public StoreConfig config() {
    return config;
  }

  @Override
  public Reference addReference(Reference reference) {
    // The connector inserts only when no row of that name exists in the repository, so a false
    // return means an earlier or concurrent add already wrote it.
    if (!connector.addRef(repositoryId, reference.name(), serializeReference(reference))) {
      throw new RefAlreadyExistsException("Reference " + reference.name() + " already exists");
    }
    return reference;
  }

  @Override
  public Reference markReferenceAsDeleted(Reference reference) {
    Reference deleted = reference.withDeleted(true);
    replace(reference, deleted);
    return deleted;
  }

  @Override
  public void purgeReference(Reference reference) {
    // Only a reference the caller holds as deleted may be purged; otherwise the exception reports
    // the stored reference as it is.
    if (!reference.deleted()) {
      throw new RefConditionFailedException(current(reference.name()));
    }
    // The row is removed only if it still equals the serialization of the caller's reference, so
    // any change made since the caller read it makes this fail.
    if (!connector.removeRef(repositoryId, reference.name(), serializeReference(reference))) {
      throw new RefConditionFailedException(current(reference.name()));
    }
  }

  @Override
  public Reference updateReferencePointer(Reference reference, ObjId newPointer) {
    if (reference.deleted()) {
      throw new RefConditionFailedException(current(reference.name()));
    }
    Reference updated = reference.forNewPointer(newPointer, config);
    replace(reference, updated);
    return updated;
  }

  /**
   * Compare-and-swap of one reference row: it succeeds only if serializing the reference the
   * caller read gives the same bytes as the stored row.
   */
  private void replace(Reference expected, Reference updated) {
    if (!connector.replaceRef(repositoryId, expected.name(), serializeReference(expected),
        serializeReference(updated))) {
      throw new RefConditionFailedException(current(expected.name()));
    }
  }

  /**
   * Builds the payload of a RefConditionFailedException; if the reference is gone by now, a
   * RefNotFoundException is thrown instead.
   */
  private Reference current(String name) {
    Reference current = fetchReference(name);
    if (current == null) {
      throw new RefNotFoundException("Reference " + name + " does not exist");
    }
    return current;
  }

  @Override
  @Nullable
  public Reference fetchReference(String name) {
    byte[] serialized = connector.fetchRef(repositoryId, name);
    return serialized != null ? deserializeReference(serialized) : null;
  }

  @Override
  public Reference[] fetchReferences(String[] names) {
    // Null names map to null entries, so the result keeps the positions of the input.
    return Arrays.stream(names).map(n -> n != null ? fetchReference(n) : null).toArray(Reference[]::new);
  }

  @Override
  public Obj fetchObj(ObjId id) {
    byte[] serialized = connector.fetchObj(repositoryId, id);
    if (serialized == null) {
      throw new ObjNotFoundException("Object " + id + " not found");
    }
    return deserializeObj(serialized);
  }

  @Override
  public <T extends Obj> T fetchTypedObj(ObjId id, ObjType type, Class<T> typeClass) {
    // A stored object of another type counts as not found; typeClass.cast throws
    // ClassCastException if typeClass does not fit the object's class.
    Obj obj = fetchObj(id);
    if (obj.type() != type) {
      throw new ObjNotFoundException("Object " + id + " is not a " + type);
    }
    return typeClass.cast(obj);
  }

  @Override
  public ObjType fetchObjType(ObjId id) {
    return fetchObj(id).type();
  }

  @Override
  public Obj[] fetchObjs(ObjId[] ids) {
    // Unlike references, a missing object is no null entry: fetchObj throws, so the whole call
    // fails on the first missing id.
    return Arrays.stream(ids).map(id -> id != null ? fetchObj(id) : null).toArray(Obj[]::new);
  }

  @Override
  public boolean storeObj(Obj obj) {
    return storeObj(obj, false);
  }

  @Override
  public boolean storeObj(Obj obj, boolean ignoreSoftSizeRestrictions) {
    return connector.storeObj(repositoryId, obj.id(), checkedSerialize(obj, ignoreSoftSizeRestrictions), false);
  }

  @Override
  public boolean[] storeObjs(Obj[] objs) {
    boolean[] stored = new boolean[objs.length];
    for (int i = 0; i < objs.length; i++) {
      // A null entry yields false without a connector call; objects are stored one by one, so
      // earlier entries stay stored if a later one throws.
      stored[i] = objs[i] != null && storeObj(objs[i]);
    }
    return stored;
  }

  @Override
  public void upsertObj(Obj obj) {
    // Upserts always apply the soft size limit, since they pass false.
    connector.storeObj(repositoryId, obj.id(), checkedSerialize(obj, false), true);
  }

  @Override
  public void upsertObjs(Obj[] objs) {
    for (Obj obj : objs) {
      if (obj != null) {
        upsertObj(obj);
      }
    }
  }

  /**
   * The limit applies to the serialized length: 1048577 bytes is refused, while exactly 1048576
   * (1024 * 1024) is accepted.
   */
  private static byte[] checkedSerialize(Obj obj, boolean ignoreSoftSizeRestrictions) {
    if (obj.id() == null) {
      throw new IllegalArgumentException("Object to store has no id: " + obj);
    }
    byte[] serialized = serializeObj(obj);
    if (!ignoreSoftSizeRestrictions && serialized.length > SOFT_MAX_OBJ_SIZE) {
      throw new ObjTooLargeException("Object " + obj.id() + " has " + serialized.length + " bytes, more than "
          + SOFT_MAX_OBJ_SIZE);
    }
    return serialized;
  }

  @Override
  public void deleteObj(ObjId id) {
    connector.deleteObj(repositoryId, id);
  }

  @Override
  public void deleteObjs(ObjId[] ids) {
    for (ObjId id : ids) {
      if (id != null) {
        deleteObj(id);
      }
    }
  }

  @Override
  public CloseableIterator<Obj> scanAllObjects(Set<ObjType> returnedObjTypes) {
    // The connector returns all rows of the repository at once; deserializing and type filtering
    // happen lazily as the iterator advances, so close has nothing to release.
    Iterator<Obj> objs = connector.scanObjs(repositoryId).stream().map(ObjSerialization::deserializeObj)
        .filter(o -> returnedObjTypes.contains(o.type())).iterator();
    return new CloseableIterator<>() {
      @Override
      public boolean hasNext() {
        return objs.hasNext();
      }

      @Override
      public Obj next() {
        return objs.next();
      }

      @Override
      public void close() {}
    };
  }

  @Override
  public void erase() {
    connector.eraseRepositories(Set.of(repositoryId));
  }
}
