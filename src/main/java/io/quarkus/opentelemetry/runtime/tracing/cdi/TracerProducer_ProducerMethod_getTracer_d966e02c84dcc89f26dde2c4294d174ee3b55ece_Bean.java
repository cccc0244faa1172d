/*
 * Exposes the Tracer from TracerProducer.getTracer() as an application-scoped default bean with
 * the types Tracer and Object. get(CreationalContext) returns one cached client proxy, so
 * injection points hold the proxy and not a Tracer produced directly. create runs the producer: it
 * fetches the TracerProducer instance through the declaring bean's supplier, calls getTracer and
 * refuses null. The supplier given to the constructor is shared by creation and getDeclaringBean,
 * and bean equality depends only on the identifier.
 */
package io.quarkus.opentelemetry.runtime.tracing.cdi;

import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.api.trace.TracerProducer_ProducerMethod_getTracer_d966e02c84dcc89f26dde2c4294d174ee3b55ece_ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Producer method bean: TracerProducer.getTracer()
 */
public class TracerProducer_ProducerMethod_getTracer_d966e02c84dcc89f26dde2c4294d174ee3b55ece_Bean
        implements InjectableBean, Supplier {
    private final Set types;

    /**
     * Client proxy built on first use by proxy(); being volatile, a proxy written by one thread is
     * visible to others reading the field.
     */
    private volatile TracerProducer_ProducerMethod_getTracer_d966e02c84dcc89f26dde2c4294d174ee3b55ece_ClientProxy proxy;

    /**
     * The field is read once into a local so the null check and the return agree. A new proxy
     * receives the same string that getIdentifier returns, linking it to this bean, and is cached
     * for later calls.
     */
    private TracerProducer_ProducerMethod_getTracer_d966e02c84dcc89f26dde2c4294d174ee3b55ece_ClientProxy proxy() {
        TracerProducer_ProducerMethod_getTracer_d966e02c84dcc89f26dde2c4294d174ee3b55ece_ClientProxy p = proxy;
        if (p == null) {
            p = new TracerProducer_ProducerMethod_getTracer_d966e02c84dcc89f26dde2c4294d174ee3b55ece_ClientProxy(
                    "d84313afb4d5a58231cd662ef2b32a01c566a65c");
            proxy = p;
        }
        return p;
    }

    /**
     * Supplier of the declaring TracerProducer bean. It is cast to InjectableReferenceProvider for
     * creation and to InjectableBean in getDeclaringBean, so it must implement both.
     */
    private final Supplier declaringProviderSupplier;

    public TracerProducer_ProducerMethod_getTracer_d966e02c84dcc89f26dde2c4294d174ee3b55ece_Bean(
            Supplier declaringProviderSupplier) {
        try {
                final ClassLoader CL = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Tracer loads through the context class loader without initialization; if it cannot
            // be found, the original exception escapes the constructor.
            this.types = Sets.of(Class.forName("io.opentelemetry.api.trace.Tracer", false, CL), Object.class);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "d84313afb4d5a58231cd662ef2b32a01c566a65c";
    }

    @Override
    public Object get() {
        return this;
    }

    private Tracer doCreate(CreationalContext creationalContext) {
        try {
            // A new CreationalContextImpl bound to this bean is used to get the TracerProducer
            // instance, whose getTracer result becomes the product.
            final Tracer instance = ((TracerProducer) ((InjectableReferenceProvider) this.declaringProviderSupplier
                    .get()).get(new CreationalContextImpl<>((Contextual) this)))
                            .getTracer();
            // An application-scoped bean is a normal-scoped bean reached through a proxy, so a
            // null Tracer is refused with IllegalProductException.
            if (instance != null) {
                return instance;
            }
            throw new IllegalProductException(
                    "Normal scoped producer method may not return null: io.quarkus.opentelemetry.runtime.tracing.cdi.TracerProducer.getTracer()");
        } catch (Throwable t) {
            // Every throwable, including the IllegalProductException above, is rethrown without
            // wrapping.
            throw sneakyThrow(t);
        }
    }

    @Override
    public Tracer create(CreationalContext creationalContext) {
        try {
            try {
                // Runtime exceptions propagate as they are and checked exceptions become
                // CreationException; the outer catch rethrows anything else unchanged.
                return doCreate(creationalContext);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                throw new CreationException(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Tracer get(CreationalContext creationalContext) {
        // The creational context is unused. Each call returns the same cached proxy, cast to
        // Tracer, so the proxy class must implement Tracer.
        return (Tracer) this.proxy();
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // ApplicationScoped, unlike the request-scoped Span and Baggage beans and the Singleton
        // DelayedAttributes bean produced by the same TracerProducer.
        return ApplicationScoped.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Obtained through the supplier on each call.
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return TracerProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        return Tracer.class;
    }

    @Override
    public boolean isDefaultBean() {
        // A default bean, used by Arc only when no other enabled bean of a matching type exists.
        return true;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        // Equal to any InjectableBean that reports the same identifier.
        return getIdentifier().equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed hash, consistent with equals because this class's identifier is constant.
        return 305270303;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Relies on generic erasure to throw the given throwable unchanged, checked or not.
        throw (T) t;
    }

        }
