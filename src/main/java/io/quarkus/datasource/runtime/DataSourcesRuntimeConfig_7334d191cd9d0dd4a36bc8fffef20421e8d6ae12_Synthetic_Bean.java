/*
 * Provides a synthetic ArC bean whose instances of DataSourcesRuntimeConfig come from a config
 * mapping bound to the "quarkus.datasource" prefix. The constructor loads the bean types and
 * builds the parameter map once, and every creation reuses them. A call to get(CreationalContext)
 * goes to create, then doCreate, which builds an InjectionPoint reference, wraps it with the
 * parameters in a SyntheticCreationalContextImpl and passes that to ConfigMappingCreator. Equality
 * is decided by the identifier string alone.
 */
package io.quarkus.datasource.runtime;

import io.quarkus.arc.BeanCreator;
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

public class DataSourcesRuntimeConfig_7334d191cd9d0dd4a36bc8fffef20421e8d6ae12_Synthetic_Bean
        implements
            InjectableBean,
            Supplier {

    /**
     * Holds the DataSourcesRuntimeConfig class and Object, loaded through the context class loader
     * when the bean is constructed.
     */
    private final Set types;
    /**
     * Wraps one InjectionPointProvider, created in the constructor, that every doCreate call
     * reuses.
     */
    private final Supplier injectProviderSupplier;
    /**
     * Carries "prefix" and "type" into the synthetic context, where ConfigMappingCreator can read
     * them.
     */
    private final Map params;

    public DataSourcesRuntimeConfig_7334d191cd9d0dd4a36bc8fffef20421e8d6ae12_Synthetic_Bean() {
        try {

            // Passing false to Class.forName loads the class without running its static
            // initializers.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            InjectionPointProvider injectionPointProvider = new InjectionPointProvider();
            this.injectProviderSupplier = new FixedValueSupplier(injectionPointProvider);
            this.types = Sets
                    .of(Class.forName("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig", false, cl), Object.class);

            Map params = new HashMap();
            params.put("prefix", "quarkus.datasource");
            Class _type = Class.forName("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig", false,
                    Thread.currentThread().getContextClassLoader());
            params.put("type", _type);

            this.params = params;
        } catch (Throwable t) {
            // Rethrows the original throwable, checked or not, with no wrapping.
            throw sneakyThrow(t);
        }
    }

    public String getIdentifier() {
        return "7334d191cd9d0dd4a36bc8fffef20421e8d6ae12";
    }

    public Object get() {
        return this;
    }

    private DataSourcesRuntimeConfig doCreate(CreationalContext creationalContext) {
        try {
            // Keyed by type plus qualifiers; its only entry is the InjectionPoint type with null
            // qualifiers.
            Map injectionPoint = new HashMap();
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            try {
                SyntheticCreationalContextImpl.TypeAndQualifiers injectiontarget_902cb7f1abc2189169bbd020903d30c61bcdaadf = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                        Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, cl), null);
                InjectableReferenceProvider injectionprovider_902cb7f1abc2189169bbd020903d30c61bcdaadf = (InjectableReferenceProvider) injectProviderSupplier
                        .get();
                // A child context ties the injected InjectionPoint reference to the caller's
                // creational context.
                CreationalContextImpl injectioncreationalcontext_902cb7f1abc2189169bbd020903d30c61bcdaadf = CreationalContextImpl
                        .child(injectionprovider_902cb7f1abc2189169bbd020903d30c61bcdaadf, creationalContext);
                Object injectedreference_902cb7f1abc2189169bbd020903d30c61bcdaadf = injectionprovider_902cb7f1abc2189169bbd020903d30c61bcdaadf
                        .get(injectioncreationalcontext_902cb7f1abc2189169bbd020903d30c61bcdaadf);
                injectionPoint.put(injectiontarget_902cb7f1abc2189169bbd020903d30c61bcdaadf,
                        injectedreference_902cb7f1abc2189169bbd020903d30c61bcdaadf);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting synthetic injection point of bean: 7334d191cd9d0dd4a36bc8fffef20421e8d6ae12", e);
            }

            SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl<>(creationalContext,
                    params, injectionPoint);

            try {
                return createSynthetic(syntheticContext);
            } catch (Exception e) {
                throw new CreationException("Error creating synthetic bean [7334d191cd9d0dd4a36bc8fffef20421e8d6ae12]: "
                        + e.toString(), e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private DataSourcesRuntimeConfig createSynthetic(SyntheticCreationalContext context) {
        // The context delivers the prefix and type params to ConfigMappingCreator, and its result
        // is cast to the mapped interface.
        return (DataSourcesRuntimeConfig) ((BeanCreator) new ConfigMappingCreator()).create(context);
    }

    public DataSourcesRuntimeConfig create(CreationalContext creationalContext) {

        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged, while checked ones (sneakyThrow lets
            // them escape doCreate) are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }

    }

    public DataSourcesRuntimeConfig get(CreationalContext creationalContext) {

        DataSourcesRuntimeConfig instance = create(creationalContext);
        // An instance with no dependent instances is returned as is; otherwise this bean and the
        // instance are registered with the parent context.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;

    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return DataSourcesRuntimeConfig.class;
    }

    public Class getImplementationClass() {
        return DataSourcesRuntimeConfig.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, whatever its class.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null) {
            if (obj instanceof InjectableBean) {
                return getIdentifier().equals(((InjectableBean) obj).getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * A constant hash is consistent with equals, because equal beans always hash alike.
     */
    public int hashCode() {
        return -1807400963;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * At each call site T is inferred as RuntimeException, so callers need no throws clause, and
     * the erased cast lets the original throwable out unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
