/*
 * Exposes the HttpServerConfig object held in the static field Config.HttpServerConfig as an
 * injectable synthetic bean. A container lookup goes through get(CreationalContext), create,
 * doCreate and createSynthetic. Only the last step touches data, reading the static field and
 * throwing CreationException while it is null, so that field must be set before any injection. The
 * bean acts as its own Supplier and compares equal to any bean with its identifier.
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

public class HttpServerConfig_2b619bc5b48ad6cdfe435ca3cef9072e021e0a20_Synthetic_Bean
        implements
            InjectableBean,
            Supplier {

    /**
     * The bean types are HttpServerConfig and Object; the set is built once in the constructor and
     * getTypes returns it unchanged.
     */
    private final Set types;
    private final Map params;

    public HttpServerConfig_2b619bc5b48ad6cdfe435ca3cef9072e021e0a20_Synthetic_Bean() {
        try {
            // Loads the config class by name through the thread context class loader with
            // initialize=false, so its static initializers do not run here; a lookup failure
            // escapes through rethrow unwrapped.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets
                    .of(Class.forName("io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig", false, cl),
                            Object.class);
            this.params = Collections.emptyMap();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "2b619bc5b48ad6cdfe435ca3cef9072e021e0a20";
    }

    @Override
    public Object get() {
        // As a Supplier this bean returns itself, not an HttpServerConfig.
        return this;
    }

    private HttpServerConfig doCreate(CreationalContext creationalContext) {
        final Map reference = Collections.emptyMap();
        final Map params = this.params;
        SyntheticCreationalContext context = new SyntheticCreationalContextImpl(creationalContext, params, reference);
        try {
            return createSynthetic(context);
        } catch (Exception e) {
            // Any Exception from createSynthetic is wrapped once more with this bean's identifier
            // in the message; Errors are not caught and bypass this handler.
            throw new CreationException(
                    "Error creating synthetic bean [" + "2b619bc5b48ad6cdfe435ca3cef9072e021e0a20" + "]: " + e.toString(), e);
        }
    }

    private HttpServerConfig createSynthetic(SyntheticCreationalContext injectionContext) {
        try {
            // Hands back the instance currently held in the static field; each call sees the same
            // object unless that field changes.
            HttpServerConfig config = Config.HttpServerConfig;
            if (config != null) {
                return config;
            }
            // Thrown while the static field is still null; the message names the RUN_TIME phase,
            // so this signals a lookup made before runtime configuration was loaded.
            throw new CreationException(
                    "Config root [io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig] with config phase [RUN_TIME] not initialized yet.");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public HttpServerConfig create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // CreationException from doCreate is a RuntimeException and passes unchanged; only
            // checked exceptions are wrapped here.
            if (e instanceof RuntimeException) {
                throw rethrow(e);
            }
            throw new CreationException(e);
        }
    }

    @Override
    public HttpServerConfig get(CreationalContext creationalContext) {
        HttpServerConfig instance = create(creationalContext);
        // Requires a CreationalContextImpl, since any other type makes the cast throw
        // ClassCastException. The created instance is registered with the parent only when this
        // context already has dependent instances.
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
        return HttpServerConfig.class;
    }

    @Override
    public Class getImplementationClass() {
        return HttpServerConfig.class;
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
        // Any InjectableBean with an equal identifier string is equal to this one, even if it is a
        // different class.
        if (o instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) o).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 122809030;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Because E is erased, t is thrown unchanged. At call sites E is inferred as RuntimeException,
     * so checked throwables leave methods that do not declare them.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
