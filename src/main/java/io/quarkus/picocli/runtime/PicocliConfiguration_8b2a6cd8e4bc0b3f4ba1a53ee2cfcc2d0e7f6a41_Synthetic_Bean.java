/*
 * Exposes the config root PicocliConfiguration as a synthetic bean of types PicocliConfiguration
 * and Object. It builds no object of its own: create returns the instance that Config.readRoots
 * last stored in the static field Config.PicocliConfiguration. It can therefore succeed only after
 * Config has installed a config and read its roots. get calls create on every request and records
 * the result in the parent context when dependents were made.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.generated.Config;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class PicocliConfiguration_8b2a6cd8e4bc0b3f4ba1a53ee2cfcc2d0e7f6a41_Synthetic_Bean
        implements
            InjectableBean,
            Supplier {

    private final Set types;

    public PicocliConfiguration_8b2a6cd8e4bc0b3f4ba1a53ee2cfcc2d0e7f6a41_Synthetic_Bean() {
        this.types = Sets.of(Object.class, PicocliConfiguration.class);
    }

    @Override
    public String getIdentifier() {
        return "8b2a6cd8e4bc0b3f4ba1a53ee2cfcc2d0e7f6a41";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public PicocliConfiguration create(CreationalContext creationalContext) {
        // The static field stays null until Config.readRoots first runs. Each later install
        // replaces it, so each call returns whichever instance is stored at that moment.
        PicocliConfiguration config = Config.PicocliConfiguration;
        if (config != null) {
            return config;
        }
        // Throwing rather than returning null stops an unset config from being injected; the
        // message names the root and its RUN_TIME phase.
        throw new CreationException(
                "Config root [io.quarkus.picocli.runtime.PicocliConfiguration] with config phase [RUN_TIME] not initialized yet.");
    }

    @Override
    public PicocliConfiguration get(CreationalContext creationalContext) {
        PicocliConfiguration instance = create(creationalContext);
        // The result is recorded in the parent context only when creation made dependent
        // instances.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return PicocliConfiguration.class;
    }

    @Override
    public Class getImplementationClass() {
        // Bean class and implementation class are both the config root itself, because the
        // instance comes from Config and not from a constructor here.
        return PicocliConfiguration.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    /**
     * Any InjectableBean that reports the same identifier string counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) o).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 2083920443;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
