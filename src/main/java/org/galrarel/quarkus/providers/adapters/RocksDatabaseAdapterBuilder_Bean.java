/*
 * Describes to the ArC CDI container a bean of type RocksDatabaseAdapterBuilder, also exposed as
 * DatabaseAdapterBuilder and Object, and qualified with @Any plus a store-type qualifier for
 * ROCKS. The constructor resolves the types and qualifiers by class name and prepares a provider
 * for each of the builder's two dependencies. get calls create, which calls doCreate to build the
 * builder and fill its config and then its rocksDbInstance field. An injection failure is wrapped
 * with a message naming the field. The builder is recorded with its parent context only when
 * dependent objects were created along the way.
 */
package org.galrarel.quarkus.providers.adapters;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.quarkus.providers.versionstore.StoreType_ArcAnnotationLiteral;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;
import org.galrarel.versioned.persist.rocks.RocksDbInstance;

public class RocksDatabaseAdapterBuilder_Bean implements InjectableBean, Supplier {
    /**
     * Class objects resolved once in the constructor and handed out unchanged by getTypes for
     * type-safe resolution.
     */
    private final Set types;
    private final Set qualifiers;
    /**
     * Wraps the config provider in a CurrentInjectionPointProvider, so the config provider sees
     * the builder's config field as the current injection point.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Stored exactly as passed, with no injection-point wrapper, unlike the config provider.
     */
    private final Supplier injectProviderSupplier2;

    /**
     * The only thing equals compares, so two bean objects with the same identifier count as the
     * same bean.
     */
    public String getIdentifier() {
        return "44996becb8e7fe90c0cf36fab0f3eea3818bb282";
    }

    /**
     * Each dependency is looked up in a child of the given creational context, so its dependents
     * are tied to this builder and released with it.
     */
    private RocksDatabaseAdapterBuilder doCreate(CreationalContext context) {
        RocksDatabaseAdapterBuilder builder = new RocksDatabaseAdapterBuilder();

        // Whatever escapes, including the wrapped RuntimeExceptions below, is passed up unchanged
        // by rethrow.
        try {
            try {
                InjectableReferenceProvider configProvider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
                CreationalContextImpl configContext = CreationalContextImpl.child(configProvider, context);
                builder.config = (NonTransactionalDatabaseAdapterConfig) configProvider.get(configContext);
            } catch (RuntimeException e) {
                // The message names the type and field that failed, so a config problem is told
                // apart from a RocksDbInstance problem.
                throw new RuntimeException("Error injecting org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig org.galrarel.quarkus.providers.adapters.RocksDatabaseAdapterBuilder.config", e);
            }

            try {
                InjectableReferenceProvider instanceProvider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
                CreationalContextImpl instanceContext = CreationalContextImpl.child(instanceProvider, context);
                builder.rocksDbInstance = (RocksDbInstance) instanceProvider.get(instanceContext);
                return builder;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.galrarel.versioned.persist.rocks.RocksDbInstance org.galrarel.quarkus.providers.adapters.RocksDatabaseAdapterBuilder.rocksDbInstance", e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * RuntimeExceptions pass through as they are, and checked exceptions become CreationException;
     * rethrow lets Errors through unwrapped.
     */
    public RocksDatabaseAdapterBuilder create(CreationalContext context) {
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

    public RocksDatabaseAdapterBuilder get(CreationalContext context) {
        RocksDatabaseAdapterBuilder builder = this.create(context);
        // If creating the dependencies produced dependent instances, the builder is registered
        // under the parent context so they are destroyed together; otherwise nothing needs
        // tracking.
        if (!((CreationalContextImpl)context).hasDependentInstances()) {
            return builder;
        } else {
            CreationalContextImpl.addDependencyToParent(this, builder, context);
            return builder;
        }
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return RocksDatabaseAdapterBuilder.class;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * A non-bean object is never equal; otherwise equality rests only on matching identifiers.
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
        return -2120309872;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Classes are loaded with the thread's context class loader and the initialize flag set to
     * false, so no static initializer runs here.
     */
    public RocksDatabaseAdapterBuilder_Bean(Supplier configProviderSupplier, Supplier rocksDbInstanceProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set requiredQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet();
            annotations.add(InjectLiteral.INSTANCE);
            // The required type, the default qualifiers, the @Inject annotation and the reflected
            // config field describe the injection point; position -1 marks it as a field rather
            // than a parameter.
            this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, configProviderSupplier, Class.forName("org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig", false, classLoader), requiredQualifiers, annotations, Reflections.findField(RocksDatabaseAdapterBuilder.class, "config"), -1, false));
            this.injectProviderSupplier2 = rocksDbInstanceProviderSupplier;
            this.types = Sets.of(new Object[]{Class.forName("org.galrarel.quarkus.providers.adapters.RocksDatabaseAdapterBuilder", false, classLoader), Object.class, Class.forName("org.galrarel.quarkus.providers.adapters.DatabaseAdapterBuilder", false, classLoader)});
            // Because of the ROCKS store-type qualifier, only injection points asking for that
            // store type receive this builder.
            this.qualifiers = Sets.of(new Object[]{Any.Literal.INSTANCE, new StoreType_ArcAnnotationLiteral(VersionStoreConfig.VersionStoreType.ROCKS)});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Lets the bean itself serve as a supplier wherever other beans take a provider supplier.
     */
    public Object get() {
        return this;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails at run time; the RuntimeException return type only
        // lets callers write throw rethrow(t) so the compiler sees the path end.
        throw (T) thrown;
    }
}
