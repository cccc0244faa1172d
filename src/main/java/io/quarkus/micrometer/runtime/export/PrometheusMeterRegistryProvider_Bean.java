/*
 * Describes the singleton PrometheusMeterRegistryProvider bean, which has no injected
 * dependencies: create calls the no-argument constructor. get delegates to the active Singleton
 * context, so one provider instance is created on first lookup and shared by the producer-method
 * beans that resolve it as their declaring bean.
 */
package io.quarkus.micrometer.runtime.export;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Bean class: io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider, scope: Singleton.
 */
public class PrometheusMeterRegistryProvider_Bean implements InjectableBean, Supplier {
    /**
     * Types this bean can be injected as: the provider class and Object.
     */
    private final Set types;

    public PrometheusMeterRegistryProvider_Bean() {
        this.types = Sets.of(PrometheusMeterRegistryProvider.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "a3c5e7b9d1f3a5c7e9b1d3f5a7c9e1b3d5f7a9c1";
    }

    @Override
    public Object get() {
        // Returning itself lets the bean be passed to other beans as the Supplier their
        // constructors take.
        return this;
    }

    @Override
    public PrometheusMeterRegistryProvider create(CreationalContext creationalContext) {
        return new PrometheusMeterRegistryProvider();
    }

    @Override
    public PrometheusMeterRegistryProvider get(CreationalContext creationalContext) {
        // The Singleton context calls create only when it holds no instance yet; later calls
        // return the stored one.
        return (PrometheusMeterRegistryProvider) Arc.container().getActiveContext(Singleton.class).get((Contextual) this,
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
        return PrometheusMeterRegistryProvider.class;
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
        // A fixed value, the same for every instance of this class.
        return 2079446310;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
