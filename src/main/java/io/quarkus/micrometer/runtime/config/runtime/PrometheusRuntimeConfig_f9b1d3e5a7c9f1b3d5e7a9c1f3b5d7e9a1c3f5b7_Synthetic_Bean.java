/*
 * Exposes the runtime Prometheus configuration as a synthetic bean whose instance is the static
 * Config.PrometheusRuntimeConfig root, not a newly built object. create runs doCreate, which wraps
 * the container's context in a SyntheticCreationalContext with empty parameter and reference maps
 * and calls createSynthetic. A lookup made while that config root is still null fails with a
 * CreationException. The type set names the config class by string, loaded through the thread
 * context class loader when the bean is constructed.
 */
package io.quarkus.micrometer.runtime.config.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.runtime.generated.Config;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class PrometheusRuntimeConfig_f9b1d3e5a7c9f1b3d5e7a9c1f3b5d7e9a1c3f5b7_Synthetic_Bean
        implements
            InjectableBean,
            Supplier {

    private final Set types;
    private final Map params;

    public PrometheusRuntimeConfig_f9b1d3e5a7c9f1b3d5e7a9c1f3b5d7e9a1c3f5b7_Synthetic_Bean() {
        try {
            // The class is loaded with initialize set to false, so its static initializers do not
            // run here. A missing class raises ClassNotFoundException, which is rethrown
            // unchecked.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets
                    .of(Object.class,
                            Class.forName("io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig", false, cl));
            this.params = Collections.emptyMap();
        } catch (Throwable t) {
            // rethrow lets the original Throwable, checked or not, escape a constructor that
            // declares no exceptions.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "f9b1d3e5a7c9f1b3d5e7a9c1f3b5d7e9a1c3f5b7";
    }

    @Override
    public Object get() {
        return this;
    }

    private PrometheusRuntimeConfig doCreate(CreationalContext creationalContext) {
        // Both maps are empty, so the synthetic context carries no parameters and no injected
        // references.
        final Map reference = Collections.emptyMap();
        final Map params = this.params;
        SyntheticCreationalContext context = new SyntheticCreationalContextImpl(creationalContext, params, reference);
        try {
            return createSynthetic(context);
        } catch (Exception e) {
            throw new CreationException(
                    "Error creating synthetic bean [" + "f9b1d3e5a7c9f1b3d5e7a9c1f3b5d7e9a1c3f5b7" + "]: " + e.toString(), e);
        }
    }

    private PrometheusRuntimeConfig createSynthetic(SyntheticCreationalContext injectionContext) {
        try {
            // The same shared config root is returned on every call.
            PrometheusRuntimeConfig config = Config.PrometheusRuntimeConfig;
            if (config != null) {
                return config;
            }
            throw new CreationException(
                    "Config root [io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig] with config phase [RUN_TIME] not initialized yet.");
        } catch (Throwable t) {
            // This also catches the CreationException thrown just above and passes it on
            // unchanged.
            throw rethrow(t);
        }
    }

    @Override
    public PrometheusRuntimeConfig create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // RuntimeExceptions, which include the CreationException from doCreate, pass through
            // as they are; only checked exceptions get a new CreationException.
            if (e instanceof RuntimeException) {
                throw rethrow(e);
            }
            throw new CreationException(e);
        }
    }

    @Override
    public PrometheusRuntimeConfig get(CreationalContext creationalContext) {
        PrometheusRuntimeConfig instance = create(creationalContext);
        // The cast requires the caller's context to be a CreationalContextImpl. When that context
        // holds dependents, the instance is registered with the parent so they are tracked
        // together.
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
        return PrometheusRuntimeConfig.class;
    }

    @Override
    public Class getImplementationClass() {
        return PrometheusRuntimeConfig.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) o).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1290731055;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The cast to the type parameter is unchecked, so the compiler sees a RuntimeException return
     * type while t itself is thrown. The method never returns normally.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
