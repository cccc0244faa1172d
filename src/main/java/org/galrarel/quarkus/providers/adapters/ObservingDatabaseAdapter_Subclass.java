/*
 * Adds interception to ObservingDatabaseAdapter. Each of its 24 annotated methods is overridden so
 * that the call, with its arguments boxed into an array, runs through one shared interceptor chain
 * described by a per-method metadata object. A matching $$superforward method exposes the plain
 * superclass body. The constructor sorts the three interceptors by priority, builds that chain and
 * the binding set once, and fills every metadata field. Until arc$markConstructed is called, the
 * overrides skip interception and call the superclass directly. noAncestorHash is not overridden,
 * so it is never intercepted.
 */
package org.galrarel.quarkus.providers.adapters;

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
import java.util.Set;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Stream;

import org.galrarel.model.ContentKey;
import org.galrarel.nessie.relocated.protobuf.ByteString;
import org.galrarel.versioned.GetNamedRefsParams;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.ReferenceInfo;
import org.galrarel.versioned.persist.adapter.CommitLogEntry;
import org.galrarel.versioned.persist.adapter.CommitParams;
import org.galrarel.versioned.persist.adapter.ContentId;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.adapter.Difference;
import org.galrarel.versioned.persist.adapter.KeyFilterPredicate;
import org.galrarel.versioned.persist.adapter.KeyWithBytes;
import org.galrarel.versioned.persist.adapter.MergeParams;
import org.galrarel.versioned.persist.adapter.RepoMaintenanceParams;
import org.galrarel.versioned.persist.adapter.TransplantParams;

/**
 * The intercepted subclass of {@link ObservingDatabaseAdapter}: each observed method runs through the tracing,
 * timing and counting interceptors, which then call the {@code $$superforward} method of the closure.
 */
public class ObservingDatabaseAdapter_Subclass extends ObservingDatabaseAdapter implements Subclass {
    /**
     * Volatile, so a thread calling a method sees the flag that arc$markConstructed set on another
     * thread. While the flag is false, every override calls super directly.
     */
    private volatile boolean arc$constructed;
    /**
     * One metadata object per intercepted method, numbered in the order the constructor builds
     * them: 1 is repoMaintenance, 2 is values, and so on up to 24, writeMultipleCommits. Each
     * override must pass its own number.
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
    /**
     * arc$method10 belongs to commit, the first of the methods below that return a Hash.
     */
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
     * From arc$method20 on, the methods return void: eraseRepo, initializeRepo, and the update and
     * write methods.
     */
    private final InterceptedMethodMetadata arc$method20;
    private final InterceptedMethodMetadata arc$method21;
    private final InterceptedMethodMetadata arc$method22;
    private final InterceptedMethodMetadata arc$method23;
    private final InterceptedMethodMetadata arc$method24;

