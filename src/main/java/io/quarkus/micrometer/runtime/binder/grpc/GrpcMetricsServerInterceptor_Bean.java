/*
 * Builds and registers a singleton GrpcMetricsServerInterceptor with the Arc container. A lookup
 * goes through get to the active Singleton context, which calls create only when no instance
 * exists yet. doCreate then asks the provider from providerSupplier for a MeterRegistry and hands
 * it to the interceptor's constructor. Any type in the type set can be used at an injection point
 * to reach this bean.
 */
package io.quarkus.micrometer.runtime.binder.grpc;

import io.micrometer.core.instrument.MeterRegistry;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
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
 * @see GrpcMetricsServerInterceptor
 */
public class GrpcMetricsServerInterceptor_Bean
        implements
            InjectableBean,
            Supplier {

    private final Set types;
    /**
     * Only stored here and read on each doCreate, so the provider it yields may be set up after
     * this bean.
     */
    private final Supplier providerSupplier;

    public GrpcMetricsServerInterceptor_Bean(Supplier providerSupplier) {
        try {
            // Classes resolve through the thread's context class loader without initialization, so
            // no static initializer runs; a missing class aborts construction.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.providerSupplier = providerSupplier;
            this.types = Sets.of(
                    Class.forName("io.quarkus.micrometer.runtime.binder.grpc.GrpcMetricsServerInterceptor", false, cl),
                    Class.forName("io.micrometer.core.instrument.binder.grpc.MetricCollectingServerInterceptor", false,
                            cl),
                    Class.forName("io.micrometer.core.instrument.binder.grpc.AbstractMetricCollectingInterceptor", false,
                            cl),
                    Class.forName("jakarta.enterprise.inject.spi.Prioritized", false, cl),
                    Object.class,
                    Class.forName("io.grpc.ServerInterceptor", false, cl));
        } catch (Throwable ex) {
            // Any Throwable, checked or not, leaves the constructor as is; the throw only
            // satisfies definite assignment of the final fields.
            throw rethrow$(ex);
        }
    }

    public String getIdentifier() {
        return "5241be7a8ed21b3271ad6d6e3eca53ef53bb15d6";
    }

    public Object get() {
        return this;
    }

    private GrpcMetricsServerInterceptor doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider injectableReferenceprovider = (InjectableReferenceProvider) providerSupplier.get();
        // The child context ties the registry's creation to the context passed in by the
        // container.
        CreationalContextImpl ccImpl = CreationalContextImpl.child(injectableReferenceprovider, creationalContext);
        Object value = injectableReferenceprovider.get(ccImpl);
        // A provider result that is not a MeterRegistry fails here with ClassCastException.
        GrpcMetricsServerInterceptor grpcMetricsServerInterceptor = new GrpcMetricsServerInterceptor(
                (MeterRegistry) value);
        return grpcMetricsServerInterceptor;
    }

    public GrpcMetricsServerInterceptor create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions are rethrown unchanged; checked exceptions become
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public GrpcMetricsServerInterceptor get(CreationalContext creationalContext) {
        // The passed context goes unused; the Singleton context reuses its instance or makes one
        // through create with this new context.
        ArcContainer arcContainer = Arc.container();
        CreationalContextImpl ccImpl = new CreationalContextImpl(this);
        return (GrpcMetricsServerInterceptor) ((Context) arcContainer.getActiveContext(Singleton.class)).get(this,
                ccImpl);
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return GrpcMetricsServerInterceptor.class;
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
            // Any InjectableBean reporting this identifier counts as equal, regardless of class.
            return "5241be7a8ed21b3271ad6d6e3eca53ef53bb15d6".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return -1839671569;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows the given throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased and cannot fail; the method always throws and never returns.
        throw (T) thrown;
    }

}
