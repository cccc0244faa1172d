/*
 * Exposes the runtime CassandraClientConfig root to the CDI container as a synthetic bean. The
 * container calls get(CreationalContext), which goes through create and doCreate into
 * createSynthetic, which returns the value held in the static Config.CassandraClientConfig field.
 * Creation failures become a CreationException that names the bean identifier, and every throwable
 * leaves unchecked through sneakyThrow. Bean identity rests on the identifier string alone: equals
 * compares identifiers and hashCode is a constant.
 */
package com.datastax.oss.quarkus.runtime.api.config;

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

public class CassandraClientConfig_34100cf8e7d264d500f6f0f0b45effe0c7a9827b_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Bean types the container matches injection points against, namely CassandraClientConfig and
     * Object; set once in the constructor.
     */
    private final Set types;
    private final Map params;

    public CassandraClientConfig_34100cf8e7d264d500f6f0f0b45effe0c7a9827b_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Passing false to Class.forName loads the class through the thread's context loader
            // without running its static initializers; a load failure escapes the constructor
            // unchecked.
            this.types = Sets.of(Class.forName("com.datastax.oss.quarkus.runtime.api.config.CassandraClientConfig", false, classLoader), Object.class);
            // The bean takes no parameters, so doCreate hands an empty map to the synthetic
            // context.
            this.params = Collections.emptyMap();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getIdentifier() {
        return "34100cf8e7d264d500f6f0f0b45effe0c7a9827b";
    }

    /**
     * As a Supplier this returns the bean object itself, not a config instance.
     */
    public Object get() {
        return this;
    }

    private CassandraClientConfig doCreate(CreationalContext creationalContext) {
        try {
            Map defaults = Collections.emptyMap();
            Map params = this.params;
            // The context wraps the container's context with empty params and defaults;
            // createSynthetic does not read it.
            SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(creationalContext, params, defaults);

            CassandraClientConfig result;
            try {
                result = this.createSynthetic(syntheticContext);
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder();
                builder.append("Error creating synthetic bean [");
                builder.append("34100cf8e7d264d500f6f0f0b45effe0c7a9827b");
                builder.append("]: ");
                builder.append(e.toString());
                String message = builder.toString();
                throw (Throwable)(new CreationException(message, e));
            }

            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private CassandraClientConfig createSynthetic(SyntheticCreationalContext syntheticcreationalcontext) {
        try {
            // This field stays null until the runtime config root is initialized, so asking for
            // the bean earlier fails with a CreationException naming the RUN_TIME phase.
            CassandraClientConfig config = Config.CassandraClientConfig;
            if (config != null) {
                return config;
            } else {
                throw (Throwable)(new CreationException("Config root [com.datastax.oss.quarkus.runtime.api.config.CassandraClientConfig] with config phase [RUN_TIME] not initialized yet."));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public CassandraClientConfig create(CreationalContext creationalContext) {
        try {
            try {
                return this.doCreate(creationalContext);
            } catch (Exception e) {
                // RuntimeExceptions, including the CreationException built in doCreate, are
                // rethrown as they are; only checked exceptions get a new CreationException
                // wrapper.
                if (e instanceof RuntimeException) {
                    throw (Throwable)e;
                } else {
                    throw (Throwable)(new CreationException(e));
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public CassandraClientConfig get(CreationalContext creationalContext) {
        CassandraClientConfig instance = this.create(creationalContext);
        // The cast requires the container's CreationalContextImpl, and any other context type
        // fails here with ClassCastException. The instance is registered with the parent context
        // only when this context has recorded dependent instances.
        if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) {
            return instance;
        } else {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
            return instance;
        }
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return CassandraClientConfig.class;
    }

    public Class getImplementationClass() {
        return CassandraClientConfig.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                // Any InjectableBean that reports the same identifier is equal, not only instances
                // of this class.
                if (other instanceof InjectableBean) {
                    InjectableBean bean = (InjectableBean)other;
                    return "34100cf8e7d264d500f6f0f0b45effe0c7a9827b".equals(bean.getIdentifier());
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // A constant keeps hashCode consistent with equals, which depends on the identifier alone.
        return -82298762;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
