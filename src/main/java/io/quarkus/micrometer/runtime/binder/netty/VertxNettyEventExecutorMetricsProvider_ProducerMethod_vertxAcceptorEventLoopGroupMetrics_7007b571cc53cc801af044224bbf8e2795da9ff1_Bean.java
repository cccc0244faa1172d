/*
 * Defines a singleton-scoped MeterBinder bean produced by
 * vertxAcceptorEventLoopGroupMetrics(Vertx) on a VertxNettyEventExecutorMetricsProvider instance.
 * Two suppliers come in through the constructor: one for the declaring provider and one for the
 * Vertx argument. doCreate resolves the declaring instance first, then Vertx under a child of the
 * incoming creational context, and then calls the producer. get(CreationalContext) goes through
 * the container's active Singleton context, which holds one instance and falls back to create when
 * it has none. equals and getIdentifier share one fixed identifier.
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
import io.vertx.core.Vertx;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class VertxNettyEventExecutorMetricsProvider_ProducerMethod_vertxAcceptorEventLoopGroupMetrics_7007b571cc53cc801af044224bbf8e2795da9ff1_Bean
        implements
            InjectableBean,
            Supplier {

    /**
     * MeterBinder and Object, resolved once in the constructor.
     */
    private final Set types;

    /**
     * Cast to InjectableReferenceProvider when creating and to InjectableBean in getDeclaringBean,
     * so the supplied object must be both.
     */
    private final Supplier declaringProviderSupplier;

    /**
     * Supplies the reference provider for the producer's single Vertx parameter, and is read anew
     * on every create.
     */
    private final Supplier injectProviderSupplier1;

    public VertxNettyEventExecutorMetricsProvider_ProducerMethod_vertxAcceptorEventLoopGroupMetrics_7007b571cc53cc801af044224bbf8e2795da9ff1_Bean(
            Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // Only MeterBinder is loaded by name, without initialization, and a loading failure
            // aborts construction.
            this.types = Sets.of(Class
                    .forName("io.micrometer.core.instrument.binder.MeterBinder", false, classLoader), Object.class);
        } catch (Throwable t) {
            // The caught Throwable is rethrown unchanged, including checked ones.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // Kept identical to the literal in equals.
        return "3267246c05c977e4cff9de2910f0854914d1902c";
    }

    @Override
    public Object get() {
        // Supplier view returning this bean object.
        return this;
    }

    private MeterBinder doCreate(CreationalContext creationalContext) {
        CreationalContextImpl ctx = new CreationalContextImpl<>((Contextual) this);
        // The declaring instance is looked up with a new context for this bean, not with
        // creationalContext.
        Object declaringProvider = ((InjectableReferenceProvider) declaringProviderSupplier
                .get()).get(ctx);
        InjectableReferenceProvider injectProvider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // Using a child of the incoming creationalContext records the Vertx lookup under the
        // context that creates this MeterBinder.
        CreationalContextImpl ctx1 = CreationalContextImpl.child(injectProvider1, creationalContext);
        // The cast fails with ClassCastException if the injected provider yields something other
        // than a Vertx.
        Vertx param1 = (Vertx) injectProvider1.get(ctx1);

        // Each create call invokes the producer again, so uniqueness comes only from the Singleton
        // context in get.
        return ((VertxNettyEventExecutorMetricsProvider) declaringProvider)
                .vertxAcceptorEventLoopGroupMetrics(param1);
    }

    @Override
    public MeterBinder create(CreationalContext creationalContext) {
        // Unchecked exceptions propagate as they are, and checked ones are wrapped in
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
        // Returns the MeterBinder stored in the Singleton context, or creates one through create
        // using ctx.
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
        // Fails with ClassCastException if the supplied object is not an InjectableBean.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return VertxNettyEventExecutorMetricsProvider.class;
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
            // Two InjectableBeans are equal when their identifiers match, regardless of object
            // identity.
            return "3267246c05c977e4cff9de2910f0854914d1902c".equals(((InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Constant for all instances, which is consistent with equals holding between them.
        return 250774970;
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
