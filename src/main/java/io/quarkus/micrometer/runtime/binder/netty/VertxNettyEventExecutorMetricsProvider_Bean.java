/*
 * Defines the VertxNettyEventExecutorMetricsProvider bean itself with singleton scope. create
 * builds a new provider through its no-argument constructor, while get(CreationalContext) returns
 * the instance kept by the container's active Singleton context, which calls create only when none
 * is stored. The bean types are that provider class and Object, resolved by name in the
 * constructor, and identity rests on a fixed identifier shared by getIdentifier and equals.
 */
package io.quarkus.micrometer.runtime.binder.netty;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class VertxNettyEventExecutorMetricsProvider_Bean implements InjectableBean, Supplier {

    /**
     * Holds the provider class and Object, set once at construction.
     */
    private final Set types;

    public VertxNettyEventExecutorMetricsProvider_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Loading by name with initialize set to false resolves the provider class without
            // running its static initializer, and if the class cannot be loaded, construction
            // fails.
            this.types = Sets.of(
                    Class.forName("io.quarkus.micrometer.runtime.binder.netty.VertxNettyEventExecutorMetricsProvider", false,
                            classLoader),
                    Object.class);
        } catch (Throwable t) {
            // Rethrows the caught Throwable unchanged, so checked loading errors are not wrapped.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // equals checks against this same string.
        return "26a755990d27ff14c081980706f36545fa6473e1";
    }

    @Override
    public Object get() {
        // Returns this bean object, not a provider instance.
        return this;
    }

    private VertxNettyEventExecutorMetricsProvider doCreate(CreationalContext creationalContext) {
        // No dependencies are injected, and creationalContext is not used, so each call yields a
        // fresh provider.
        return new io.quarkus.micrometer.runtime.binder.netty.VertxNettyEventExecutorMetricsProvider();
    }

    @Override
    public VertxNettyEventExecutorMetricsProvider create(CreationalContext creationalContext) {
        // Checked exceptions from doCreate become CreationException, and unchecked ones pass
        // through.
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public VertxNettyEventExecutorMetricsProvider get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        // The Singleton context returns the stored provider or creates one via create with ctx, so
        // callers share a single instance.
        return (VertxNettyEventExecutorMetricsProvider) container.getActiveContext(Singleton.class).get(this, ctx);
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
        return VertxNettyEventExecutorMetricsProvider.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof InjectableBean) {
            // Any InjectableBean reporting this identifier is considered equal.
            return "26a755990d27ff14c081980706f36545fa6473e1".equals(((InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Constant per class, which keeps instances that equals treats as equal on the same hash.
        return 2097149110;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
