/*
 * Describes the singleton PrometheusMeterRegistryProducer bean, which has no injected
 * dependencies: create calls the no-argument constructor. get delegates to the active Singleton
 * context, so one producer instance is created on the first lookup and shared after that.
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
 * Bean class: io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer, scope: Singleton.
 */
public class PrometheusMeterRegistryProducer_Bean implements InjectableBean, Supplier {
    /**
     * Types this bean can be injected as: the producer class and Object.
     */
    private final Set types;

    public PrometheusMeterRegistryProducer_Bean() {
        this.types = Sets.of(PrometheusMeterRegistryProducer.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "b4d6f8a0c2e4b6d8f0a2c4e6b8d0f2a4c6e8b0d2";
    }

    /**
     * Returning itself lets the bean serve as the Supplier that producer-method beans receive for
     * their declaring bean.
     */
    @Override
    public Object get() {
        return this;
    }

    @Override
    public PrometheusMeterRegistryProducer create(CreationalContext creationalContext) {
        return new PrometheusMeterRegistryProducer();
    }

    @Override
    public PrometheusMeterRegistryProducer get(CreationalContext creationalContext) {
        // The Singleton context calls create only when it holds no instance yet; later calls
        // return the stored one.
        return (PrometheusMeterRegistryProducer) Arc.container().getActiveContext(Singleton.class).get((Contextual) this,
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
        return PrometheusMeterRegistryProducer.class;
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
        return -1310473618;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
