/*
 * Registers LateBoundBatchSpanProcessor as a singleton ArC bean whose instance comes from a
 * function stored in ArcRecorder.syntheticBeanProviders. The constructor loads the bean types by
 * name and prepares a provider for an Instance<SpanExporter> injection point. get() asks the
 * active Singleton context for the instance, and that context calls create() when it needs one.
 * create() resolves the Instance, wraps it with the empty params in a
 * SyntheticCreationalContextImpl and passes that to the stored function. The function must be
 * stored before the first create(), or creation fails.
 */
package io.quarkus.opentelemetry.runtime.exporter.otlp;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Synthetic bean for LateBoundBatchSpanProcessor, with a synthetic injection point of type
 * jakarta.enterprise.inject.Instance of io.opentelemetry.sdk.trace.export.SpanExporter.
 * Scope: @Singleton
 */
public class LateBoundBatchSpanProcessor_b214f6c039bd05f23cf4f0178d5626aea4b4cfa9_Synthetic_Bean
        implements InjectableBean<LateBoundBatchSpanProcessor>, Supplier<InjectableBean> {

    /**
     * Bean types used for resolution: the processor class, SpanProcessor and Object.
     */
    private final Set<Type> types;
    /**
     * Always yields the one InstanceProvider built in the constructor, which resolves
     * Instance<SpanExporter> with default qualifiers for this bean.
     */
    private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier;
    /**
     * No parameters are configured, so the function receives an empty map.
     */
    private final Map<String, Object> params;

    public LateBoundBatchSpanProcessor_b214f6c039bd05f23cf4f0178d5626aea4b4cfa9_Synthetic_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Class.forName with initialize=false loads each type through the context class loader
            // without running its static initializers.
            this.injectProviderSupplier = new FixedValueSupplier(
                    new InstanceProvider(new ParameterizedTypeImpl(
                            Class.forName("jakarta.enterprise.inject.Instance", false,
                                    Thread.currentThread().getContextClassLoader()),
                            new Type[] { Class.forName("io.opentelemetry.sdk.trace.export.SpanExporter", false,
                                    Thread.currentThread().getContextClassLoader()) }),
                            Qualifiers.IP_DEFAULT_QUALIFIERS,
                            this,
                            Collections.emptySet(), null, -1, false));
            this.types = Sets.of(
                    Class.forName("io.quarkus.opentelemetry.runtime.exporter.otlp.LateBoundBatchSpanProcessor", false,
                            contextClassLoader),
                    Class.forName("io.opentelemetry.sdk.trace.SpanProcessor", false, contextClassLoader),
                    Object.class);
            this.params = Collections.emptyMap();
        } catch (ClassNotFoundException e) {
            // sneakyThrow rethrows the ClassNotFoundException unchecked because the constructor
            // declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "b214f6c039bd05f23cf4f0178d5626aea4b4cfa9";
    }

    @Override
    public InjectableBean get() {
        return this;
    }

    private LateBoundBatchSpanProcessor doCreate(CreationalContext<LateBoundBatchSpanProcessor> ctx)
            throws ClassNotFoundException {
        // The lookup key holds the parameterized Instance type with null qualifiers.
        Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> injectionPoints = new HashMap<>();
        try {
            // The Instance is obtained with a child of ctx, so the dependents it creates are
            // tracked under this bean's creational context.
            injectionPoints
                    .put(new SyntheticCreationalContextImpl.TypeAndQualifiers(
                            new ParameterizedTypeImpl(
                                    Class.forName("jakarta.enterprise.inject.Instance", false,
                                            Thread.currentThread().getContextClassLoader()),
                                    new Type[] {
                                            Class.forName("io.opentelemetry.sdk.trace.export.SpanExporter", false,
                                                    Thread.currentThread().getContextClassLoader()) }),
                            null),
                            injectProviderSupplier.get()
                                    .get(CreationalContextImpl.child(injectProviderSupplier.get(), ctx)));
        } catch (RuntimeException e) {
            // Runtime failures while resolving the Instance are wrapped with the bean identifier;
            // a ClassNotFoundException from the lookups is not caught here.
            throw new RuntimeException(
                    "Error injecting synthetic injection point of bean: b214f6c039bd05f23cf4f0178d5626aea4b4cfa9",
                    e);
        }
        SyntheticCreationalContextImpl<LateBoundBatchSpanProcessor> syntheticCreationalContext = new SyntheticCreationalContextImpl<>(
                ctx,
                params, injectionPoints);
        try {
            // Any exception from the function, including the CreationException for a missing
            // function, is wrapped again with the identifier.
            return createSynthetic(syntheticCreationalContext);
        } catch (Exception e) {
            throw new CreationException("Error creating synthetic bean [b214f6c039bd05f23cf4f0178d5626aea4b4cfa9]: "
                    + e.toString(), e);
        }
    }

    private LateBoundBatchSpanProcessor createSynthetic(SyntheticCreationalContext<LateBoundBatchSpanProcessor> context) {
        // The key must match the one under which the function was stored, or the lookup returns
        // null.
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("io_quarkus_opentelemetry_runtime_exporter_otlp_LateBoundBatchSpanProcessor_500816be1bbc973cab692d363c89fc1aa12a6718");
        if (function != null) {
            return (LateBoundBatchSpanProcessor) function.apply(context);
        }
        // Reached when the function has not been stored yet, as when the bean is used before
        // runtime initialization.
        throw new CreationException(
                "Synthetic bean instance for io.quarkus.opentelemetry.runtime.exporter.otlp.LateBoundBatchSpanProcessor not initialized yet: io_quarkus_opentelemetry_runtime_exporter_otlp_LateBoundBatchSpanProcessor_500816be1bbc973cab692d363c89fc1aa12a6718"
                        + "\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT"
                        + "\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    @Override
    public LateBoundBatchSpanProcessor create(CreationalContext<LateBoundBatchSpanProcessor> ctx) {
        try {
            return doCreate(ctx);
        } catch (Exception e) {
            // Every failure doCreate wraps itself is a RuntimeException, so the else branch only
            // handles a ClassNotFoundException from its class lookups.
            if (e instanceof RuntimeException) {
                // Do not wrap runtime exceptions
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public LateBoundBatchSpanProcessor get(CreationalContext<LateBoundBatchSpanProcessor> creationalContext) {
        ArcContainer arc = Arc.container();
        // The Singleton context caches the instance, so create runs only when no instance exists
        // and later calls return the same object.
        Context context = arc.getActiveContext(Singleton.class);
        return context.get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return LateBoundBatchSpanProcessor.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return LateBoundBatchSpanProcessor.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o instanceof InjectableBean) {
            // Equality depends only on the identifier, so any InjectableBean with the same
            // identifier is equal, whatever its class.
            return "b214f6c039bd05f23cf4f0178d5626aea4b4cfa9".equals(((InjectableBean) o).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The constant hash is consistent with equals, which compares only the fixed identifier.
        return 1492090444;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
