/*
 * Describes the singleton HttpMeterFilterProvider bean. The container passes a Supplier of the
 * HttpBinderConfiguration provider into the constructor. create asks that provider for a
 * configuration under a child creational context and builds the filter provider from it. get goes
 * through the active Singleton context, which calls create only when no instance exists yet, so
 * the configuration is resolved once.
 */
package io.quarkus.micrometer.runtime.binder;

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
 * Bean class: io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider, scope: Singleton.
 */
public class HttpMeterFilterProvider_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * The supplier is kept, and the provider is fetched from it only inside create, not in the
     * constructor.
     */
    private final Supplier injectProviderSupplier1;

    public HttpMeterFilterProvider_Bean(Supplier httpBinderConfigurationSupplier) {
        this.injectProviderSupplier1 = httpBinderConfigurationSupplier;
        this.types = Sets.of(HttpMeterFilterProvider.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "6e8a0c2e4b6d8f0a2c4e6b8d0f2a4c6e8b0d2f4a";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public HttpMeterFilterProvider create(CreationalContext creationalContext) {
        // The child context ties any dependent objects made for the configuration to this bean's
        // creational context. The cast fails if the provider yields something other than an
        // HttpBinderConfiguration.
        InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        return new HttpMeterFilterProvider(
                (HttpBinderConfiguration) provider.get(CreationalContextImpl.child(provider, creationalContext)));
    }

    @Override
    public HttpMeterFilterProvider get(CreationalContext creationalContext) {
        // A new CreationalContextImpl is built on each call, but the context uses it only when it
        // has to create the instance.
        return (HttpMeterFilterProvider) Arc.container().getActiveContext(Singleton.class).get((Contextual) this,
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
    public Class getBeanClass() {
        return HttpMeterFilterProvider.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality goes by identifier; a null argument fails instanceof and gives false.
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1425081213;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
