/*
 * Registers the MeterBinder produced by NettyMetricsProvider.unpooledByteBufAllocatorMetrics() as
 * a singleton bean of kind PRODUCER_METHOD. The same object from declaringProviderSupplier is cast
 * two ways: to InjectableReferenceProvider in doCreate to get the NettyMetricsProvider instance,
 * and to InjectableBean in getDeclaringBean. It must therefore implement both interfaces. get
 * hands lookups to the Singleton context, which calls create only for the first instance.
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

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * @see NettyMetricsProvider#unpooledByteBufAllocatorMetrics()
 */
public class NettyMetricsProvider_ProducerMethod_unpooledByteBufAllocatorMetrics_30ec0266b5a48103c663ad5626a8e8acbd666351_Bean
        implements
            InjectableBean,
            Supplier {

    private final Set types;
    /**
     * Kept unread until doCreate or getDeclaringBean runs, so the declaring bean may be set up
     * later.
     */
    private final Supplier declaringProviderSupplier;

    public NettyMetricsProvider_ProducerMethod_unpooledByteBufAllocatorMetrics_30ec0266b5a48103c663ad5626a8e8acbd666351_Bean(
            Supplier beanDeclaringBeanSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = beanDeclaringBeanSupplier;
            // Injection points see this bean only as MeterBinder or Object, not as any concrete
            // binder class.
            this.types = Sets.of(
                    Class.forName("io.micrometer.core.instrument.binder.MeterBinder", false, cl),
                    Object.class);
        } catch (Throwable ex) {
            // A missing class escapes the constructor as is through rethrow$.
            throw rethrow$(ex);
        }
    }

    public String getIdentifier() {
        return "8a13351baf39058dbd1bf584b42db03372097915";
    }

    public Object get() {
        return this;
    }

    private MeterBinder doCreate(CreationalContext creationalContext) {
        // A new context owned by this bean, not derived from the passed creationalContext, is used
        // to fetch the declaring instance; the argument is otherwise unused.
        NettyMetricsProvider target = (NettyMetricsProvider) ((InjectableReferenceProvider) declaringProviderSupplier
                .get()).get((CreationalContext) new CreationalContextImpl(this));
        // The producer method's return value is taken as the bean instance without checks.
        MeterBinder meterBinder = target.unpooledByteBufAllocatorMetrics();
        return meterBinder;
    }

    public MeterBinder create(CreationalContext creationalContext) {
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

    public MeterBinder get(CreationalContext creationalContext) {
        ArcContainer arcContainer = Arc.container();
        CreationalContextImpl ccImpl = new CreationalContextImpl(this);
        // Ignores its argument; the Singleton context returns the stored instance or builds one
        // through create.
        return (MeterBinder) ((Context) arcContainer.getActiveContext(Singleton.class)).get(this, ccImpl);
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        // Names the declaring class; the produced type comes from getImplementationClass.
        return NettyMetricsProvider.class;
    }

    public Class getImplementationClass() {
        return MeterBinder.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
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
            // Any InjectableBean with this identifier is equal, whatever its class.
            return "8a13351baf39058dbd1bf584b42db03372097915".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return -1598134412;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows the given throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erased cast never fails; this always throws.
        throw (T) thrown;
    }

}
