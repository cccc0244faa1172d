/*
 * Wraps the producer method PrometheusMeterRegistryProducer.registry as a singleton bean of types
 * PrometheusMeterRegistry and MeterRegistry. Three suppliers come in through the constructor: one
 * for the declaring producer bean and two for the method's arguments. create resolves the
 * declaring instance, then the PrometheusConfig and CollectorRegistry arguments, each under a
 * child of the given creational context, and calls registry with them plus an empty Optional and
 * the system clock. get goes through the Singleton context, so the registry is built once.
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
 * Producer method bean: PrometheusMeterRegistryProducer.registry()
 */
public class PrometheusMeterRegistryProducer_ProducerMethod_registry_e7a9c1d3f5b7e9a1c3d5f7b9e1a3c5d7f9b1e3a5_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    public PrometheusMeterRegistryProducer_ProducerMethod_registry_e7a9c1d3f5b7e9a1c3d5f7b9e1a3c5d7f9b1e3a5_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        // Listing MeterRegistry lets injection points of the general Micrometer type resolve to
        // this registry as well as those asking for PrometheusMeterRegistry.
        this.types = Sets.of(io.micrometer.prometheus.PrometheusMeterRegistry.class, io.micrometer.core.instrument.MeterRegistry.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "e7a9c1d3f5b7e9a1c3d5f7b9e1a3c5d7f9b1e3a5";
    }

    @Override
    public Object get() {
        return this;
    }

    private Object inject(Supplier supplier, CreationalContext creationalContext) {
        // Every dependency goes through this helper: the supplier yields a reference provider, and
        // the child context keeps dependents created for that argument attached to the caller's
        // context.
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    @Override
    public io.micrometer.prometheus.PrometheusMeterRegistry create(CreationalContext creationalContext) {
        PrometheusMeterRegistryProducer declaring = (PrometheusMeterRegistryProducer) inject(declaringProviderSupplier, creationalContext);
        // Java evaluates arguments left to right, so the config is resolved before the collector
        // registry; a failure in either one stops the call before registry runs.
        return declaring.registry((io.micrometer.prometheus.PrometheusConfig) inject(injectProviderSupplier1, creationalContext), (io.prometheus.client.CollectorRegistry) inject(injectProviderSupplier2, creationalContext), java.util.Optional.empty(), io.micrometer.core.instrument.Clock.SYSTEM);
    }

    @Override
    public io.micrometer.prometheus.PrometheusMeterRegistry get(CreationalContext creationalContext) {
        return (io.micrometer.prometheus.PrometheusMeterRegistry) Arc.container().getActiveContext(Singleton.class).get((Contextual) this,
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
        return PrometheusMeterRegistryProducer.class;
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
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1443017102;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
