/*
 * Exposes the MicrometerConfig object held in the static field Config.MicrometerConfig as an
 * injectable synthetic bean. A lookup runs get(CreationalContext), then create, doCreate and
 * createSynthetic. The last step only reads that static field and throws CreationException while
 * it is null, so the field must be set before the first lookup. The bean object is its own
 * Supplier, and equals compares beans only by the fixed identifier string.
 */
package io.quarkus.micrometer.runtime.config;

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

public class MicrometerConfig_1eab7b5d426977ea96dafc63d14078784c3a7e0d_Synthetic_Bean
        implements
            InjectableBean,
            Supplier {

    /**
     * Bean types offered for injection are the config class and Object; the set is built once and
     * getTypes returns it as is.
     */
    private final Set types;
    private final Map params;

    public MicrometerConfig_1eab7b5d426977ea96dafc63d14078784c3a7e0d_Synthetic_Bean() {
        try {
            // The config class is loaded by name through the thread context class loader with
            // initialize=false, so its static initializers do not run here; a
            // ClassNotFoundException escapes through rethrow without being wrapped.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets
                    .of(Object.class,
                            Class.forName("io.quarkus.micrometer.runtime.config.MicrometerConfig", false, cl));
            this.params = Collections.emptyMap();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "1eab7b5d426977ea96dafc63d14078784c3a7e0d";
    }

    @Override
    public Object get() {
        // Supplier callers receive this bean descriptor itself, not a config instance.
        return this;
    }

    private MicrometerConfig doCreate(CreationalContext creationalContext) {
        final Map reference = Collections.emptyMap();
        final Map params = this.params;
        SyntheticCreationalContext context = new SyntheticCreationalContextImpl(creationalContext, params, reference);
        try {
            return createSynthetic(context);
        } catch (Exception e) {
            throw new CreationException(
                    "Error creating synthetic bean [" + "1eab7b5d426977ea96dafc63d14078784c3a7e0d" + "]: " + e.toString(), e);
        }
    }

    private MicrometerConfig createSynthetic(SyntheticCreationalContext injectionContext) {
        try {
            // No object is built: the call returns whatever instance the static field holds at
            // that moment.
            MicrometerConfig config = Config.MicrometerConfig;
            if (config != null) {
                return config;
            }
            // Reached only while the static field is still null; the message names the
            // BUILD_AND_RUN_TIME_FIXED phase.
            throw new CreationException(
                    "Config root [io.quarkus.micrometer.runtime.config.MicrometerConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public MicrometerConfig create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions, such as the CreationException from doCreate, are rethrown
            // unchanged; only checked exceptions get wrapped.
            if (e instanceof RuntimeException) {
                throw rethrow(e);
            }
            throw new CreationException(e);
        }
    }

    @Override
    public MicrometerConfig get(CreationalContext creationalContext) {
        MicrometerConfig instance = create(creationalContext);
        // The cast requires a CreationalContextImpl, and any other context type fails with
        // ClassCastException. The instance is passed to addDependencyToParent only when this
        // context already holds dependent instances.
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
        return MicrometerConfig.class;
    }

    @Override
    public Class getImplementationClass() {
        return MicrometerConfig.class;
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
        // Any InjectableBean with the same identifier string counts as equal, whatever its class.
        if (o instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) o).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -408024662;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The cast to E is erased, so t is thrown unchanged; callers infer E as RuntimeException,
     * which lets checked throwables escape undeclared.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
