/*
 * Registers DataSourceSupport as a synthetic ArC bean whose instance comes from a function stored
 * in ArcRecorder.syntheticBeanProviders under a fixed key, not from a constructor.
 * get(CreationalContext) calls create, which calls doCreate. doCreate wraps the context with an
 * empty parameter map and no injected references, and createSynthetic then looks up and applies
 * the stored function. If nothing is stored under that key yet, creation fails with a
 * CreationException, so the provider must be in the map before the bean is requested. Equality
 * depends only on the identifier string.
 */
package io.quarkus.agroal.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class DataSourceSupport_b0ee22a476ed32b1b7847c7ddc744b41bfb42f3b_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Bean types: DataSourceSupport, loaded through the thread context class loader, and Object.
     */
    private final Set types;
    private final Map params = Collections.emptyMap();

    public DataSourceSupport_b0ee22a476ed32b1b7847c7ddc744b41bfb42f3b_Synthetic_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Passing false to Class.forName loads the class without running its static
            // initializers; any failure, including a checked ClassNotFoundException, is rethrown
            // as is.
            this.types = Sets.of(Class.forName("io.quarkus.agroal.runtime.DataSourceSupport", false, contextClassLoader),
                    Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public java.lang.String getIdentifier() {
        return "b0ee22a476ed32b1b7847c7ddc744b41bfb42f3b";
    }

    /**
     * As a Supplier it hands back the bean object itself, not a DataSourceSupport instance.
     */
    public Object get() {
        return this;
    }

    private io.quarkus.agroal.runtime.DataSourceSupport doCreate(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        Map injectedReferences = Collections.emptyMap();
        SyntheticCreationalContextImpl<io.quarkus.agroal.runtime.DataSourceSupport> syntheticContext = new SyntheticCreationalContextImpl<io.quarkus.agroal.runtime.DataSourceSupport>(
                creationalContext, params, injectedReferences);
        try {
            return createSynthetic(syntheticContext);
        } catch (Exception e) {
            // Every checked or unchecked failure of the stored function is wrapped here, with the
            // identifier added to the message.
            throw new CreationException("Error creating synthetic bean [" + "b0ee22a476ed32b1b7847c7ddc744b41bfb42f3b" + "]: " + e.toString(), e);
        }
    }

    private io.quarkus.agroal.runtime.DataSourceSupport createSynthetic(
            SyntheticCreationalContext<io.quarkus.agroal.runtime.DataSourceSupport> creationalContext) {
        Object dataHolder = ArcRecorder.syntheticBeanProviders
                .get("io_quarkus_agroal_runtime_DataSourceSupport_3b730978c4e0d14dd46ee3d7e359d0eb99628b33");
        // A null entry means no provider has been registered under this key yet.
        if (dataHolder != null) {
            return ((Function<SyntheticCreationalContext<io.quarkus.agroal.runtime.DataSourceSupport>, io.quarkus.agroal.runtime.DataSourceSupport>) dataHolder)
                    .apply(creationalContext);
        } else {
            throw new CreationException(
                    "Synthetic bean instance for io.quarkus.agroal.runtime.DataSourceSupport not initialized yet: io_quarkus_agroal_runtime_DataSourceSupport_3b730978c4e0d14dd46ee3d7e359d0eb99628b33");
        }
    }

    public io.quarkus.agroal.runtime.DataSourceSupport create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions, including the CreationException from doCreate, pass through
            // unchanged, and only checked exceptions get wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public io.quarkus.agroal.runtime.DataSourceSupport get(CreationalContext creationalContext) {
        io.quarkus.agroal.runtime.DataSourceSupport instance = create(creationalContext);
        // The cast requires ArC's own CreationalContextImpl, and another implementation would
        // raise a ClassCastException; the instance is linked to the parent context only when
        // dependent instances exist.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return DataSourceSupport.class;
    }

    public Class getImplementationClass() {
        return DataSourceSupport.class;
    }

    public io.quarkus.arc.InjectableBean.Kind getKind() {
        return io.quarkus.arc.InjectableBean.Kind.SYNTHETIC;
    }

    public boolean equals(
            Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Any InjectableBean with the same identifier counts as equal, which is consistent with
        // the constant hashCode below.
        if (o instanceof InjectableBean) {
            return "b0ee22a476ed32b1b7847c7ddc744b41bfb42f3b".equals(((InjectableBean) o).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return 1283446999;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without wrapping it, including checked ones
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
