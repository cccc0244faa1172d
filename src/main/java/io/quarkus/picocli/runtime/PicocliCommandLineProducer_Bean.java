/*
 * Describes the application-scoped PicocliCommandLineProducer bean, which needs no dependencies:
 * create calls the no-argument constructor. get defers to the active ApplicationScoped context, so
 * repeated lookups return the stored instance and create runs only when there is none yet.
 * Equality follows the identifier string, and hashCode is a constant for the class.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Bean class: io.quarkus.picocli.runtime.PicocliCommandLineProducer
 */
public class PicocliCommandLineProducer_Bean implements InjectableBean, Supplier {
    private final Set types;

    public PicocliCommandLineProducer_Bean() {
        // Types this bean can be injected as: the producer class and Object.
        this.types = Sets.of(PicocliCommandLineProducer.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "4c5b0a2f8f1e2a6b1f0a3a4e5c9d0b7a6e2f1c3d";
    }

    @Override
    public Object get() {
        // Returning itself lets the bean be passed to other beans as the Supplier their
        // constructors take.
        return this;
    }

    @Override
    public PicocliCommandLineProducer create(CreationalContext creationalContext) {
        return new PicocliCommandLineProducer();
    }

    @Override
    public PicocliCommandLineProducer get(CreationalContext creationalContext) {
        // The new CreationalContextImpl is used by the context only when it has to create the
        // instance.
        return (PicocliCommandLineProducer) Arc
                .container()
                .getActiveContext(ApplicationScoped.class)
                .get((Contextual) this,
                        new CreationalContextImpl((Contextual) this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return PicocliCommandLineProducer.class;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails instanceof and returns false.
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        return getIdentifier().equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1297461547;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
