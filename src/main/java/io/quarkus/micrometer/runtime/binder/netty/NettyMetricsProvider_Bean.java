/*
 * Registers NettyMetricsProvider as a singleton bean with the Arc container. It has no injected
 * dependencies, so doCreate just calls the no-argument constructor. Lookups through get go to the
 * active Singleton context, which calls create only when no instance exists.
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
 * @see NettyMetricsProvider
 */
public class NettyMetricsProvider_Bean implements InjectableBean, Supplier {

    private final Set types;

    public NettyMetricsProvider_Bean() {
        try {
            // Classes load through the context class loader without initialization; a failure
            // aborts construction through rethrow$.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(
                    Class.forName("io.quarkus.micrometer.runtime.binder.netty.NettyMetricsProvider", false, cl),
                    Object.class);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    public String getIdentifier() {
        return "abdcc38707f0c703ebfe1bf1e8306206d8a6be3b";
    }

    public Object get() {
        // Returning this lets the bean be passed wherever a Supplier of it is expected.
        return this;
    }

    private NettyMetricsProvider doCreate(CreationalContext creationalContext) {
        // The creationalContext is unused because the class takes no injected values.
        NettyMetricsProvider nettyMetricsProvider = new NettyMetricsProvider();
        return nettyMetricsProvider;
    }

    public NettyMetricsProvider create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                // Unchecked exceptions are rethrown as they are; checked ones become
                // CreationException.
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public NettyMetricsProvider get(CreationalContext creationalContext) {
        ArcContainer arcContainer = Arc.container();
        CreationalContextImpl ccImpl = new CreationalContextImpl(this);
        // The argument is ignored; a fresh context for this bean goes to the Singleton context,
        // which reuses or creates the instance.
        return (NettyMetricsProvider) ((Context) arcContainer.getActiveContext(Singleton.class)).get(this, ccImpl);
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return NettyMetricsProvider.class;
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
            // Any InjectableBean reporting this identifier is equal, regardless of class.
            return "abdcc38707f0c703ebfe1bf1e8306206d8a6be3b".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // Fixed hash shared by every instance of this class.
        return -973324676;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows the given throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erased cast; always throws, never returns.
        throw (T) thrown;
    }

}
