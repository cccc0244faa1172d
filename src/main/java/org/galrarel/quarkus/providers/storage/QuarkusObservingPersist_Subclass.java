/*
 * Decorates QuarkusObservingPersist so that its nineteen Persist operations pass through one
 * shared interceptor chain once construction is complete. The constructor sorts the three
 * interceptors and builds the chain. It then pairs each intercepted method with a metadata entry
 * that holds the chain, the reflected ObservingPersist method, the shared interceptor bindings and
 * a closure. Each override checks arc$constructed: before arc$markConstructed runs it calls the
 * superclass directly, and afterwards it hands its arguments to
 * InvocationContexts.performAroundInvoke. The matching $$superforward method is where the chain
 * ends, and it reaches the superclass code without re-entering the override.
 */
package org.galrarel.quarkus.providers.storage;

import io.micrometer.core.annotation.Timed_ArcAnnotationLiteral;
import io.opentelemetry.api.trace.SpanKind;
import io.opentelemetry.instrumentation.annotations.WithSpan_ArcAnnotationLiteral;
import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.micrometer.runtime.MicrometerCounted_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import org.galrarel.versioned.storage.common.persist.CloseableIterator;
import org.galrarel.versioned.storage.common.persist.Obj;
import org.galrarel.versioned.storage.common.persist.ObjId;
import org.galrarel.versioned.storage.common.persist.ObjType;
import org.galrarel.versioned.storage.common.persist.ObservingPersist;
import org.galrarel.versioned.storage.common.persist.Persist;
import org.galrarel.versioned.storage.common.persist.Reference;

/**
 * The intercepted subclass of {@link QuarkusObservingPersist}: each observed method runs through the tracing,
 * timing and counting interceptors, which then call the {@code $$superforward} method of the closure.
 */
public class QuarkusObservingPersist_Subclass extends QuarkusObservingPersist implements Subclass {
    /**
     * False until arc$markConstructed runs; volatile so that every thread sees the switch to
     * intercepted calls. While false, each override skips the chain, which also covers calls made
     * during the superclass constructor, when the arc$method fields are still null.
     */
    private volatile boolean arc$constructed;
    /**
     * One entry per intercepted method. Each number must match both the override that passes it
     * and the closure built with it, for example arc$method6 with fetchObj and closure 6.
     */
    private final InterceptedMethodMetadata arc$method1;
    private final InterceptedMethodMetadata arc$method2;
    private final InterceptedMethodMetadata arc$method3;
    private final InterceptedMethodMetadata arc$method4;
    private final InterceptedMethodMetadata arc$method5;
    private final InterceptedMethodMetadata arc$method6;
    private final InterceptedMethodMetadata arc$method7;
    private final InterceptedMethodMetadata arc$method8;
    private final InterceptedMethodMetadata arc$method9;
    private final InterceptedMethodMetadata arc$method10;
    private final InterceptedMethodMetadata arc$method11;
    private final InterceptedMethodMetadata arc$method12;
    private final InterceptedMethodMetadata arc$method13;
    private final InterceptedMethodMetadata arc$method14;
    private final InterceptedMethodMetadata arc$method15;
    private final InterceptedMethodMetadata arc$method16;
    private final InterceptedMethodMetadata arc$method17;
    private final InterceptedMethodMetadata arc$method18;
    private final InterceptedMethodMetadata arc$method19;

