/*
 * Wraps PrometheusMeterRegistryProvider.configure as a singleton bean exposing its result as
 * PrometheusConfig and MeterRegistryConfig. The constructor takes a supplier for the declaring
 * provider bean and one for a PrometheusRuntimeConfig provider. create resolves the declaring
 * instance, then the runtime config, and passes the config to configure. The Singleton context
 * keeps the result, so configure runs once per stored instance.
 */
package io.quarkus.micrometer.runtime.export;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Producer method bean: PrometheusMeterRegistryProvider.configure()
 */
public class PrometheusMeterRegistryProvider_ProducerMethod_configure_c5e7a9b1d3f5c7e9a1b3d5f7c9e1a3b5d7f9c1e3_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier1;

    public PrometheusMeterRegistryProvider_ProducerMethod_configure_c5e7a9b1d3f5c7e9a1b3d5f7c9e1a3b5d7f9c1e3_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // Listing MeterRegistryConfig lets injection points asking for that supertype resolve to
        // this bean.
        this.types = Sets.of(io.micrometer.prometheus.PrometheusConfig.class, io.micrometer.core.instrument.config.MeterRegistryConfig.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "c5e7a9b1d3f5c7e9a1b3d5f7c9e1a3b5d7f9c1e3";
    }

    @Override
    public Object get() {
        return this;
    }

    private Object inject(Supplier supplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        // The child context keeps dependents created for each dependency attached to the caller's
        // context.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    @Override
    public io.micrometer.prometheus.PrometheusConfig create(CreationalContext creationalContext) {
        PrometheusMeterRegistryProvider declaring = (PrometheusMeterRegistryProvider) inject(declaringProviderSupplier, creationalContext);
        // The declaring instance is resolved before the config. The cast fails if the injected
        // provider yields anything other than a PrometheusRuntimeConfig, and any exception from
        // resolving the config propagates out of create.
        return declaring.configure((io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig) inject(injectProviderSupplier1, creationalContext));
    }

    @Override
    public io.micrometer.prometheus.PrometheusConfig get(CreationalContext creationalContext) {
        // The Singleton context calls create only when it holds no instance yet.
        return (io.micrometer.prometheus.PrometheusConfig) Arc.container().getActiveContext(Singleton.class).get((Contextual) this,
                new CreationalContextImpl((Contextual) this));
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
        // Calls the declaring supplier on each call and casts the result to InjectableBean.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return PrometheusMeterRegistryProvider.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality goes by identifier string.
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 655109418;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
