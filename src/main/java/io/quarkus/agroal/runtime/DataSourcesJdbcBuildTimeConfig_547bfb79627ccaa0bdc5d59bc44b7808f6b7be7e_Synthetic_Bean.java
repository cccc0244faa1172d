/*
 * Registers DataSourcesJdbcBuildTimeConfig as a synthetic CDI bean whose instance is a SmallRye
 * config mapping under the "quarkus.datasource" prefix. The constructor resolves the bean types
 * and a parameter map once. Each create call resolves an InjectionPoint entry through a child
 * creational context, wraps it with those parameters in a SyntheticCreationalContextImpl and hands
 * that to ConfigMappingCreator. get(CreationalContext) creates an instance and links it to the
 * parent context only when dependents exist, and equality rests on the fixed identifier string.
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

public class DataSourcesJdbcBuildTimeConfig_547bfb79627ccaa0bdc5d59bc44b7808f6b7be7e_Synthetic_Bean
      implements
      InjectableBean,
      Supplier {

    /**
     * Bean types the container matches injection points against: the mapped interface and Object,
     * both loaded once in the constructor.
     */
    private final Set types;
    /**
     * Source of the provider that doCreate uses to produce the InjectionPoint value for each
     * creation.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Entries handed to ConfigMappingCreator through the synthetic context, naming the config
     * prefix and the interface to map.
     */
    private final Map params;

    public DataSourcesJdbcBuildTimeConfig_547bfb79627ccaa0bdc5d59bc44b7808f6b7be7e_Synthetic_Bean() {
        try {
            // Types
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            injectProviderSupplier1 = new FixedValueSupplier(new InjectionPointProvider());
            // Loading with initialize=false avoids running the interface's static initializers;
            // any failure here, checked or not, leaves the constructor unwrapped through rethrow$.
            types = Sets.of(Class.forName("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig", false, cl),
                        Object.class);
            params = new HashMap();
            params.put("prefix", "quarkus.datasource");
            // Same interface as in the types set, looked up again through the thread's context
            // class loader.
            params.put("type", Class.forName("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig", false, Thread.currentThread().getContextClassLoader()));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public String getIdentifier() {
        return "547bfb79627ccaa0bdc5d59bc44b7808f6b7be7e";
    }


    /**
     * The bean serves as its own Supplier, so anything holding it as a Supplier receives this bean
     * object.
     */
    public Object get() {
        return this;
    }

    /**
     * Builds the instance in two steps: first the InjectionPoint value keyed by type, then the
     * mapping built from a context holding that value and params.
     */
    private DataSourcesJdbcBuildTimeConfig doCreate(CreationalContext creationalContext) {
        Map injectionPoints = new HashMap();
            ClassLoader cl$1 = Thread.currentThread().getContextClassLoader();
            try {
                Class injectionPointClazz$1 = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, cl$1);
                // A null qualifier set makes the key a bare InjectionPoint type, the key under
                // which the synthetic context exposes this value.
                SyntheticCreationalContextImpl.TypeAndQualifiers ipTq$1 = new SyntheticCreationalContextImpl.TypeAndQualifiers(injectionPointClazz$1, null);
                InjectableReferenceProvider originalReferenceProvider = (InjectableReferenceProvider)injectProviderSupplier1.get();
                // A child context makes whatever the provider creates dependent on, and destroyed
                // with, this bean's creational context.
                CreationalContextImpl ipCreationalContext = CreationalContextImpl.child(originalReferenceProvider, creationalContext);
                Object instance = originalReferenceProvider.get(ipCreationalContext);
                injectionPoints.put(ipTq$1, instance);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: 547bfb79627ccaa0bdc5d59bc44b7808f6b7be7e", e);
            } catch (ClassNotFoundException e) {
                throw rethrow$(e);
            }
        SyntheticCreationalContextImpl ctx = new SyntheticCreationalContextImpl(creationalContext, params, injectionPoints);
        try {
            return createSynthetic(ctx);
        } catch (Exception ex) {
            throw new CreationException(new StringBuilder().append("Error creating synthetic bean [").append("547bfb79627ccaa0bdc5d59bc44b7808f6b7be7e").append("]: ").append(ex.toString()).toString(), ex);
        }
    }

    private DataSourcesJdbcBuildTimeConfig createSynthetic(SyntheticCreationalContext ctx) {
        // The cast relies on ConfigMappingCreator producing the type named by the "type"
        // parameter.
        return (DataSourcesJdbcBuildTimeConfig)(new ConfigMappingCreator().create(ctx));
    }
    /**
     * RuntimeExceptions, CreationException included, pass through as they are; only a checked
     * exception that escaped through rethrow$ is wrapped.
     */
    public DataSourcesJdbcBuildTimeConfig create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public DataSourcesJdbcBuildTimeConfig get(CreationalContext creationalContext) {
        DataSourcesJdbcBuildTimeConfig instance = create(creationalContext);
        // The cast requires the container to pass a CreationalContextImpl; any other
        // implementation fails here with ClassCastException.
        if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) {
            // Bean has no dependent instances, no need to create a dependency
            return instance;
        }

        // Recording the instance as a dependency of the parent lets destroying the parent also
        // release the dependents gathered during creation.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }


    public Set getTypes() {
        return types;
    }


    public Class getBeanClass() {
        return DataSourcesJdbcBuildTimeConfig.class;
    }


    public Class getImplementationClass() {
        return DataSourcesJdbcBuildTimeConfig.class;
    }


    public Kind getKind() {
        return Kind.SYNTHETIC;
    }


    /**
     * Equality holds against any InjectableBean that reports the same identifier, not only against
     * instances of this class.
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
        return "547bfb79627ccaa0bdc5d59bc44b7808f6b7be7e".equals(((InjectableBean) other).getIdentifier());
    }


    public int hashCode() {
        // A fixed value, so every instance of this class has the same hash.
        return -1993162775;
    }


    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged,
        // checked or not; callers write "throw rethrow$(...)" only to satisfy flow analysis, since
        // nothing is ever returned.
        throw (T) thrown;
    }
}
