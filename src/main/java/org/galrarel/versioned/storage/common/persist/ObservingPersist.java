/*
 * Decorates a Persist by forwarding each store call unchanged to its delegate. Micrometer's
 * @Counted and @Timed and OpenTelemetry's @WithSpan mark those calls for counting, timing with a
 * histogram, and tracing under one shared name. The annotations take effect only where an
 * interceptor or aspect processes them; the class itself records nothing. name() and config()
 * carry no annotations and pass through unobserved.
 */
package org.galrarel.versioned.storage.common.persist;

import io.micrometer.core.annotation.Counted;
import io.micrometer.core.annotation.Timed;
import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.util.Set;

import org.galrarel.versioned.storage.common.config.StoreConfig;

/** A {@link Persist} that counts, times and traces each call of its delegate. */
public class ObservingPersist implements Persist {

  /**
   * Every counter and timer in this class uses this one name.
   */
  public static final String PREFIX = "nessie.storage.persist";

  /**
   * Every call is passed to this delegate, and any exception it throws propagates unchanged, since
   * no method here catches one.
   */
  private final Persist delegate;

  public ObservingPersist(Persist delegate) {
    this.delegate = delegate;
  }

  @Override
  public String name() {
    return delegate.name();
  }

  @Override
  public StoreConfig config() {
    return delegate.config();
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Reference addReference(Reference reference) {
    return delegate.addReference(reference);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Reference markReferenceAsDeleted(Reference reference) {
    return delegate.markReferenceAsDeleted(reference);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public void purgeReference(Reference reference) {
    delegate.purgeReference(reference);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Reference updateReferencePointer(Reference reference, ObjId newPointer) {
    return delegate.updateReferencePointer(reference, newPointer);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Reference fetchReference(String name) {
    return delegate.fetchReference(name);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Reference[] fetchReferences(String[] names) {
    // The array comes back exactly as the delegate returns it, without a copy.
    return delegate.fetchReferences(names);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Obj fetchObj(ObjId id) {
    return delegate.fetchObj(id);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public <T extends Obj> T fetchTypedObj(ObjId id, ObjType type, Class<T> typeClass) {
    // Any check that the fetched object matches the type and class is left to the delegate.
    return delegate.fetchTypedObj(id, type, typeClass);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public ObjType fetchObjType(ObjId id) {
    return delegate.fetchObjType(id);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Obj[] fetchObjs(ObjId[] ids) {
    return delegate.fetchObjs(ids);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public boolean storeObj(Obj obj) {
    // The delegate's boolean result is returned unchanged.
    return delegate.storeObj(obj);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public boolean storeObj(Obj obj, boolean ignoreSoftSizeRestrictions) {
    // The flag is passed through unchanged.
    return delegate.storeObj(obj, ignoreSoftSizeRestrictions);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public boolean[] storeObjs(Obj[] objs) {
    return delegate.storeObjs(objs);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public void upsertObj(Obj obj) {
    delegate.upsertObj(obj);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public void upsertObjs(Obj[] objs) {
    delegate.upsertObjs(objs);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public void deleteObj(ObjId id) {
    delegate.deleteObj(id);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public void deleteObjs(ObjId[] ids) {
    delegate.deleteObjs(ids);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public CloseableIterator<Obj> scanAllObjects(Set<ObjType> returnedObjTypes) {
    // Only the call that opens the iterator is timed and traced. Iterating and closing happen
    // after this method returns, so they fall outside the observed call.
    return delegate.scanAllObjects(returnedObjTypes);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public void erase() {
    // Erasing is observed like any other call, so its count and time show up under the shared
    // name.
    delegate.erase();
  }
}
