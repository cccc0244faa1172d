/*
 * Registers WithSpanInterceptor with Arc as a CDI interceptor: it reports the interceptor's type
 * set and its single WithSpan binding, builds each instance around an OpenTelemetry reference
 * resolved through the supplied provider, and routes around-invoke calls to that instance's span
 * method. Instances come from get(context), which records them in the parent creational context
 * only when they gained dependents. Equality rests on a fixed identifier, so any bean reporting
 * the same identifier is equal to this one.
 */
package io.quarkus.opentelemetry.runtime.tracing.cdi;

import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.api.trace.SpanKind;
import io.opentelemetry.instrumentation.annotations.WithSpan_ArcAnnotationLiteral;
import io.quarkus.arc.ArcInvocationContext;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InterceptionType;
import jakarta.interceptor.InvocationContext;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class WithSpanInterceptor_Bean implements InjectableInterceptor, Supplier {
    private final Set types;
    private final Set bindings;
    private final Supplier providerSupplier;

    public WithSpanInterceptor_Bean(Supplier providerSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.providerSupplier = providerSupplier;
            // Passing false to forName loads the class without running its static initializers,
            // resolved through the thread's context class loader.
            this.types = Sets.of(
                    Class.forName("io.quarkus.opentelemetry.runtime.tracing.cdi.WithSpanInterceptor", false, contextClassLoader),
                    Object.class);
            HashSet bindingSet = new HashSet();
            bindingSet.add(new WithSpan_ArcAnnotationLiteral("", SpanKind.INTERNAL));
            this.bindings = bindingSet;
        } catch (Throwable thrown) {
            // Any failure, including a checked ClassNotFoundException, leaves the constructor
            // unwrapped through rethrow even though none is declared.
            throw rethrow(thrown);
        }
    }

    public Object get() {
        return this;
    }

    private WithSpanInterceptor doCreate(CreationalContext context) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.providerSupplier.get();
        // The child context ties any dependents of the resolved OpenTelemetry reference to the
        // caller's context.
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        Object openTelemetry = provider.get(childContext);
        return new WithSpanInterceptor((OpenTelemetry)openTelemetry);
    }

    public WithSpanInterceptor create(CreationalContext context) {
        // Runtime exceptions pass through unchanged, while checked ones are wrapped in
        // CreationException.
        try {
            return this.doCreate(context);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new CreationException(e);
        }
    }

    public WithSpanInterceptor get(CreationalContext context) {
        WithSpanInterceptor interceptor = this.create(context);
        // The cast requires an Arc CreationalContextImpl; any other context type fails with
        // ClassCastException.
        if (!((CreationalContextImpl)context).hasDependentInstances()) {
            return interceptor;
        }
        CreationalContextImpl.addDependencyToParent(this, interceptor, context);
        return interceptor;
    }

    public Set getTypes() {
        return this.types;
    }

    public String getIdentifier() {
        return "58d29673143faa5b29a604aef8f7b80db342fbc5";
    }

    public Class getBeanClass() {
        return WithSpanInterceptor.class;
    }

    public Set getInterceptorBindings() {
        return this.bindings;
    }

    public boolean intercepts(InterceptionType type) {
        if (InterceptionType.AROUND_INVOKE.equals(type)) {
            return true;
        }
        return false;
    }

    public Object intercept(InterceptionType type, Object instance, InvocationContext context) throws Exception {
        // Only around-invoke reaches span, matching intercepts; any other type yields null without
        // calling the instance.
        return InterceptionType.AROUND_INVOKE.equals(type) ? ((WithSpanInterceptor)instance).span((ArcInvocationContext)context) : null;
    }

    public int getPriority() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Any InjectableBean with the same identifier is equal, regardless of its class.
            return !(other instanceof InjectableBean) ? false : "58d29673143faa5b29a604aef8f7b80db342fbc5".equals(((InjectableBean)other).getIdentifier());
        }
    }

    public int hashCode() {
        // A constant hash keeps hashCode consistent with identifier-based equality.
        return 212246171;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails here; callers write throw rethrow(...) so the
        // compiler sees the block end.
        throw (T) thrown;
    }
}
