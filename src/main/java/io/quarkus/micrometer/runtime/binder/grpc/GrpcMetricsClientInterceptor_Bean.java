/*
 * Builds and registers a singleton GrpcMetricsClientInterceptor with the Arc container. A lookup
 * calls get, and the active Singleton context calls create when it holds no instance yet. doCreate
 * then fetches a MeterRegistry through providerSupplier and passes it to the interceptor's
 * constructor. The type set lets an injection point of any listed type resolve to this bean.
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
 * @see GrpcMetricsClientInterceptor
 */
public class GrpcMetricsClientInterceptor_Bean
        implements
            InjectableBean,
            Supplier {

    private final Set types;
    /**
     * Read on each doCreate and not in the constructor, so the registry provider need not be ready
     * when this bean is built.
     */
    private final Supplier providerSupplier;

    public GrpcMetricsClientInterceptor_Bean(Supplier providerSupplier) {
        try {
            // Loading with initialize set to false through the context class loader runs no static
            // initializers; a missing class fails construction.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.providerSupplier = providerSupplier;
            this.types = Sets.of(
                    Class.forName("io.quarkus.micrometer.runtime.binder.grpc.GrpcMetricsClientInterceptor", false, cl),
                    Class.forName("io.micrometer.core.instrument.binder.grpc.AbstractMetricCollectingInterceptor", false,
                            cl),
                    Class.forName("jakarta.enterprise.inject.spi.Prioritized", false, cl),
                    Object.class,
                    Class.forName("io.micrometer.core.instrument.binder.grpc.MetricCollectingClientInterceptor", false,
                            cl),
                    Class.forName("io.grpc.ClientInterceptor", false, cl));
        } catch (Throwable ex) {
            // Passes ClassNotFoundException or any other Throwable out unchanged; the throw
            // statement only satisfies definite assignment of the final fields.
            throw rethrow$(ex);
        }
    }

    public String getIdentifier() {
        return "45c6a0c74996f92700a9b8082e0258802818a769";
    }

    public Object get() {
        return this;
    }

    private GrpcMetricsClientInterceptor doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider injectableReferenceprovider = (InjectableReferenceProvider) providerSupplier.get();
        // The child context links the registry's creation to the context the container passed in,
        // rather than starting a separate one.
        CreationalContextImpl ccImpl = CreationalContextImpl.child(injectableReferenceprovider, creationalContext);
        Object value = injectableReferenceprovider.get(ccImpl);
        // If the provider returns anything that is not a MeterRegistry, this fails with
        // ClassCastException.
        GrpcMetricsClientInterceptor grpcMetricsClientInterceptor = new GrpcMetricsClientInterceptor(
                (MeterRegistry) value);
        return grpcMetricsClientInterceptor;
    }

    public GrpcMetricsClientInterceptor create(CreationalContext creationalContext) {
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

    public GrpcMetricsClientInterceptor get(CreationalContext creationalContext) {
        // The argument is ignored; the Singleton context returns the existing instance or calls
        // create with this fresh context.
        ArcContainer arcContainer = Arc.container();
        CreationalContextImpl ccImpl = new CreationalContextImpl(this);
        return (GrpcMetricsClientInterceptor) ((Context) arcContainer.getActiveContext(Singleton.class)).get(this,
                ccImpl);
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return GrpcMetricsClientInterceptor.class;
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
            // Equal to any InjectableBean with the same identifier, whatever its class.
            return "45c6a0c74996f92700a9b8082e0258802818a769".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return -433647971;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows the given throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast never fails, so this always throws and never returns.
        throw (T) thrown;
    }

}
