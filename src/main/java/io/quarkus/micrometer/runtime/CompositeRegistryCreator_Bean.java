/*
 * Describes the CompositeRegistryCreator bean to the container: it reports the bean's identifier
 * and types and builds instances. No scope context is used, so get calls create directly and every
 * lookup yields a new CompositeRegistryCreator; nothing is cached here.
 */
package io.quarkus.micrometer.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Bean class: io.quarkus.micrometer.runtime.CompositeRegistryCreator, scope: Dependent.
 */
public class CompositeRegistryCreator_Bean implements InjectableBean, Supplier {
    /**
     * Types this bean can be injected as, fixed at construction: the class itself and Object.
     */
    private final Set types;

    public CompositeRegistryCreator_Bean() {
        this.types = Sets.of(CompositeRegistryCreator.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "1d5f0c8e3a7b9d1f2e4a6c8b0d2f4a6c8e0b2d4f";
    }

    @Override
    public Object get() {
        // Returning itself lets the bean be handed to other beans as the Supplier their
        // constructors take.
        return this;
    }

    @Override
    public CompositeRegistryCreator create(CreationalContext creationalContext) {
        return new CompositeRegistryCreator();
    }

    @Override
    public CompositeRegistryCreator get(CreationalContext creationalContext) {
        // Each call builds a fresh instance; create does not use the creational context.
        return create(creationalContext);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return CompositeRegistryCreator.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality goes by identifier, so any InjectableBean reporting the same identifier string
        // counts as equal.
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value, the same for every instance of this class.
        return 492097934;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
