/*
 * Registers with ArC a singleton bean of type RocksDbSource whose rocksConfig field holds the
 * Rocks version-store configuration. get never builds directly: it asks the active Singleton
 * context, which calls create, and so doCreate, only when no instance exists yet, and returns the
 * stored object after that. The constructor resolves the types by name and wraps the config
 * provider so that provider sees rocksConfig as its current injection point.
 */
package org.galrarel.quarkus.providers.adapters;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.inject.Singleton;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.galrarel.quarkus.config.VersionStoreConfig;

public class RocksDbSource_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Supplier of the CurrentInjectionPointProvider built in the constructor around the config
     * provider.
     */
    private final Supplier injectProviderSupplier1;

    public String getIdentifier() {
        return "2919d258567a05a7f2db34319c6163e53a384e3e";
    }

    /**
     * The source is built with its no-arg constructor and the config is written straight into its
     * field afterwards, so rocksConfig is still unset while the constructor runs.
     */
    private RocksDbSource doCreate(CreationalContext context) {
        RocksDbSource source = new RocksDbSource();

        try {
            InjectableReferenceProvider configProvider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
            // A child context ties any dependents of the config lookup to this source.
            CreationalContextImpl configContext = CreationalContextImpl.child(configProvider, context);
            source.rocksConfig = (VersionStoreConfig.RocksVersionStoreConfig)configProvider.get(configContext);
            return source;
        } catch (RuntimeException e) {
            // Wraps the failure with the injected type and field name; create then passes it on
            // unchanged as a RuntimeException.
            throw new RuntimeException("Error injecting org.galrarel.quarkus.config.VersionStoreConfig$RocksVersionStoreConfig org.galrarel.quarkus.providers.adapters.RocksDbSource.rocksConfig", e);
        }
    }

    /**
     * Checked exceptions become CreationException; runtime exceptions and errors propagate
     * unchanged.
     */
    public RocksDbSource create(CreationalContext context) {
        try {
            try {
                return this.doCreate(context);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException)e;
                }
                throw new CreationException(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The passed context is not used; a fresh creational context bound to this bean goes to the
     * Singleton context, which decides whether create runs.
     */
    public RocksDbSource get(CreationalContext context) {
        ArcContainer container = Arc.container();
        Context activeContext = container.getActiveContext(Singleton.class);
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        return (RocksDbSource)activeContext.get(this, creationalContext);
    }

    public Set getTypes() {
        return this.types;
    }

    /**
     * Matches the context that get looks up, so both agree on where the instance lives.
     */
    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return RocksDbSource.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality and the fixed hash code depend only on the bean, never on any created instance.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            return !(other instanceof InjectableBean) ? false : this.getIdentifier().equals(((InjectableBean)other).getIdentifier());
        }
    }

    public int hashCode() {
        return 2103851191;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The single argument supplies the provider for the Rocks version-store configuration.
     */
    public RocksDbSource_Bean(Supplier configProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set requiredQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet();
            annotations.add(InjectLiteral.INSTANCE);
            this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, configProviderSupplier, Class.forName("org.galrarel.quarkus.config.VersionStoreConfig$RocksVersionStoreConfig", false, classLoader), requiredQualifiers, annotations, Reflections.findField(RocksDbSource.class, "rocksConfig"), -1, false));
            // Exposed only as RocksDbSource and Object.
            this.types = Sets.of(new Object[]{Class.forName("org.galrarel.quarkus.providers.adapters.RocksDbSource", false, classLoader), Object.class});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the bean itself so it can be passed where a supplier of this bean is expected.
     */
    public Object get() {
        return this;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
