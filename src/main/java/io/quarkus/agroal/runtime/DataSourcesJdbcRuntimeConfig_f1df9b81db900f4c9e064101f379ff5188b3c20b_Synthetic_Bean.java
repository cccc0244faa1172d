/*
 * Registers DataSourcesJdbcRuntimeConfig as a synthetic CDI bean whose instance is a SmallRye
 * config mapping under the "quarkus.datasource" prefix. The constructor fixes the bean types and
 * the prefix and type parameters once. Each creation resolves an InjectionPoint value in a child
 * creational context, puts it with those parameters into a SyntheticCreationalContextImpl and lets
 * ConfigMappingCreator build the mapping. get(CreationalContext) ties the result to its parent
 * context only when dependents were created, and equality compares identifier strings.
 */
package io.quarkus.agroal.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class DataSourcesJdbcRuntimeConfig_f1df9b81db900f4c9e064101f379ff5188b3c20b_Synthetic_Bean
      implements
      InjectableBean,
      Supplier {

    /**
     * Types used for injection matching; as a set, the order Object then interface has no effect.
     */
    private final Set types;
    private final Supplier injectProviderSupplier1;
    /**
     * Parameters read through the synthetic context to choose the config root and the interface to
     * map.
     */
    private final Map params;

    public DataSourcesJdbcRuntimeConfig_f1df9b81db900f4c9e064101f379ff5188b3c20b_Synthetic_Bean() {
        try {
            // Types
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            injectProviderSupplier1 = new FixedValueSupplier(new InjectionPointProvider());
            types = Sets.of(Object.class,
                        Class.forName("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig", false, cl));
            params = new HashMap();
            params.put("prefix", "quarkus.datasource");
            params.put("type", Class.forName("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig", false, Thread.currentThread().getContextClassLoader()));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public String getIdentifier() {
        return "f1df9b81db900f4c9e064101f379ff5188b3c20b";
    }


    /**
     * Returns the bean itself, so holders of it as a Supplier obtain this bean object.
     */
    public Object get() {
        return this;
    }

    private DataSourcesJdbcRuntimeConfig doCreate(CreationalContext creationalContext) {
        Map injectionPoints = new HashMap();
            ClassLoader cl$1 = Thread.currentThread().getContextClassLoader();
            try {
                Class injectionPointClazz$1 = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, cl$1);
                // A type-only key with null qualifiers, under which the synthetic context exposes
                // the resolved InjectionPoint.
                SyntheticCreationalContextImpl.TypeAndQualifiers ipTq$1 = new SyntheticCreationalContextImpl.TypeAndQualifiers(injectionPointClazz$1, null);
                InjectableReferenceProvider originalReferenceProvider = (InjectableReferenceProvider)injectProviderSupplier1.get();
                // The child context keeps objects made by the provider dependent on this bean's
                // creational context.
                CreationalContextImpl ipCreationalContext = CreationalContextImpl.child(originalReferenceProvider, creationalContext);
                Object instance = originalReferenceProvider.get(ipCreationalContext);
                injectionPoints.put(ipTq$1, instance);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: f1df9b81db900f4c9e064101f379ff5188b3c20b", e);
            } catch (ClassNotFoundException e) {
                throw rethrow$(e);
            }
        SyntheticCreationalContextImpl ctx = new SyntheticCreationalContextImpl(creationalContext, params, injectionPoints);
        try {
            return createSynthetic(ctx);
        } catch (Exception ex) {
            throw new CreationException(new StringBuilder().append("Error creating synthetic bean [").append("f1df9b81db900f4c9e064101f379ff5188b3c20b").append("]: ").append(ex.toString()).toString(), ex);
        }
    }

    private DataSourcesJdbcRuntimeConfig createSynthetic(SyntheticCreationalContext ctx) {
        return (DataSourcesJdbcRuntimeConfig)(new ConfigMappingCreator().create(ctx));
    }
    /**
     * Unchecked exceptions propagate untouched; only a checked one smuggled out by rethrow$ is
     * wrapped in CreationException.
     */
    public DataSourcesJdbcRuntimeConfig create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public DataSourcesJdbcRuntimeConfig get(CreationalContext creationalContext) {
        DataSourcesJdbcRuntimeConfig instance = create(creationalContext);
        // Assumes the container passes a CreationalContextImpl; another implementation would throw
        // ClassCastException.
        if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) {
            // Bean has no dependent instances, no need to create a dependency
            return instance;
        }

        // Ties the instance's dependents to the parent so that destroying the parent releases
        // them.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }


    public Set getTypes() {
        return types;
    }


    public Class getBeanClass() {
        return DataSourcesJdbcRuntimeConfig.class;
    }


    public Class getImplementationClass() {
        return DataSourcesJdbcRuntimeConfig.class;
    }


    public Kind getKind() {
        return Kind.SYNTHETIC;
    }


    /**
     * Any InjectableBean with the same identifier counts as equal, whatever its class.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        return "f1df9b81db900f4c9e064101f379ff5188b3c20b".equals(((InjectableBean) other).getIdentifier());
    }


    public int hashCode() {
        // A fixed hash shared by every instance of this class.
        return 76312470;
    }


    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Type erasure turns the cast into a no-op, letting checked throwables leave without a
        // throws clause; the declared return value exists only for "throw rethrow$(...)" call
        // sites.
        throw (T) thrown;
    }
}
