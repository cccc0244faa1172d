/*
 * Registers with ArC a singleton bean produced by calling createRocksDbInstance on the
 * RocksDbSource bean and disposed by passing the instance to that bean's close method. create
 * looks up the RocksDbSource through the declaring provider and calls the producer; get goes
 * through the active Singleton context, so the producer runs only when the context holds no
 * instance. destroy looks up the RocksDbSource again in a fresh context, closes the instance, then
 * releases both contexts, and logs any failure instead of throwing it. The bean is exposed as
 * RocksDbInstance, AutoCloseable, DatabaseConnectionProvider of RocksDbConfig and Object.
 */
package org.galrarel.quarkus.providers.adapters;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.UncaughtExceptions;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;
import org.galrarel.versioned.persist.rocks.RocksDbInstance;

public class RocksDbSource_ProducerMethod_createRocksDbInstance_0c99a8e3847bdb82d79da35695dae01eb81c0b83_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Supplies the provider for the RocksDbSource bean; it is used in both create and destroy and
     * returned as the declaring bean.
     */
    private final Supplier declaringProviderSupplier;

    public String getIdentifier() {
        return "fa30187fbc6534bde6f38046db610d78020d01bb";
    }

    /**
     * Order matters: the source is looked up, close is called on it, and only then are the lookup
     * context and the instance's own context released.
     */
    private void doDestroy(RocksDbInstance instance, CreationalContext context) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
        // A context bound to no bean, used only for this lookup and released right after close.
        CreationalContextImpl declaringContext = new CreationalContextImpl(null);
        ((RocksDbSource) declaringProvider.get(declaringContext)).close(instance);
        declaringContext.release();
        // Releasing the instance's context destroys any dependent objects created along with it.
        context.release();
    }

    public void destroy(RocksDbInstance instance, CreationalContext context) {
        try {
            this.doDestroy(instance, context);
        } catch (Throwable e) {
            Logger logger = UncaughtExceptions.LOGGER;
            // With debug logging on, the full stack trace is logged at error level; otherwise only
            // the message and the exception's string form are logged.
            if (logger.isDebugEnabled()) {
                logger.error("Error occurred while destroying instance of PRODUCER METHOD bean [types=[java.lang.AutoCloseable, org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider<org.galrarel.versioned.persist.rocks.RocksDbConfig>, java.lang.Object, org.galrarel.versioned.persist.rocks.RocksDbInstance], qualifiers=[@Default, @Any], target=org.galrarel.versioned.persist.rocks.RocksDbInstance createRocksDbInstance(), declaringBean=org.galrarel.quarkus.providers.adapters.RocksDbSource]", e);
            } else {
                StringBuilder message = new StringBuilder("Error occurred while destroying instance of PRODUCER METHOD bean [types=[java.lang.AutoCloseable, org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider<org.galrarel.versioned.persist.rocks.RocksDbConfig>, java.lang.Object, org.galrarel.versioned.persist.rocks.RocksDbInstance], qualifiers=[@Default, @Any], target=org.galrarel.versioned.persist.rocks.RocksDbInstance createRocksDbInstance(), declaringBean=org.galrarel.quarkus.providers.adapters.RocksDbSource]");
                message.append(": ");
                message.append(e);
                logger.error(message.toString());
            }

        }
    }

    /**
     * Untyped entry point; the cast fails if the object is not a RocksDbInstance.
     */
    public void destroy(Object instance, CreationalContext context) {
        destroy((RocksDbInstance) instance, context);
    }

    /**
     * The declaring context is bound to this producer bean; the context parameter is not passed on
     * to the lookup.
     */
    private RocksDbInstance doCreate(CreationalContext context) {
        CreationalContextImpl declaringContext = new CreationalContextImpl(this);
        RocksDbSource source = (RocksDbSource) ((InjectableReferenceProvider) this.declaringProviderSupplier.get()).get(declaringContext);
        return source.createRocksDbInstance();
    }

    public RocksDbInstance create(CreationalContext context) {
        try {
            try {
                return this.doCreate(context);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                throw new CreationException(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The Singleton context calls create only when it holds no instance, so every later call
     * returns the stored RocksDbInstance.
     */
    public RocksDbInstance get(CreationalContext context) {
        ArcContainer container = Arc.container();
        Context activeContext = container.getActiveContext(Singleton.class);
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        return (RocksDbInstance) activeContext.get(this, creationalContext);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    /**
     * The object from the supplier must also be an InjectableBean, or this cast fails.
     */
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    /**
     * Reports the declaring class, while getImplementationClass reports the produced type.
     */
    public Class getBeanClass() {
        return RocksDbSource.class;
    }

    public Class getImplementationClass() {
        return RocksDbInstance.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            return !(other instanceof InjectableBean) ? false : this.getIdentifier().equals(((InjectableBean) other).getIdentifier());
        }
    }

    public int hashCode() {
        return -1363914450;
    }

    public String toString() {
        return Beans.toString(this);
    }

    public RocksDbSource_ProducerMethod_createRocksDbInstance_0c99a8e3847bdb82d79da35695dae01eb81c0b83_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // ParameterizedTypeImpl records DatabaseConnectionProvider with its RocksDbConfig
            // argument, so injection points that ask for that generic type match this bean.
            this.types = Sets.of(new Object[]{AutoCloseable.class, new ParameterizedTypeImpl(Class.forName("org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider", false, classLoader), new Type[]{Class.forName("org.galrarel.versioned.persist.rocks.RocksDbConfig", false, classLoader)}), Object.class, Class.forName("org.galrarel.versioned.persist.rocks.RocksDbInstance", false, classLoader)});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the bean itself, for use where a supplier of this bean is expected.
     */
    public Object get() {
        return this;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the original throwable unchanged, since the erased cast to T cannot fail.
        throw (T) thrown;
    }
}
