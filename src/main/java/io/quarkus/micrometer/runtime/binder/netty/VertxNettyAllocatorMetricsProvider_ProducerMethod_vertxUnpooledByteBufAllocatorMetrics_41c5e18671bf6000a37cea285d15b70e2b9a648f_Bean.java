/*
 * Defines a singleton-scoped MeterBinder bean whose instance is the result of calling
 * vertxUnpooledByteBufAllocatorMetrics() on a VertxNettyAllocatorMetricsProvider instance. The
 * declaring provider is reached through the supplier passed to the constructor. create runs the
 * producer on each call, and get(CreationalContext) goes through the container's active Singleton
 * context, which keeps one instance and calls create only when it has none. equals and
 * getIdentifier share one fixed identifier string.
 */
package io.quarkus.micrometer.runtime.binder.netty;

import io.micrometer.core.instrument.binder.MeterBinder;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class VertxNettyAllocatorMetricsProvider_ProducerMethod_vertxUnpooledByteBufAllocatorMetrics_41c5e18671bf6000a37cea285d15b70e2b9a648f_Bean
        implements
            InjectableBean,
            Supplier {

    /**
     * MeterBinder and Object, resolved once in the constructor and returned as-is by getTypes.
     */
    private final Set types;

    /**
     * The object it yields must be both an InjectableReferenceProvider, used by doCreate, and an
     * InjectableBean, used by getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;

    public VertxNettyAllocatorMetricsProvider_ProducerMethod_vertxUnpooledByteBufAllocatorMetrics_41c5e18671bf6000a37cea285d15b70e2b9a648f_Bean(
            Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The class is resolved by name through the context class loader without being
            // initialized; if it cannot be found, the constructor fails.
            this.types = Sets.of(Class
                    .forName("io.micrometer.core.instrument.binder.MeterBinder", false, classLoader), Object.class);
        } catch (Throwable t) {
            // The original Throwable is rethrown without wrapping, even a checked one.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // Must match the literal in equals.
        return "2caa45e71f1b44ba07a06781f6421754b34e3227";
    }

    @Override
    public Object get() {
        // Supplier view of this bean: it yields the bean object itself.
        return this;
    }

    private MeterBinder doCreate(CreationalContext creationalContext) {
        // A new context for this bean is used for the provider lookup, and the creationalContext
        // argument is ignored.
        CreationalContextImpl ctx = new CreationalContextImpl<>((Contextual) this);
        // The producer method runs on every create call, and only the Singleton context lookup in
        // get keeps the result unique.
        return ((VertxNettyAllocatorMetricsProvider) ((InjectableReferenceProvider) declaringProviderSupplier
                .get()).get(ctx))
                .vertxUnpooledByteBufAllocatorMetrics();
    }

    @Override
    public MeterBinder create(CreationalContext creationalContext) {
        // Unchecked exceptions are rethrown as they are, and checked ones are wrapped in
        // CreationException.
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
    public MeterBinder get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        // Returns the instance the Singleton context already holds for this bean, or one it
        // creates through create using ctx.
        return (MeterBinder) container.getActiveContext(Singleton.class).get(this, ctx);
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
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return VertxNettyAllocatorMetricsProvider.class;
    }

    @Override
    public Class getImplementationClass() {
        return MeterBinder.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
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
            // Equality depends only on the identifier, not on object identity or class.
            return "2caa45e71f1b44ba07a06781f6421754b34e3227".equals(((InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return -202034670;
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