    /**
     * Takes the raw delegate for the superclass, the three interceptor beans in any order, and the
     * creational context that owns this instance. All metadata is fixed here and never changes
     * afterwards.
     */
    public ObservingDatabaseAdapter_Subclass(DatabaseAdapter delegate, CreationalContext creationalContext,
            InjectableInterceptor interceptor1, InjectableInterceptor interceptor2,
            InjectableInterceptor interceptor3) {
        // This runs before any field below is set; an override called during this step finds
        // arc$constructed false and never touches the still-null metadata.
        super(delegate);
        // Copied into a mutable list because List.of is immutable and cannot be sorted in place.
        List<InjectableInterceptor> interceptors = new ArrayList<>(List.of(interceptor1, interceptor2, interceptor3));
        // Sorts by ascending priority: given priorities 300, 100 and 200, the chain becomes 100,
        // 200, 300, and the interceptor with the lowest value is invoked first.
        interceptors.sort(Comparator.comparingInt(InjectableInterceptor::getPriority));
        List<InterceptorInvocation> chain = new ArrayList<>();
        // Each interceptor instance is obtained once, in a child of this bean's context, and the
        // resulting chain is shared by all 24 methods.
        for (InjectableInterceptor interceptor : interceptors) {
            chain.add(InterceptorInvocation.aroundInvoke(interceptor,
                    interceptor.get(CreationalContextImpl.child(interceptor, creationalContext))));
        }
        // The same three binding literals apply to every method and mirror the WithSpan, Counted
        // and Timed annotations on the superclass: the span is internal, both meters use PREFIX,
        // and the timer asks for a histogram.
        Set<Annotation> bindings = Set.of(new WithSpan_ArcAnnotationLiteral("", SpanKind.INTERNAL),
                new MicrometerCounted_ArcAnnotationLiteral(ObservingDatabaseAdapter.PREFIX, false, new String[0], ""),
                new Timed_ArcAnnotationLiteral(ObservingDatabaseAdapter.PREFIX, new String[0], false, new double[0],
                        true, ""));
        // Each lookup names the superclass method and its erased parameter types, which must track
        // ObservingDatabaseAdapter's signatures. Each metadata object pairs that method with its
        // own closure.
        arc$method1 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "repoMaintenance", RepoMaintenanceParams.class), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure());
        arc$method2 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "values", Hash.class, Collection.class, KeyFilterPredicate.class), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure2());
        arc$method3 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "globalContent", ContentId.class), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure3());
        arc$method4 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "namedRefs", GetNamedRefsParams.class), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure4());
        arc$method5 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "commitLog", Hash.class), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure5());
        // Generic parameters appear by their raw types: Stream here, and Collection, Optional,
        // List and Function in other lookups.
        arc$method6 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "fetchCommitLogEntries", Stream.class), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure6());
        // A method without arguments is looked up by its name alone.
        arc$method7 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "scanAllCommitLogEntries"), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure7());
        arc$method8 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "diff", Hash.class, Hash.class, KeyFilterPredicate.class), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure8());
        arc$method9 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "keys", Hash.class, KeyFilterPredicate.class), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure9());
        arc$method10 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "commit", CommitParams.class), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure10());
        arc$method11 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "hashOnReference", NamedRef.class, Optional.class), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure11());
        arc$method12 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "merge", MergeParams.class), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure12());
        arc$method13 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "transplant", TransplantParams.class), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure13());
        arc$method14 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "assign", NamedRef.class, Optional.class, Hash.class), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure14());
        arc$method15 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "create", NamedRef.class, Hash.class), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure15());
        arc$method16 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "delete", NamedRef.class, Optional.class), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure16());
        arc$method17 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "namedRef", String.class, GetNamedRefsParams.class), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure17());
        arc$method18 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "rebuildKeyList", CommitLogEntry.class, Function.class), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure18());
        arc$method19 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "fetchRepositoryDescription"), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure19());
        arc$method20 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "eraseRepo"), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure20());
        arc$method21 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "initializeRepo", String.class), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure21());
        arc$method22 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "updateMultipleCommits", List.class), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure22());
        arc$method23 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "updateRepositoryDescription", Function.class), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure23());
        arc$method24 = new InterceptedMethodMetadata(chain,
                Reflections.findMethod(ObservingDatabaseAdapter.class, "writeMultipleCommits", List.class), bindings,
                new ObservingDatabaseAdapterSubclassFunctionClosure24());
    }

    /**
     * Switches every override from the direct super call to interception; calls made before this
     * are not traced, counted or timed.
     */
    public void arc$markConstructed() {
        arc$constructed = true;
    }

    @Override
    public Map<String, Map<String, String>> repoMaintenance(RepoMaintenanceParams params) {
        // Before arc$markConstructed, the call bypasses the interceptors entirely and records
        // nothing.
        if (!arc$constructed) {
            return super.repoMaintenance(params);
        }
        try {
            // The argument array carries params, and the chain's result comes back as an Object
            // that is cast, unchecked, to the declared return type.
            return (Map<String, Map<String, String>>) InvocationContexts.performAroundInvoke(this, new Object[] {params}, arc$method1);
        } catch (RuntimeException e) {
            // Caught first so that the Exception clause below does not wrap unchecked exceptions
            // from the delegate or an interceptor.
            throw e;
        } catch (Exception e) {
            // Checked exceptions, which this method cannot declare, are wrapped; Errors are not
            // caught by either clause and pass straight through.
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    /**
     * Runs the superclass body, which forwards to the delegate, with no interceptor around it;
     * calling it directly skips all observation.
     */
    public Map<String, Map<String, String>> repoMaintenance$$superforward(RepoMaintenanceParams params) {
        return super.repoMaintenance(params);
    }

    @Override
    public Map<ContentKey, KeyWithBytes> values(Hash commit, Collection<ContentKey> keys, KeyFilterPredicate keyFilter) {
        if (!arc$constructed) {
            return super.values(commit, keys, keyFilter);
        }
        try {
            // Arguments are boxed in declared order, commit, keys, keyFilter, matching the
            // parameter types looked up for arc$method2.
            return (Map<ContentKey, KeyWithBytes>) InvocationContexts.performAroundInvoke(this, new Object[] {commit, keys, keyFilter}, arc$method2);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    /**
     * The superclass body for values, reached without interception.
     */
    public Map<ContentKey, KeyWithBytes> values$$superforward(Hash commit, Collection<ContentKey> keys, KeyFilterPredicate keyFilter) {
        return super.values(commit, keys, keyFilter);
    }

    @Override
    public Optional<ByteString> globalContent(ContentId contentId) {
        if (!arc$constructed) {
            return super.globalContent(contentId);
        }
        try {
            // The cast restores the Optional that the chain hands back as an Object.
            return (Optional<ByteString>) InvocationContexts.performAroundInvoke(this, new Object[] {contentId}, arc$method3);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    /**
     * Plain superclass call for globalContent, outside the chain.
     */
    public Optional<ByteString> globalContent$$superforward(ContentId contentId) {
        return super.globalContent(contentId);
    }

    @Override
    public Stream<ReferenceInfo> namedRefs(GetNamedRefsParams params) {
        if (!arc$constructed) {
            return super.namedRefs(params);
        }
        try {
            // The interceptors finish as soon as the stream is returned, and iterating it happens
            // after they are done.
            return (Stream<ReferenceInfo>) InvocationContexts.performAroundInvoke(this, new Object[] {params}, arc$method4);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    /**
     * Plain superclass call for namedRefs, outside the chain.
     */
    public Stream<ReferenceInfo> namedRefs$$superforward(GetNamedRefsParams params) {
        return super.namedRefs(params);
    }

    @Override
    public Stream<CommitLogEntry> commitLog(Hash offset) {
        if (!arc$constructed) {
            return super.commitLog(offset);
        }
        try {
            // The single offset argument goes in with arc$method5.
            return (Stream<CommitLogEntry>) InvocationContexts.performAroundInvoke(this, new Object[] {offset}, arc$method5);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public Stream<CommitLogEntry> commitLog$$superforward(Hash offset) {
        return super.commitLog(offset);
    }

    @Override
    public Stream<CommitLogEntry> fetchCommitLogEntries(Stream<Hash> hashes) {
        if (!arc$constructed) {
            return super.fetchCommitLogEntries(hashes);
        }
        try {
            // The hashes stream itself is the one argument, placed in the array as given rather
            // than collected.
            return (Stream<CommitLogEntry>) InvocationContexts.performAroundInvoke(this, new Object[] {hashes}, arc$method6);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public Stream<CommitLogEntry> fetchCommitLogEntries$$superforward(Stream<Hash> hashes) {
        return super.fetchCommitLogEntries(hashes);
    }

    @Override
    public Stream<CommitLogEntry> scanAllCommitLogEntries() {
        if (!arc$constructed) {
            return super.scanAllCommitLogEntries();
        }
        try {
            // With no arguments, an empty array is passed with arc$method7.
            return (Stream<CommitLogEntry>) InvocationContexts.performAroundInvoke(this, new Object[] {}, arc$method7);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public Stream<CommitLogEntry> scanAllCommitLogEntries$$superforward() {
        return super.scanAllCommitLogEntries();
    }

    @Override
    public Stream<Difference> diff(Hash from, Hash to, KeyFilterPredicate keyFilter) {
        if (!arc$constructed) {
            return super.diff(from, to, keyFilter);
        }
        try {
            // from, to and keyFilter are boxed in that order for arc$method8, the same order the
            // superclass method takes them.
            return (Stream<Difference>) InvocationContexts.performAroundInvoke(this, new Object[] {from, to, keyFilter}, arc$method8);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public Stream<Difference> diff$$superforward(Hash from, Hash to, KeyFilterPredicate keyFilter) {
        return super.diff(from, to, keyFilter);
    }

    @Override
    public Stream<KeyWithBytes> keys(Hash commit, KeyFilterPredicate keyFilter) {
        if (!arc$constructed) {
            return super.keys(commit, keyFilter);
        }
        try {
            // commit and keyFilter, in that order, go with arc$method9.
            return (Stream<KeyWithBytes>) InvocationContexts.performAroundInvoke(this, new Object[] {commit, keyFilter}, arc$method9);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public Stream<KeyWithBytes> keys$$superforward(Hash commit, KeyFilterPredicate keyFilter) {
        return super.keys(commit, keyFilter);
    }

    @Override
    public Hash commit(CommitParams params) {
        if (!arc$constructed) {
            return super.commit(params);
        }
        try {
            // arc$method10 is commit's metadata, and the Object result is cast back to Hash.
            return (Hash) InvocationContexts.performAroundInvoke(this, new Object[] {params}, arc$method10);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    /**
     * Plain superclass call for commit, outside the chain.
     */
    public Hash commit$$superforward(CommitParams params) {
        return super.commit(params);
    }

    @Override
    public Hash hashOnReference(NamedRef namedReference, Optional<Hash> hash) {
        if (!arc$constructed) {
            return super.hashOnReference(namedReference, hash);
        }
        try {
            // The Optional hash is boxed as an ordinary argument, whether or not it is empty.
            return (Hash) InvocationContexts.performAroundInvoke(this, new Object[] {namedReference, hash}, arc$method11);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public Hash hashOnReference$$superforward(NamedRef namedReference, Optional<Hash> hash) {
        return super.hashOnReference(namedReference, hash);
    }

    @Override
    public Hash merge(MergeParams params) {
        if (!arc$constructed) {
            return super.merge(params);
        }
        try {
            // merge uses arc$method12 with its single params object.
            return (Hash) InvocationContexts.performAroundInvoke(this, new Object[] {params}, arc$method12);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public Hash merge$$superforward(MergeParams params) {
        return super.merge(params);
    }

    @Override
    public Hash transplant(TransplantParams params) {
        if (!arc$constructed) {
            return super.transplant(params);
        }
        try {
            // transplant uses arc$method13 with its single params object.
            return (Hash) InvocationContexts.performAroundInvoke(this, new Object[] {params}, arc$method13);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public Hash transplant$$superforward(TransplantParams params) {
        return super.transplant(params);
    }

    @Override
    public Hash assign(NamedRef assignee, Optional<Hash> expectedHead, Hash assignTo) {
        if (!arc$constructed) {
            return super.assign(assignee, expectedHead, assignTo);
        }
        try {
            // Three arguments are boxed in declared order: assignee, expectedHead, assignTo.
            return (Hash) InvocationContexts.performAroundInvoke(this, new Object[] {assignee, expectedHead, assignTo}, arc$method14);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public Hash assign$$superforward(NamedRef assignee, Optional<Hash> expectedHead, Hash assignTo) {
        return super.assign(assignee, expectedHead, assignTo);
    }

    @Override
    public Hash create(NamedRef ref, Hash target) {
        if (!arc$constructed) {
            return super.create(ref, target);
        }
        try {
            // arc$method15, with ref placed before target.
            return (Hash) InvocationContexts.performAroundInvoke(this, new Object[] {ref, target}, arc$method15);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public Hash create$$superforward(NamedRef ref, Hash target) {
        return super.create(ref, target);
    }

    @Override
    public Hash delete(NamedRef reference, Optional<Hash> expectedHead) {
        if (!arc$constructed) {
            return super.delete(reference, expectedHead);
        }
        try {
            // arc$method16, with the reference followed by the optional expected head.
            return (Hash) InvocationContexts.performAroundInvoke(this, new Object[] {reference, expectedHead}, arc$method16);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public Hash delete$$superforward(NamedRef reference, Optional<Hash> expectedHead) {
        return super.delete(reference, expectedHead);
    }

    @Override
    public ReferenceInfo namedRef(String ref, GetNamedRefsParams params) {
        if (!arc$constructed) {
            return super.namedRef(ref, params);
        }
        try {
            // The ref name and params go in with arc$method17.
            return (ReferenceInfo) InvocationContexts.performAroundInvoke(this, new Object[] {ref, params}, arc$method17);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public ReferenceInfo namedRef$$superforward(String ref, GetNamedRefsParams params) {
        return super.namedRef(ref, params);
    }

    @Override
    public CommitLogEntry rebuildKeyList(CommitLogEntry entry, Function<Hash, CommitLogEntry> inMemoryCommits) {
        if (!arc$constructed) {
            return super.rebuildKeyList(entry, inMemoryCommits);
        }
        try {
            // The inMemoryCommits function is boxed as it is, so the superclass receives the
            // caller's own function.
            return (CommitLogEntry) InvocationContexts.performAroundInvoke(this, new Object[] {entry, inMemoryCommits}, arc$method18);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public CommitLogEntry rebuildKeyList$$superforward(CommitLogEntry entry, Function<Hash, CommitLogEntry> inMemoryCommits) {
        return super.rebuildKeyList(entry, inMemoryCommits);
    }

    @Override
    public Map<String, String> fetchRepositoryDescription() {
        if (!arc$constructed) {
            return super.fetchRepositoryDescription();
        }
        try {
            // With no arguments, an empty array is passed; the map comes back as an Object and is
            // cast.
            return (Map<String, String>) InvocationContexts.performAroundInvoke(this, new Object[] {}, arc$method19);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public Map<String, String> fetchRepositoryDescription$$superforward() {
        return super.fetchRepositoryDescription();
    }

    @Override
    public void eraseRepo() {
        // Void methods return right after the direct super call, so the intercepted path below
        // does not run a second time.
        if (!arc$constructed) {
            super.eraseRepo();
            return;
        }
        try {
            // The chain's return value is discarded because the method returns nothing.
            InvocationContexts.performAroundInvoke(this, new Object[] {}, arc$method20);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    /**
     * Plain superclass call for eraseRepo, outside the chain.
     */
    public void eraseRepo$$superforward() {
        super.eraseRepo();
    }

    @Override
    public void initializeRepo(String defaultBranchName) {
        if (!arc$constructed) {
            super.initializeRepo(defaultBranchName);
            return;
        }
        try {
            // arc$method21, with the branch name as the only argument.
            InvocationContexts.performAroundInvoke(this, new Object[] {defaultBranchName}, arc$method21);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public void initializeRepo$$superforward(String defaultBranchName) {
        super.initializeRepo(defaultBranchName);
    }

    @Override
    public void updateMultipleCommits(List<CommitLogEntry> entries) {
        if (!arc$constructed) {
            super.updateMultipleCommits(entries);
            return;
        }
        try {
            // arc$method22, with the entry list boxed as one argument.
            InvocationContexts.performAroundInvoke(this, new Object[] {entries}, arc$method22);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public void updateMultipleCommits$$superforward(List<CommitLogEntry> entries) {
        super.updateMultipleCommits(entries);
    }

    @Override
    public void updateRepositoryDescription(Function<Map<String, String>, Map<String, String>> updater) {
        if (!arc$constructed) {
            super.updateRepositoryDescription(updater);
            return;
        }
        try {
            // The updater function travels through the chain inside the argument array, unchanged.
            InvocationContexts.performAroundInvoke(this, new Object[] {updater}, arc$method23);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public void updateRepositoryDescription$$superforward(Function<Map<String, String>, Map<String, String>> updater) {
        super.updateRepositoryDescription(updater);
    }

    @Override
    public void writeMultipleCommits(List<CommitLogEntry> entries) {
        if (!arc$constructed) {
            super.writeMultipleCommits(entries);
            return;
        }
        try {
            // Uses arc$method24, the last metadata object the constructor builds.
            InvocationContexts.performAroundInvoke(this, new Object[] {entries}, arc$method24);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    public void writeMultipleCommits$$superforward(List<CommitLogEntry> entries) {
        // Plain superclass call for writeMultipleCommits, outside the chain.
        super.writeMultipleCommits(entries);
    }
}
