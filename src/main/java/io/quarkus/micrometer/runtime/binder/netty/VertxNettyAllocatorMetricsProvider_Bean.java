/*
 * Registers VertxNettyAllocatorMetricsProvider as a singleton bean with the Arc container. The
 * class needs no injected values, so doCreate only calls its no-argument constructor. A lookup
 * through get goes to the active Singleton context, which calls create only when it holds no
 * instance. Equality depends only on the fixed identifier.
 */
package io.quarkus.micrometer.runtime.binder.netty;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * @see VertxNettyAllocatorMetricsProvider
 */
public class VertxNettyAllocatorMetricsProvider_Bean
        implements
            InjectableBean,
            Supplier {

    private final Set types;

    public VertxNettyAllocatorMetricsProvider_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The context class loader resolves the class without running static initializers; if
            // it is missing, construction fails.
            this.types = Sets.of(
                    Class.forName("io.quarkus.micrometer.runtime.binder.netty.VertxNettyAllocatorMetricsProvider", false,
                            cl),
                    Object.class);
        } catch (Throwable ex) {
            // Passes any Throwable out unchanged; the throw keeps the final field definitely
            // assigned on the normal path.
            throw rethrow$(ex);
        }
    }

    public String getIdentifier() {
        return "78072aafcab852e2744305d6f9b83b62689ffd4f";
    }

    public Object get() {
        // Returning this lets the bean stand in wherever a Supplier of it is expected.
        return this;
    }

    private VertxNettyAllocatorMetricsProvider doCreate(CreationalContext creationalContext) {
        // The creationalContext goes unused because nothing is injected.
        VertxNettyAllocatorMetricsProvider vertxNettyAllocatorMetricsProvider = new VertxNettyAllocatorMetricsProvider();
        return vertxNettyAllocatorMetricsProvider;
    }

    public VertxNettyAllocatorMetricsProvider create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through; checked ones are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public VertxNettyAllocatorMetricsProvider get(CreationalContext creationalContext) {
        ArcContainer arcContainer = Arc.container();
        // The passed context is dropped; a new one for this bean goes to the Singleton context,
        // which reuses or creates the instance.
        CreationalContextImpl ccImpl = new CreationalContextImpl(this);
        return (VertxNettyAllocatorMetricsProvider) ((Context) arcContainer.getActiveContext(Singleton.class))
                .get(this, ccImpl);
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        // Must match the context looked up in get.
        return Singleton.class;
    }

    public Class getBeanClass() {
        return VertxNettyAllocatorMetricsProvider.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            // Equal to any InjectableBean reporting this identifier, whatever its class.
            return "78072aafcab852e2744305d6f9b83b62689ffd4f".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // Every instance of this class shares this fixed hash.
        return -434102688;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows the given throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast cannot fail; the method always throws.
        throw (T) thrown;
    }

}
