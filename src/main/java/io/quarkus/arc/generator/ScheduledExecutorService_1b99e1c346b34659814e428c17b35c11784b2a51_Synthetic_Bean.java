/*
 * Describes the singleton ScheduledExecutorService bean to the container, with ExecutorService,
 * Executor and Object as its types. Its instance comes from a function that runtime code places in
 * ArcRecorder.syntheticBeanProviders. create wraps the container's creational context and applies
 * that function. get goes through the Singleton context, which calls create only when it does not
 * yet hold an instance.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Synthetic bean: java.util.concurrent.ScheduledExecutorService, created at runtime init by the function that SyntheticBeansProcessor.initRuntime registers.
 */
public class ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;

    public ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51_Synthetic_Bean() {
        this.types = Sets.of(java.util.concurrent.ScheduledExecutorService.class, java.util.concurrent.ExecutorService.class, java.util.concurrent.Executor.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "1b99e1c346b34659814e428c17b35c11784b2a51";
    }

    @Override
    public Object get() {
        // Serves as its own Supplier, so other bean objects can take it as a dependency handle.
        return this;
    }

    private Object createSynthetic(SyntheticCreationalContext context) {
        // The key combines the type name and the bean identifier and must match the one used when
        // the function was registered.
        Function function = (Function) ArcRecorder.syntheticBeanProviders
                .get("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51");
        if (function != null) {
            return function.apply(context);
        }
        // Reached when no function is registered yet, for example before runtime init. Creation
        // then fails with CreationException rather than returning null.
        throw new CreationException(
                "Synthetic bean instance for java.util.concurrent.ScheduledExecutorService not initialized yet: java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51");
    }

    @Override
    public Object create(CreationalContext creationalContext) {
        // Passes no parameters and no injected references, so the function receives only the
        // wrapped creational context.
        return createSynthetic(new SyntheticCreationalContextImpl(creationalContext, Collections.emptyMap(),
                Collections.emptyMap()));
    }

    @Override
    public Object get(CreationalContext creationalContext) {
        // The creational context passed in is not used. A fresh one for this bean goes to the
        // Singleton context, which keeps the single instance.
        return Arc.container().getActiveContext(Singleton.class).get((Contextual) this,
                new CreationalContextImpl((Contextual) this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return java.util.concurrent.ScheduledExecutorService.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two beans count as equal when their identifiers match, whatever their classes.
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 28941852;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
