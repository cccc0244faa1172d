/*
 * Registers MicrometerTimedInterceptor as an around-invoke interceptor bound to Micrometer's Timed
 * annotation. The container asks get for an instance. get calls create, which calls doCreate,
 * which resolves the MeterRegistry bean through a child creational context and constructs the
 * interceptor with it. For each intercepted call, intercept forwards to timedMethod. The types,
 * bindings and priority are set once in the constructor and are shared by all instances.
 */
package io.quarkus.micrometer.runtime;

import io.micrometer.core.annotation.Timed_ArcAnnotationLiteral;
import io.micrometer.core.instrument.MeterRegistry;
import io.quarkus.arc.ArcInvocationContext;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InterceptionType;
import jakarta.interceptor.InvocationContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class MicrometerTimedInterceptor_Bean implements InjectableInterceptor<MicrometerTimedInterceptor>, Supplier<InjectableInterceptor<MicrometerTimedInterceptor>> {

    /**
     * Types are the interceptor class and Object, loaded by name in the constructor.
     */
    private final java.util.Set<java.lang.reflect.Type> types;
    
    /**
     * The only binding is a single Timed literal.
     */
    private final Set<Annotation> bindings;
    
    /**
     * Supplies the MeterRegistry bean and is read on each doCreate, so every new interceptor
     * receives its own reference.
     */
    private final Supplier<InjectableBean<MeterRegistry>> injectProviderSupplier;

    public MicrometerTimedInterceptor_Bean(Supplier<InjectableBean<MeterRegistry>> injectProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            // Loading does not initialize the class; any failure in this block is rethrown
            // unwrapped through rethrow.
            this.types = Sets.of(Class.forName("io.quarkus.micrometer.runtime.MicrometerTimedInterceptor", false, classLoader),Object.class);
            Set<Annotation> bindingsSet = new HashSet<>();
            // The literal is built with empty arrays and false flags.
            bindingsSet.add(new Timed_ArcAnnotationLiteral("", AnnotationLiterals.EMPTY_STRING_ARRAY, false, AnnotationLiterals.EMPTY_DOUBLE_ARRAY, false, ""));
            this.bindings = bindingsSet;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "1557f86b43fd3c4e06c99417f92e2a0bee42092a";
    }

    @Override
    public InjectableInterceptor<MicrometerTimedInterceptor> get() {
        return this;
    }
    
    private MicrometerTimedInterceptor doCreate(CreationalContext<MicrometerTimedInterceptor> creationalContext) {
        InjectableReferenceProvider<MeterRegistry> provider = this.injectProviderSupplier.get();
        // The registry reference belongs to a child of the interceptor's context, so releasing
        // that context also releases the reference.
        CreationalContext<MeterRegistry> ctx1 = CreationalContextImpl.child(provider, creationalContext);
        MeterRegistry v1 = provider.get(ctx1);
        return new MicrometerTimedInterceptor(v1);
    }

    @Override
    public MicrometerTimedInterceptor create(CreationalContext<MicrometerTimedInterceptor> creationalContext) {
        // Checked exceptions are wrapped in CreationException, and runtime exceptions are rethrown
        // unchanged.
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public MicrometerTimedInterceptor get(CreationalContext<MicrometerTimedInterceptor> creationalContext) {
        MicrometerTimedInterceptor instance = create(creationalContext);
        // The context must be a CreationalContextImpl. The instance is added to the parent only
        // when dependent instances were recorded, since otherwise there is nothing to destroy with
        // it.
        if (! ((CreationalContextImpl<?>) creationalContext).hasDependentInstances()) { return instance; }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }
    
    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        return MicrometerTimedInterceptor.class;
    }

    @Override
    public Set<Annotation> getInterceptorBindings() {
        return bindings;
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        // Only AROUND_INVOKE is supported; for any other type this returns false.
        if (! InterceptionType.AROUND_INVOKE.equals(type)) { return false; }
        return true;
    }

    @Override
    public Object intercept(InterceptionType type, MicrometerTimedInterceptor instance, InvocationContext ctx)
            throws Exception {
        // Other types return null without calling timedMethod, which keeps this consistent with
        // intercepts. The cast below requires an ArcInvocationContext.
        if (! InterceptionType.AROUND_INVOKE.equals(type)) { return null; }
        // invoke the interceptor method
        return instance.timedMethod((ArcInvocationContext) ctx);
    }

    @Override
    public int getPriority() {
        // This matches the counted interceptor's priority, so priority alone does not decide which
        // of the two runs first.
        return 1010;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof InjectableBean)) {
            return false;
        }
        InjectableBean that = (InjectableBean) o;
        // Equality uses only the identifier, so any InjectableBean reporting it is equal to this
        // one.
        return "1557f86b43fd3c4e06c99417f92e2a0bee42092a".equals(that.getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed hash agrees with equals, because equal beans share the identifier and this bean
        // reports a single constant.
        return 1165900476;
    }

    // rethrows any throwable as-is, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
