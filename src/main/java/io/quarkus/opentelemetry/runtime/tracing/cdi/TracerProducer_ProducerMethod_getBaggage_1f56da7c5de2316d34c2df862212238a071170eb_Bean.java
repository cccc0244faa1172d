/*
 * Exposes the Baggage from TracerProducer.getBaggage() as a request-scoped default bean with the
 * types Baggage, ImplicitContextKeyed and Object. Injection goes through get(CreationalContext),
 * which returns one cached client proxy and never a Baggage produced directly. create is the path
 * that calls the producer: it gets the TracerProducer instance through the declaring bean's
 * supplier, calls getBaggage and refuses a null result. That supplier is this bean's only link to
 * TracerProducer, serving both creation and getDeclaringBean.
 */
package io.quarkus.opentelemetry.runtime.tracing.cdi;

import io.opentelemetry.api.baggage.Baggage;
import io.opentelemetry.api.baggage.TracerProducer_ProducerMethod_getBaggage_1f56da7c5de2316d34c2df862212238a071170eb_ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Producer method bean: TracerProducer.getBaggage()
 */
public class TracerProducer_ProducerMethod_getBaggage_1f56da7c5de2316d34c2df862212238a071170eb_Bean
        implements InjectableBean, Supplier {
    private final Set types;

    /**
     * Client proxy built lazily by proxy(). It is volatile so that a proxy stored by one thread is
     * visible to others reading the field.
     */
    private volatile TracerProducer_ProducerMethod_getBaggage_1f56da7c5de2316d34c2df862212238a071170eb_ClientProxy proxy;

    /**
     * Reads the field once into a local, so the null check and the return work on the same
     * reference. The proxy is built with the same string that getIdentifier returns, tying it to
     * this bean, and later calls return the cached one.
     */
    private TracerProducer_ProducerMethod_getBaggage_1f56da7c5de2316d34c2df862212238a071170eb_ClientProxy proxy() {
        TracerProducer_ProducerMethod_getBaggage_1f56da7c5de2316d34c2df862212238a071170eb_ClientProxy p = proxy;
        if (p == null) {
            p = new TracerProducer_ProducerMethod_getBaggage_1f56da7c5de2316d34c2df862212238a071170eb_ClientProxy(
                    "c85e6264d6c10a0fb0217899395f5e63109d171f");
            proxy = p;
        }
        return p;
    }

    /**
     * Supplier of the declaring TracerProducer bean. Its result is cast to
     * InjectableReferenceProvider in doCreate and to InjectableBean in getDeclaringBean, so it
     * must implement both.
     */
    private final Supplier declaringProviderSupplier;

    public TracerProducer_ProducerMethod_getBaggage_1f56da7c5de2316d34c2df862212238a071170eb_Bean(
            Supplier declaringProviderSupplier) {
        try {
                final ClassLoader CL = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Both OpenTelemetry types are loaded without initialization through the context class
            // loader; a missing class fails the constructor with the original exception.
            this.types = Sets.of(Class.forName("io.opentelemetry.api.baggage.Baggage", false, CL),
                    Class.forName("io.opentelemetry.context.ImplicitContextKeyed", false, CL),
                    Object.class);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "c85e6264d6c10a0fb0217899395f5e63109d171f";
    }

    @Override
    public Object get() {
        return this;
    }

    private Baggage doCreate(CreationalContext creationalContext) {
        try {
            // A fresh CreationalContextImpl tied to this bean is passed when fetching the
            // TracerProducer instance, and getBaggage is then called on that instance.
            final Baggage instance = ((TracerProducer) ((InjectableReferenceProvider) this.declaringProviderSupplier
                    .get()).get(new CreationalContextImpl<>((Contextual) this)))
                            .getBaggage();
            // A normal-scoped bean is reached through a proxy, so there must be a real object
            // behind it; a null from getBaggage is turned into IllegalProductException.
            if (instance != null) {
                return instance;
            }
            throw new IllegalProductException(
                    "Normal scoped producer method may not return null: io.quarkus.opentelemetry.runtime.tracing.cdi.TracerProducer.getBaggage()");
        } catch (Throwable t) {
            // Rethrows everything unchanged, including the IllegalProductException above; create
            // then leaves runtime exceptions as they are.
            throw sneakyThrow(t);
        }
    }

    @Override
    public Baggage create(CreationalContext creationalContext) {
        try {
            try {
                // Checked exceptions from doCreate become CreationException; runtime exceptions
                // and Errors propagate unwrapped.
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
    public Baggage get(CreationalContext creationalContext) {
        // The creational context is ignored. Every call returns the same proxy, cast to Baggage,
        // so the proxy class must implement Baggage.
        return (Baggage) this.proxy();
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return RequestScoped.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Resolved on each call through the supplier rather than cached here.
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return TracerProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        return Baggage.class;
    }

    @Override
    public boolean isDefaultBean() {
        // Marks this as a default bean, which Arc uses only when no other bean of a matching type
        // is enabled.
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
        // Equality depends only on the identifier string, matching any InjectableBean that reports
        // the same one.
        return getIdentifier().equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant, consistent with equals comparing only this class's fixed identifier.
        return 791054429;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Throws the given throwable as is, relying on generic erasure to bypass checked-exception
        // rules.
        throw (T) t;
    }

        }
