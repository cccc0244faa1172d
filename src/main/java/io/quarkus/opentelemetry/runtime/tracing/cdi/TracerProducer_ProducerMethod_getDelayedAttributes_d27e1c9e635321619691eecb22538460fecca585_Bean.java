/*
 * Registers the DelayedAttributes returned by TracerProducer.getDelayedAttributes() as a singleton
 * bean under the types Attributes, DelayedAttributes and Object. get(CreationalContext) asks the
 * container's active Singleton context for the instance, and that context calls create only when
 * it has none. create reaches the declaring TracerProducer through the supplier given to the
 * constructor and calls its producer method. Unlike the Baggage, Span and Tracer beans in this
 * package, this one keeps no client proxy and does not check the product for null.
 */
package io.quarkus.opentelemetry.runtime.tracing.cdi;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.opentelemetry.runtime.tracing.DelayedAttributes;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Producer method bean: TracerProducer.getDelayedAttributes()
 */
public class TracerProducer_ProducerMethod_getDelayedAttributes_d27e1c9e635321619691eecb22538460fecca585_Bean
        implements InjectableBean, Supplier {
    private final Set types;

    /**
     * Supplier of the declaring TracerProducer bean. It is cast to InjectableReferenceProvider
     * when creating and to InjectableBean in getDeclaringBean, so it must implement both.
     */
    private final Supplier declaringProviderSupplier;

    public TracerProducer_ProducerMethod_getDelayedAttributes_d27e1c9e635321619691eecb22538460fecca585_Bean(
            Supplier declaringProviderSupplier) {
        try {
                final ClassLoader CL = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Both named classes load through the context class loader without initialization; a
            // lookup failure is rethrown unchanged from the constructor.
            this.types = Sets.of(Class.forName("io.opentelemetry.api.common.Attributes", false, CL), Object.class,
                    Class.forName("io.quarkus.opentelemetry.runtime.tracing.DelayedAttributes", false, CL));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "d4595d063721e33d4a16e8ecbc3a040fca9ad05a";
    }

    @Override
    public Object get() {
        return this;
    }

    private DelayedAttributes doCreate(CreationalContext creationalContext) {
        // Fetches the TracerProducer instance with a new CreationalContextImpl bound to this bean
        // and returns getDelayedAttributes() as it comes, with no null check.
        return ((TracerProducer) ((InjectableReferenceProvider) this.declaringProviderSupplier
                .get()).get(new CreationalContextImpl<>((Contextual) this)))
                        .getDelayedAttributes();
    }

    @Override
    public DelayedAttributes create(CreationalContext creationalContext) {
        try {
            try {
                // Runtime exceptions pass through as they are and checked ones become
                // CreationException; the outer catch rethrows any throwable unwrapped.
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
    public DelayedAttributes get(CreationalContext creationalContext) {
        // Goes through the singleton context instead of a proxy, so callers receive the
        // DelayedAttributes instance itself. The passed context is unused and a new one bound to
        // this bean is created instead.
        return (DelayedAttributes) Arc
                .container()
                .getActiveContext(Singleton.class)
                .get((Contextual) this,
                        new CreationalContextImpl((Contextual) this));
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Looked up through the supplier on each call, not stored.
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return TracerProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        // The type reported here is DelayedAttributes, while Attributes appears among the bean
        // types.
        return DelayedAttributes.class;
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
        // Equal to any InjectableBean that reports the same identifier, whatever its class.
        return getIdentifier().equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed hash, consistent with equals because the identifier of this class never changes.
        return 902030101;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Erasure makes the cast to T a no-op, so the given throwable is thrown without wrapping,
        // even if it is a checked exception.
        throw (T) t;
    }

        }
