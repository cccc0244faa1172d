/*
 * Describes RocksDBBackendBuilder as an ArC injectable bean. The constructor fixes the bean's
 * types and qualifiers and prepares a provider for the builder's config field. Each create call
 * builds a fresh builder and fills that field from the provider inside a child creational context.
 * get hands the instance to the parent context only when that child recorded dependent instances.
 * Equality rests solely on the identifier string, so any InjectableBean reporting the same
 * identifier counts as equal.
 */
package org.galrarel.quarkus.providers.storage;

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

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.galrarel.quarkus.config.QuarkusRocksConfig;
import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.quarkus.providers.versionstore.StoreType_ArcAnnotationLiteral;

public class RocksDBBackendBuilder_Bean implements InjectableBean, Supplier {
    /**
     * Types this bean is resolved under: BackendBuilder, Object and RocksDBBackendBuilder itself.
     */
    private final Set     types;
    /**
     * Any plus a StoreType qualifier set to ROCKSDB, which injection points must match to receive
     * this bean.
     */
    private final Set     qualifiers;
    /**
     * Built once in the constructor and read again on every creation to obtain the config
     * provider.
     */
    private final Supplier injectProviderSupplier;

    public RocksDBBackendBuilder_Bean(Supplier supplier) {

        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Set injectAnnotations = new HashSet();
            ((Set)injectAnnotations).add(InjectLiteral.INSTANCE);
            Field field = Reflections.findField(RocksDBBackendBuilder.class, "config");
            Class configClass = Class.forName("org.galrarel.quarkus.config.QuarkusRocksConfig", false, contextClassLoader);
            // Describes the config field as an injection point for QuarkusRocksConfig with default
            // qualifiers, backed by the supplier given to the constructor.
            CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider((InjectableBean)this, supplier, configClass, defaultQualifiers, (Set)injectAnnotations, field, -1, false);
            this.injectProviderSupplier = new FixedValueSupplier(provider);
            this.types = Sets.of(new Type[]{Class.forName("org.galrarel.quarkus.providers.storage.BackendBuilder", false, contextClassLoader), Object.class, Class.forName("org.galrarel.quarkus.providers.storage.RocksDBBackendBuilder", false, contextClassLoader)});
            this.qualifiers = Sets.of(new Annotation[]{Any.Literal.INSTANCE, new StoreType_ArcAnnotationLiteral(VersionStoreConfig.VersionStoreType.ROCKSDB)});
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the constructor unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {

        // equals compares against this same literal, so the two must stay identical.
        return "1eaa61c8fa7ff5635e53b7b1cb35008acb7d4ea0";
    }

    public Object get() {

        // As a Supplier the bean yields itself.
        return this;
    }

    private RocksDBBackendBuilder doCreate(CreationalContext context) {

        try {
            RocksDBBackendBuilder builder = new RocksDBBackendBuilder();

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier.get();
                // A child context ties any dependent objects created for the config to this
                // creation.
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
                builder.config = (QuarkusRocksConfig)provider.get(childContext);
            } catch (RuntimeException e) {
                // Adds the field name to injection failures; checked throwables skip this catch
                // and pass through the outer handler unchanged.
                throw (Throwable)(new RuntimeException("Error injecting org.galrarel.quarkus.config.QuarkusRocksConfig org.galrarel.quarkus.providers.storage.RocksDBBackendBuilder.config", e));
            }

            return builder;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public RocksDBBackendBuilder create(CreationalContext context) {

        try {
            try {
                return this.doCreate(context);
            } catch (Exception e) {
                // Unchecked exceptions pass through as they are, while checked ones that reach
                // here are wrapped in CreationException.
                if (e instanceof RuntimeException) {
                    throw (Throwable)e;
                } else {
                    throw (Throwable)(new CreationException(e));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public RocksDBBackendBuilder get(CreationalContext context) {

        RocksDBBackendBuilder builder = this.create(context);

        // Without recorded dependent instances the builder is returned untracked; otherwise it is
        // registered with the parent context first.
        if (!((CreationalContextImpl)context).hasDependentInstances()) {
            return builder;
        } else {
            CreationalContextImpl.addDependencyToParent((InjectableBean)this, builder, context);
            return builder;
        }
    }

    public Set getTypes() {

        return this.types;
    }

    public Set getQualifiers() {

        return this.qualifiers;
    }

    public Class getBeanClass() {

        return RocksDBBackendBuilder.class;
    }

    public boolean isSuppressed() {

        // This bean is never suppressed.
        return false;
    }

    public boolean equals(Object other) {

        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    // Beans of other classes count as equal when their identifier matches.
                    return "1eaa61c8fa7ff5635e53b7b1cb35008acb7d4ea0".equals(((InjectableBean)other).getIdentifier());
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {

        // Constant, so every instance of this class has the same hash code.
        return 649800770;
    }

    public String toString() {

        return Beans.toString((InjectableBean)this);
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {

        throw (T) thrown;
    }
}
