/*
 * Registers MicrometerCountedInterceptor as an around-invoke interceptor bound to
 * MicrometerCounted. Each call to get creates a new interceptor: doCreate resolves the
 * MeterRegistry bean through a child of the caller's creational context and passes it to the
 * interceptor's constructor. intercept then forwards each invocation to countedMethod. The types,
 * bindings and priority are fixed at construction and shared by every instance this bean creates.
 */
package io.quarkus.micrometer.runtime;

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

public class MicrometerCountedInterceptor_Bean implements InjectableInterceptor<MicrometerCountedInterceptor>, Supplier<InjectableInterceptor<MicrometerCountedInterceptor>> {

    /**
     * Types are the interceptor class and Object.
     */
    private final java.util.Set<java.lang.reflect.Type> types;
    
    /**
     * Holds a single MicrometerCounted literal with value "method.counted", recordFailuresOnly
     * false and no extra tags.
     */
    private final Set<Annotation> bindings;
    
    /**
     * This is read on every doCreate, so the registry bean is resolved once for each interceptor
     * instance.
     */
    private final Supplier<InjectableBean<MeterRegistry>> injectProviderSupplier;

    public MicrometerCountedInterceptor_Bean(Supplier<InjectableBean<MeterRegistry>> injectProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            // Any exception from class loading is rethrown unwrapped through rethrow.
            this.types = Sets.of(Class.forName("io.quarkus.micrometer.runtime.MicrometerCountedInterceptor", false, classLoader),Object.class);
            Set<Annotation> bindingsSet = new HashSet<>();
            bindingsSet.add(new MicrometerCounted_ArcAnnotationLiteral("method.counted", false, AnnotationLiterals.EMPTY_STRING_ARRAY, ""));
            this.bindings = bindingsSet;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "59098bf8a8bec4d4a43ffbd52fc6a3e55fb43b1d";
    }

    @Override
    public InjectableInterceptor<MicrometerCountedInterceptor> get() {
        return this;
    }
    
    private MicrometerCountedInterceptor doCreate(CreationalContext<MicrometerCountedInterceptor> creationalContext) {
        InjectableReferenceProvider<MeterRegistry> provider = this.injectProviderSupplier.get();
        // The child context ties the registry reference to the interceptor's creational context,
        // so it is released together with the interceptor.
        CreationalContext<MeterRegistry> ctx1 = CreationalContextImpl.child(provider, creationalContext);
        MeterRegistry v1 = provider.get(ctx1);
        return new MicrometerCountedInterceptor(v1);
    }

    @Override
    public MicrometerCountedInterceptor create(CreationalContext<MicrometerCountedInterceptor> creationalContext) {
        // Runtime exceptions propagate as they are, and checked ones become a CreationException.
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
    public MicrometerCountedInterceptor get(CreationalContext<MicrometerCountedInterceptor> creationalContext) {
        MicrometerCountedInterceptor instance = create(creationalContext);
        // The cast requires a CreationalContextImpl. When creation recorded no dependent instances
        // there is nothing to release later, so the new instance is not registered with the
        // parent.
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
        return MicrometerCountedInterceptor.class;
    }

    @Override
    public Set<Annotation> getInterceptorBindings() {
        return bindings;
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        // Only AROUND_INVOKE is handled; every other interception type reports false.
        if (! InterceptionType.AROUND_INVOKE.equals(type)) { return false; }
        return true;
    }

    @Override
    public Object intercept(InterceptionType type, MicrometerCountedInterceptor instance, InvocationContext ctx)
            throws Exception {
        // Any other type returns null without touching the interceptor, which matches intercepts.
        // The cast below requires an ArcInvocationContext.
        if (! InterceptionType.AROUND_INVOKE.equals(type)) { return null; }
        // invoke the interceptor method
        return instance.countedMethod((ArcInvocationContext) ctx);
    }

    @Override
    public int getPriority() {
        // This is the same value as the timed interceptor's, so priority alone does not order the
        // two when both apply.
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
        // Equality rests only on the identifier, and the constant hash below stays consistent with
        // it.
        return "59098bf8a8bec4d4a43ffbd52fc6a3e55fb43b1d".equals(that.getIdentifier());
    }

    @Override
    public int hashCode() {
        return 2042437957;
    }

    // rethrows any throwable as-is, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
