package org.galrarel.versioned.storage.common.persist;

import java.util.Set;

import javax.annotation.Nullable;

import org.galrarel.versioned.storage.common.config.StoreConfig;

/**
 * The objects and references of one repository in a store. Reference changes are conditional: they apply only
 * while the reference is as the caller saw it, else they throw a {@code RefConditionFailedException} that holds
 * the reference as it is.
 */
public interface Persist {

  String name();

  StoreConfig config();

  /** Adds a reference that does not exist yet; {@code RefAlreadyExistsException} if it does. */
  Reference addReference(Reference reference);

  /** Marks the reference, as the caller saw it, as deleted. */
  Reference markReferenceAsDeleted(Reference reference);

  /** Removes a reference that is marked as deleted. */
  void purgeReference(Reference reference);

  /** Points the reference, as the caller saw it, at {@code newPointer}. */
  Reference updateReferencePointer(Reference reference, ObjId newPointer);

  /** The reference, or {@code null} if there is none of that name. */
  @Nullable
  Reference fetchReference(String name);

  /** The references of the given names, {@code null} where there is none. */
  Reference[] fetchReferences(String[] names);

  /** The object; {@code ObjNotFoundException} if it is not in the store. */
  Obj fetchObj(ObjId id);

  /** The object, which must be of the given type. */
  <T extends Obj> T fetchTypedObj(ObjId id, ObjType type, Class<T> typeClass);

  ObjType fetchObjType(ObjId id);

  /** The objects of the given ids, {@code null} for a {@code null} id; fails if any other is missing. */
  Obj[] fetchObjs(ObjId[] ids);

  /** Stores an object that is not in the store yet: {@code false} if one of that id is there. */
  boolean storeObj(Obj obj);

  boolean storeObj(Obj obj, boolean ignoreSoftSizeRestrictions);

  boolean[] storeObjs(Obj[] objs);

  /** Stores an object, replacing the one of the same id. */
  void upsertObj(Obj obj);

  void upsertObjs(Obj[] objs);

  void deleteObj(ObjId id);

  void deleteObjs(ObjId[] ids);

  /** Every object of the given types in this repository. */
  CloseableIterator<Obj> scanAllObjects(Set<ObjType> returnedObjTypes);

  /** Removes every object and reference of this repository. */
  void erase();
}
