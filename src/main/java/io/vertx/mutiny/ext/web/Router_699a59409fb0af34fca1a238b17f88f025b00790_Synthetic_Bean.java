/*
 * Supplies a singleton bean of type io.vertx.mutiny.ext.web.Router, made by a provider function
 * recorded under a fixed key in ArcRecorder.syntheticBeanProviders. get(CreationalContext) asks
 * the active Singleton context for the instance. That context calls create at most once while it
 * holds the instance, and create passes a wrapped context to createSynthetic, which applies the
 * function.
 */
package io.vertx.mutiny.ext.web;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Synthetic bean: io.vertx.mutiny.ext.web.Router, created at runtime init by the function that SyntheticBeansProcessor.initRuntime registers.
 */
public class Router_699a59409fb0af34fca1a238b17f88f025b00790_Synthetic_Bean implements InjectableBean, Supplier {
    /**
     * Only Router and Object; fixed in the constructor.
     */
    private final Set types;

    public Router_699a59409fb0af34fca1a238b17f88f025b00790_Synthetic_Bean() {
        this.types = Sets.of(io.vertx.mutiny.ext.web.Router.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "699a59409fb0af34fca1a238b17f88f025b00790";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * If no function is recorded under the key yet, creation fails with CreationException instead
     * of returning null.
     */
    private Object createSynthetic(SyntheticCreationalContext context) {
        Function function = (Function) ArcRecorder.syntheticBeanProviders
                .get("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790");
        if (function != null) {
            return function.apply(context);
        }
        throw new CreationException(
                "Synthetic bean instance for io.vertx.mutiny.ext.web.Router not initialized yet: io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790");
    }

    @Override
    public Object create(CreationalContext creationalContext) {
        // The wrapper carries the caller's creational context with two empty maps.
        return createSynthetic(new SyntheticCreationalContextImpl(creationalContext, Collections.emptyMap(),
                Collections.emptyMap()));
    }

    @Override
    public Object get(CreationalContext creationalContext) {
        // A new CreationalContextImpl for this bean is passed, so the caller's context is not the
        // one the instance is created under.
        return Arc.container().getActiveContext(Singleton.class).get((Contextual) this,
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
        return io.vertx.mutiny.ext.web.Router.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares identifiers only. The constant hash in hashCode keeps equal beans hashing
        // alike.
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 110732692;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
