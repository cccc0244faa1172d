/*
 * Exposes the Span returned by TracerProducer.getSpan() as a request-scoped default bean with the
 * types Span, ImplicitContextKeyed and Object. get(CreationalContext) returns one lazily built
 * client proxy, so injection points hold the proxy rather than a Span instance. create is where
 * the producer runs: it gets the TracerProducer instance via the declaring bean's supplier, calls
 * getSpan and turns a null product into IllegalProductException. The same supplier also answers
 * getDeclaringBean.
 */
package io.quarkus.opentelemetry.runtime.tracing.cdi;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.TracerProducer_ProducerMethod_getSpan_4796bb0b752bdaaa17409ff716e30d2bac046a8c_ClientProxy;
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
 * Producer method bean: TracerProducer.getSpan()
 */
public class TracerProducer_ProducerMethod_getSpan_4796bb0b752bdaaa17409ff716e30d2bac046a8c_Bean
        implements InjectableBean, Supplier {
    private final Set types;

    /**
     * Client proxy, created on first use by proxy(); volatile makes a proxy stored by one thread
     * visible to the others.
     */
    private volatile TracerProducer_ProducerMethod_getSpan_4796bb0b752bdaaa17409ff716e30d2bac046a8c_ClientProxy proxy;

    /**
     * Copies the field into a local so the check and the return see one reference. The proxy is
     * constructed with the same string that getIdentifier returns, which binds it to this bean,
     * and it is cached for later calls.
     */
    private TracerProducer_ProducerMethod_getSpan_4796bb0b752bdaaa17409ff716e30d2bac046a8c_ClientProxy proxy() {
        TracerProducer_ProducerMethod_getSpan_4796bb0b752bdaaa17409ff716e30d2bac046a8c_ClientProxy p = proxy;
        if (p == null) {
            p = new TracerProducer_ProducerMethod_getSpan_4796bb0b752bdaaa17409ff716e30d2bac046a8c_ClientProxy(
                    "66d1557693147e77773568645785c1d8b0d3aec3");
            proxy = p;
        }
        return p;
    }

    /**
     * Supplier of the declaring TracerProducer bean. It is cast to InjectableReferenceProvider in
     * doCreate and to InjectableBean in getDeclaringBean, so it must implement both interfaces.
     */
    private final Supplier declaringProviderSupplier;

    public TracerProducer_ProducerMethod_getSpan_4796bb0b752bdaaa17409ff716e30d2bac046a8c_Bean(
            Supplier declaringProviderSupplier) {
        try {
                final ClassLoader CL = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Classes load without initialization through the context class loader; a failed
            // lookup escapes the constructor as the original exception.
            this.types = Sets.of(Class.forName("io.opentelemetry.context.ImplicitContextKeyed", false, CL),
                    Object.class,
                    Class.forName("io.opentelemetry.api.trace.Span", false, CL));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "66d1557693147e77773568645785c1d8b0d3aec3";
    }

    @Override
    public Object get() {
        return this;
    }

    private Span doCreate(CreationalContext creationalContext) {
        try {
            // Obtains TracerProducer through the declaring provider with a fresh
            // CreationalContextImpl tied to this bean, then calls getSpan on it.
            final Span instance = ((TracerProducer) ((InjectableReferenceProvider) this.declaringProviderSupplier
                    .get()).get(new CreationalContextImpl<>((Contextual) this)))
                            .getSpan();
            // A normal-scoped bean sits behind a proxy and needs a real object to delegate to, so
            // a null Span is rejected with IllegalProductException instead of being returned.
            if (instance != null) {
                return instance;
            }
            throw new IllegalProductException(
                    "Normal scoped producer method may not return null: io.quarkus.opentelemetry.runtime.tracing.cdi.TracerProducer.getSpan()");
        } catch (Throwable t) {
            // Rethrows any throwable unchanged, including that IllegalProductException.
            throw sneakyThrow(t);
        }
    }

    @Override
    public Span create(CreationalContext creationalContext) {
        try {
            try {
                // Checked exceptions are wrapped in CreationException; runtime exceptions and
                // Errors are rethrown as they are.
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
    public Span get(CreationalContext creationalContext) {
        // Ignores the creational context and always returns the same cached proxy, cast to Span,
        // so the proxy class must implement Span.
        return (Span) this.proxy();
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
        // Fetched from the supplier on each call, not cached.
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return TracerProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        return Span.class;
    }

    @Override
    public boolean isDefaultBean() {
        // A default bean, which Arc uses only when no other enabled bean provides a matching type.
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
        // Matches any InjectableBean that has the same identifier, regardless of class.
        return getIdentifier().equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant hash, in line with equals depending only on this class's fixed identifier.
        return 1822939211;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The erased generic cast lets the original throwable leave without being wrapped or
        // declared.
        throw (T) t;
    }

        }
