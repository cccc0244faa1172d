/*
 * Exposes the MeterRegistry returned by CompositeRegistryCreator.produceRootRegistry as a
 * singleton bean in the ArC container. A lookup enters through get(CreationalContext), which
 * passes this bean to the active Singleton context. That context calls create only when it holds
 * no instance yet, and create runs doCreate. doCreate borrows an instance of the declaring bean
 * through the constructor's supplier, calls the producer method on it and destroys that instance
 * again, so only the returned registry outlives the call. Equality and the hash depend only on the
 * identifier string.
 */
package io.quarkus.micrometer.runtime;

import io.micrometer.core.instrument.MeterRegistry;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class CompositeRegistryCreator_ProducerMethod_produceRootRegistry_851eb0a9862129dcc6ce4b265f451d7dd745818b_Bean implements InjectableBean<MeterRegistry>, Supplier<InjectableBean<MeterRegistry>> {
    
    /**
     * Bean types matched at injection points are MeterRegistry and Object.
     */
    private final java.util.Set<java.lang.reflect.Type> types;
    
    /**
     * Supplies the CompositeRegistryCreator bean on demand; it is read again on each doCreate and
     * getDeclaringBean call rather than held as a bean.
     */
    private final Supplier<InjectableBean<CompositeRegistryCreator>> declaringProviderSupplier;

    public CompositeRegistryCreator_ProducerMethod_produceRootRegistry_851eb0a9862129dcc6ce4b265f451d7dd745818b_Bean(Supplier<InjectableBean<CompositeRegistryCreator>> declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The class is loaded without initialization through the thread context class loader;
            // any failure, checked or not, leaves through rethrow unwrapped.
            this.types = Sets.of(Class.forName("io.micrometer.core.instrument.MeterRegistry", false, classLoader),Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "15caa806f60b11f0be1f778b04057e27be36aaee";
    }

    @Override
    public InjectableBean<MeterRegistry> get() {
        return this;
    }
    
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private MeterRegistry doCreate(CreationalContext<MeterRegistry> creationalContext) {
        // This is a fresh context owned by this bean, not a child of the caller's context, so the
        // destroy call below releases the receiver's dependents.
        CreationalContext<CompositeRegistryCreator> ctx1 = (CreationalContext) new CreationalContextImpl<MeterRegistry>(this);
        InjectableBean<CompositeRegistryCreator> provider1 = this.declaringProviderSupplier.get();
        // the declaring bean instance is only needed to call the producer method
        CompositeRegistryCreator receiver = provider1.get(ctx1);
        MeterRegistry instance = receiver.produceRootRegistry();
        // Destroy runs only after the producer returns; if the producer throws, this line is
        // skipped and the exception reaches create.
        provider1.destroy(receiver, ctx1);
        return instance;
    }

    @Override
    public MeterRegistry create(CreationalContext<MeterRegistry> creationalContext) {
        // Runtime exceptions pass through unchanged, while checked ones are wrapped in
        // CreationException.
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public MeterRegistry get(CreationalContext<MeterRegistry> creationalContext) {
        // The singleton context creates the instance at most once and returns the stored one on
        // later calls.
        Context context = Arc.container().getActiveContext(Singleton.class);
        CreationalContextImpl<MeterRegistry> ctx = new CreationalContextImpl<MeterRegistry>(this);
        return (MeterRegistry) context.get(this, ctx);
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public boolean isAlternative() {
        // Because isAlternative is true with priority 4000, CDI resolution prefers this bean over
        // non-alternative MeterRegistry beans and over alternatives with a lower priority.
        return true;
    }

    @Override
    public int getPriority() {
        return 4000;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return declaringProviderSupplier.get();
    }

    @Override
    public Class<?> getBeanClass() {
        return CompositeRegistryCreator.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return MeterRegistry.class;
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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof InjectableBean)) {
            return false;
        }
        InjectableBean that = (InjectableBean) o;
        // Any InjectableBean that reports the same identifier counts as equal, whatever its class.
        return "15caa806f60b11f0be1f778b04057e27be36aaee".equals(that.getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which ignores everything except the
        // identifier.
        return -1324350193;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // rethrows any throwable as-is, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
