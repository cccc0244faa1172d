/*
 * Wraps PrometheusMeterRegistryProvider.collectorRegistry as a singleton bean of type
 * CollectorRegistry. Its only dependency is the declaring provider bean, passed in as a Supplier.
 * create resolves that instance under a child creational context and calls collectorRegistry with
 * no arguments. get routes through the active Singleton context, so every injection point shares
 * one registry object, created on first use.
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
 * Producer method bean: PrometheusMeterRegistryProvider.collectorRegistry()
 */
public class PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_d6f8b0c2e4a6d8f0b2c4e6a8d0f2b4c6e8a0d2f4_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier declaringProviderSupplier;


    public PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_d6f8b0c2e4a6d8f0b2c4e6a8d0f2b4c6e8a0d2f4_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;

        // Only CollectorRegistry and Object are listed, so the bean matches injection points of
        // exactly those types.
        this.types = Sets.of(io.prometheus.client.CollectorRegistry.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "d6f8b0c2e4a6d8f0b2c4e6a8d0f2b4c6e8a0d2f4";
    }

    @Override
    public Object get() {
        return this;
    }

    private Object inject(Supplier supplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        // The child context keeps dependents created while resolving the declaring bean attached
        // to the caller's context.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    @Override
    public io.prometheus.client.CollectorRegistry create(CreationalContext creationalContext) {
        PrometheusMeterRegistryProvider declaring = (PrometheusMeterRegistryProvider) inject(declaringProviderSupplier, creationalContext);
        // Whatever collectorRegistry returns becomes the singleton instance that the context
        // stores.
        return declaring.collectorRegistry();
    }

    @Override
    public io.prometheus.client.CollectorRegistry get(CreationalContext creationalContext) {
        return (io.prometheus.client.CollectorRegistry) Arc.container().getActiveContext(Singleton.class).get((Contextual) this,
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
        // Calls the declaring supplier on each call and casts the result; a ClassCastException
        // follows if it is not an InjectableBean.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return PrometheusMeterRegistryProvider.class;
    }

    @Override
    public Kind getKind() {
        // Marks this bean as coming from a producer method on the declaring bean.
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
        return -884511537;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