    /**
     * Takes the delegate for the superclass plus exactly three interceptors. List.of rejects a
     * null interceptor, and the list it returns cannot be sorted in place, so it is copied into an
     * ArrayList first.
     */
    public QuarkusObservingPersist_Subclass(Persist delegate, CreationalContext creationalContext,
            InjectableInterceptor interceptor1, InjectableInterceptor interceptor2,
            InjectableInterceptor interceptor3) {
        // super(delegate) runs before any field here is set, so overrides called from the
        // superclass constructor see arc$constructed as false and reach the superclass directly.
        super(delegate);
        List<InjectableInterceptor> interceptors = new ArrayList<>(List.of(interceptor1, interceptor2, interceptor3));
        // Lower priority values run first, and List.sort is stable, so equal priorities keep
        // parameter order. Example: priorities 20, 5, 20 give interceptor2, then interceptor1,
        // then interceptor3.
        interceptors.sort(Comparator.comparingInt(InjectableInterceptor::getPriority));
        List<InterceptorInvocation> chain = new ArrayList<>();
        for (InjectableInterceptor interceptor : interceptors) {
            // Each interceptor instance comes from a child of this instance's creational context,
            // so it is destroyed together with the intercepted object.
            chain.add(InterceptorInvocation.aroundInvoke(interceptor,
                    interceptor.get(CreationalContextImpl.child(interceptor, creationalContext))));
        }
        // A single bindings set serves all nineteen methods: a span of kind INTERNAL plus a
        // counter and a timer named with ObservingPersist.PREFIX. Every operation is therefore
        // traced, counted and timed the same way.
        Set<Annotation> bindings = Set.of(new WithSpan_ArcAnnotationLiteral("", SpanKind.INTERNAL),
                new MicrometerCounted_ArcAnnotationLiteral(ObservingPersist.PREFIX, false, new String[0], ""),
                new Timed_ArcAnnotationLiteral(ObservingPersist.PREFIX, new String[0], false, new double[0], true,
                        ""));
        // All entries share the same chain list. Each method is found on ObservingPersist by name
        // and exact parameter types, which must stay in step with the overrides and forwarders
        // below.
        arc$method1 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingPersist.class, "fetchTypedObj", ObjId.class, ObjType.class, Class.class), bindings,
                new QuarkusObservingPersistSubclassFunctionClosure());
        arc$method2 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingPersist.class, "storeObj", Obj.class), bindings,
                new QuarkusObservingPersistSubclassFunctionClosure2());
        // The two storeObj overloads differ only in the parameter types listed here, so each has
        // its own entry, closure and forwarder.
        arc$method3 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingPersist.class, "storeObj", Obj.class, boolean.class), bindings,
                new QuarkusObservingPersistSubclassFunctionClosure3());
        arc$method4 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingPersist.class, "storeObjs", Obj[].class), bindings,
                new QuarkusObservingPersistSubclassFunctionClosure4());
        arc$method5 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingPersist.class, "scanAllObjects", Set.class), bindings,
                new QuarkusObservingPersistSubclassFunctionClosure5());
        arc$method6 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingPersist.class, "fetchObj", ObjId.class), bindings,
                new QuarkusObservingPersistSubclassFunctionClosure6());
        arc$method7 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingPersist.class, "fetchObjType", ObjId.class), bindings,
                new QuarkusObservingPersistSubclassFunctionClosure7());
        arc$method8 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingPersist.class, "fetchObjs", ObjId[].class), bindings,
                new QuarkusObservingPersistSubclassFunctionClosure8());
        arc$method9 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingPersist.class, "addReference", Reference.class), bindings,
                new QuarkusObservingPersistSubclassFunctionClosure9());
        arc$method10 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingPersist.class, "fetchReference", String.class), bindings,
                new QuarkusObservingPersistSubclassFunctionClosure10());
        arc$method11 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingPersist.class, "markReferenceAsDeleted", Reference.class), bindings,
                new QuarkusObservingPersistSubclassFunctionClosure11());
        arc$method12 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingPersist.class, "updateReferencePointer", Reference.class, ObjId.class), bindings,
                new QuarkusObservingPersistSubclassFunctionClosure12());
        arc$method13 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingPersist.class, "fetchReferences", String[].class), bindings,
                new QuarkusObservingPersistSubclassFunctionClosure13());
        arc$method14 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingPersist.class, "deleteObj", ObjId.class), bindings,
                new QuarkusObservingPersistSubclassFunctionClosure14());
        arc$method15 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingPersist.class, "deleteObjs", ObjId[].class), bindings,
                new QuarkusObservingPersistSubclassFunctionClosure15());
        // erase has no parameters, so only its name is given.
        arc$method16 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingPersist.class, "erase"), bindings,
                new QuarkusObservingPersistSubclassFunctionClosure16());
        arc$method17 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingPersist.class, "purgeReference", Reference.class), bindings,
                new QuarkusObservingPersistSubclassFunctionClosure17());
        arc$method18 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingPersist.class, "upsertObj", Obj.class), bindings,
                new QuarkusObservingPersistSubclassFunctionClosure18());
        arc$method19 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingPersist.class, "upsertObjs", Obj[].class), bindings,
                new QuarkusObservingPersistSubclassFunctionClosure19());
    }

    /**
     * Switches the overrides from direct superclass calls to the chain. The final arc$method
     * fields are all set by the end of the constructor, so they are ready before this flag is
     * flipped.
     */
    public void arc$markConstructed() {
        arc$constructed = true;
    }

    /**
     * Arguments reach the chain as an Object array in declaration order, and the Object the chain
     * returns is cast back to T.
     */
    @Override
    public <T extends Obj> T fetchTypedObj(ObjId id, ObjType type, Class<T> typeClass) {
        if (!arc$constructed) {
            return super.fetchTypedObj(id, type, typeClass);
        }
        try {
            return (T) InvocationContexts.performAroundInvoke(this, new Object[] {id, type, typeClass}, arc$method1);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    /**
     * Sits at the end of the chain. Calling super instead of the override keeps the chain from
     * starting again, which would recurse without end. The raw Class parameter and Object return
     * give all forwarders one shape.
     */
    public Object fetchTypedObj$$superforward(ObjId id, ObjType type, Class typeClass) {
        return super.fetchTypedObj(id, type, typeClass);
    }

    /**
     * The chain's result is unboxed to boolean, so it must be a non-null Boolean or the cast
     * throws NullPointerException.
     */
    @Override
    public boolean storeObj(Obj obj) {
        if (!arc$constructed) {
            return super.storeObj(obj);
        }
        try {
            return (boolean) InvocationContexts.performAroundInvoke(this, new Object[] {obj}, arc$method2);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    /**
     * Autoboxes the superclass result to Boolean, which the override above unboxes again.
     */
    public Object storeObj$$superforward(Obj obj) {
        return super.storeObj(obj);
    }

    @Override
    public boolean storeObj(Obj obj, boolean ignoreSoftSizeRestrictions) {
        if (!arc$constructed) {
            return super.storeObj(obj, ignoreSoftSizeRestrictions);
        }
        try {
            // The flag is boxed into the argument array, so interceptors see it as a Boolean.
            return (boolean) InvocationContexts.performAroundInvoke(this, new Object[] {obj, ignoreSoftSizeRestrictions}, arc$method3);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    /**
     * Targets the two-argument overload and keeps the flag separate from the one-argument path
     * above.
     */
    public Object storeObj$$superforward(Obj obj, boolean ignoreSoftSizeRestrictions) {
        return super.storeObj(obj, ignoreSoftSizeRestrictions);
    }

    /**
     * A boolean[] is an object, so its result needs only a cast with no unboxing, and a null
     * result does not fail here.
     */
    @Override
    public boolean[] storeObjs(Obj[] objs) {
        if (!arc$constructed) {
            return super.storeObjs(objs);
        }
        try {
            return (boolean[]) InvocationContexts.performAroundInvoke(this, new Object[] {objs}, arc$method4);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public Object storeObjs$$superforward(Obj[] objs) {
        return super.storeObjs(objs);
    }

    /**
     * Only the call that produces the iterator passes through the chain. Reading from the iterator
     * afterwards happens outside the interceptors, so the span and timer cover its creation only.
     */
    @Override
    public CloseableIterator<Obj> scanAllObjects(Set<ObjType> returnedObjTypes) {
        if (!arc$constructed) {
            return super.scanAllObjects(returnedObjTypes);
        }
        try {
            return (CloseableIterator<Obj>) InvocationContexts.performAroundInvoke(this, new Object[] {returnedObjTypes}, arc$method5);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    /**
     * The raw Set parameter takes the set as given; element types are not checked here.
     */
    public Object scanAllObjects$$superforward(Set returnedObjTypes) {
        return super.scanAllObjects(returnedObjTypes);
    }

    /**
     * Passes arc$method6, whose reflected method is fetchObj; each override passes only its own
     * entry.
     */
    @Override
    public Obj fetchObj(ObjId id) {
        if (!arc$constructed) {
            return super.fetchObj(id);
        }
        try {
            return (Obj) InvocationContexts.performAroundInvoke(this, new Object[] {id}, arc$method6);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public Object fetchObj$$superforward(ObjId id) {
        return super.fetchObj(id);
    }

    /**
     * A plain reference cast, so a null result from the chain passes through as null.
     */
    @Override
    public ObjType fetchObjType(ObjId id) {
        if (!arc$constructed) {
            return super.fetchObjType(id);
        }
        try {
            return (ObjType) InvocationContexts.performAroundInvoke(this, new Object[] {id}, arc$method7);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public Object fetchObjType$$superforward(ObjId id) {
        return super.fetchObjType(id);
    }

    /**
     * The ids array travels as one element of the argument array rather than being spread into it,
     * so interceptors see a single ObjId[] argument.
     */
    @Override
    public Obj[] fetchObjs(ObjId[] ids) {
        if (!arc$constructed) {
            return super.fetchObjs(ids);
        }
        try {
            return (Obj[]) InvocationContexts.performAroundInvoke(this, new Object[] {ids}, arc$method8);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    /**
     * Returns the superclass array as an Object for the closure.
     */
    public Object fetchObjs$$superforward(ObjId[] ids) {
        return super.fetchObjs(ids);
    }

    /**
     * The result is whatever the chain returns, which is normally the value of
     * addReference$$superforward.
     */
    @Override
    public Reference addReference(Reference reference) {
        if (!arc$constructed) {
            return super.addReference(reference);
        }
        try {
            return (Reference) InvocationContexts.performAroundInvoke(this, new Object[] {reference}, arc$method9);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public Object addReference$$superforward(Reference reference) {
        return super.addReference(reference);
    }

    @Override
    public Reference fetchReference(String name) {
        if (!arc$constructed) {
            return super.fetchReference(name);
        }
        try {
            return (Reference) InvocationContexts.performAroundInvoke(this, new Object[] {name}, arc$method10);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public Object fetchReference$$superforward(String name) {
        return super.fetchReference(name);
    }

    /**
     * The argument array holds the caller's Reference itself, so interceptors and the superclass
     * work on the same object.
     */
    @Override
    public Reference markReferenceAsDeleted(Reference reference) {
        if (!arc$constructed) {
            return super.markReferenceAsDeleted(reference);
        }
        try {
            return (Reference) InvocationContexts.performAroundInvoke(this, new Object[] {reference}, arc$method11);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public Object markReferenceAsDeleted$$superforward(Reference reference) {
        return super.markReferenceAsDeleted(reference);
    }

    /**
     * The argument order, reference then newPointer, matches the parameters of
     * updateReferencePointer$$superforward.
     */
    @Override
    public Reference updateReferencePointer(Reference reference, ObjId newPointer) {
        if (!arc$constructed) {
            return super.updateReferencePointer(reference, newPointer);
        }
        try {
            return (Reference) InvocationContexts.performAroundInvoke(this, new Object[] {reference, newPointer}, arc$method12);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public Object updateReferencePointer$$superforward(Reference reference, ObjId newPointer) {
        return super.updateReferencePointer(reference, newPointer);
    }

    /**
     * As with fetchObjs, the names array is a single element of the argument array.
     */
    @Override
    public Reference[] fetchReferences(String[] names) {
        if (!arc$constructed) {
            return super.fetchReferences(names);
        }
        try {
            return (Reference[]) InvocationContexts.performAroundInvoke(this, new Object[] {names}, arc$method13);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public Object fetchReferences$$superforward(String[] names) {
        return super.fetchReferences(names);
    }

    /**
     * For void methods the chain's return value is discarded. The return after the direct call
     * keeps the not-yet-constructed path from also running the chain.
     */
    @Override
    public void deleteObj(ObjId id) {
        if (!arc$constructed) {
            super.deleteObj(id);
            return;
        }
        try {
            InvocationContexts.performAroundInvoke(this, new Object[] {id}, arc$method14);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    /**
     * Returns void, so the chain receives no value back from this step.
     */
    public void deleteObj$$superforward(ObjId id) {
        super.deleteObj(id);
    }

    @Override
    public void deleteObjs(ObjId[] ids) {
        if (!arc$constructed) {
            super.deleteObjs(ids);
            return;
        }
        try {
            InvocationContexts.performAroundInvoke(this, new Object[] {ids}, arc$method15);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public void deleteObjs$$superforward(ObjId[] ids) {
        super.deleteObjs(ids);
    }

    /**
     * The empty argument array matches the parameterless method looked up for arc$method16.
     */
    @Override
    public void erase() {
        if (!arc$constructed) {
            super.erase();
            return;
        }
        try {
            InvocationContexts.performAroundInvoke(this, new Object[] {}, arc$method16);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public void erase$$superforward() {
        super.erase();
    }

    /**
     * Follows the same void pattern as deleteObj; the Reference is the only argument the chain
     * sees.
     */
    @Override
    public void purgeReference(Reference reference) {
        if (!arc$constructed) {
            super.purgeReference(reference);
            return;
        }
        try {
            InvocationContexts.performAroundInvoke(this, new Object[] {reference}, arc$method17);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public void purgeReference$$superforward(Reference reference) {
        super.purgeReference(reference);
    }

    /**
     * upsertObj has its own entry, arc$method18, separate from the storeObj entries even though
     * both methods take an Obj.
     */
    @Override
    public void upsertObj(Obj obj) {
        if (!arc$constructed) {
            super.upsertObj(obj);
            return;
        }
        try {
            InvocationContexts.performAroundInvoke(this, new Object[] {obj}, arc$method18);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public void upsertObj$$superforward(Obj obj) {
        super.upsertObj(obj);
    }

    /**
     * The objs array is a single argument, and nothing the chain returns is used here.
     */
    @Override
    public void upsertObjs(Obj[] objs) {
        if (!arc$constructed) {
            super.upsertObjs(objs);
            return;
        }
        try {
            InvocationContexts.performAroundInvoke(this, new Object[] {objs}, arc$method19);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    /**
     * Like the other forwarders, this one is reached through its numbered closure, here closure
     * 19, at the end of the chain.
     */
    public void upsertObjs$$superforward(Obj[] objs) {
        super.upsertObjs(objs);
    }
}
