/*
 * Exposes DataSourcesHealthSupport as a synthetic singleton CDI bean in ArC. The instance comes
 * from a provider function that a recorder stores in ArcRecorder.syntheticBeanProviders under a
 * fixed key; the bean only looks it up when creating. get hands off to the active Singleton
 * context, which keeps the instance and calls create when it has none yet. The bean takes no
 * parameters and no injection points, and equality rests on its identifier.
 */
package io.quarkus.datasource.runtime;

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

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class DataSourcesHealthSupport_0f7932e1fc82959e5df2d66d3e3286aa18aa80c3_Synthetic_Bean implements InjectableBean<io.quarkus.datasource.runtime.DataSourcesHealthSupport>, Supplier<Object> {

    private final Set<Type> types;
    private final Map<String, Object> params;

    /**
     * The type set holds the bean class, loaded without initialization through the context class
     * loader, together with Object.
     */
    public DataSourcesHealthSupport_0f7932e1fc82959e5df2d66d3e3286aa18aa80c3_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(
                Class.forName("io.quarkus.datasource.runtime.DataSourcesHealthSupport",
                    false, cl),
                Object.class);
            // No parameters are passed to the provider.
            this.params = Collections.emptyMap();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * equals compares against this identifier.
     */
    public String getIdentifier() {
        return "0f7932e1fc82959e5df2d66d3e3286aa18aa80c3";
    }

    public Object get() {
        return this;
    }

    /**
     * Runtime exceptions pass through unchanged; checked ones are wrapped in CreationException.
     */
    public DataSourcesHealthSupport create(CreationalContext<DataSourcesHealthSupport> creationalContext) {
        try {
            return (DataSourcesHealthSupport) doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }

    }

    private DataSourcesHealthSupport doCreate(CreationalContext<DataSourcesHealthSupport> creationalContext) {
        try {
            // Empty because this bean resolves no injection points during creation.
            Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> injectionPoints = Collections
                    .emptyMap();
            SyntheticCreationalContextImpl<DataSourcesHealthSupport> ctx = new SyntheticCreationalContextImpl<>(
                creationalContext, params, injectionPoints);
            try {
                // Any exception from the provider is rethrown as a CreationException naming the
                // bean and the cause.
                return createSynthetic(ctx);
            } catch (Exception e) {
                throw new CreationException("Error creating synthetic bean [" + "0f7932e1fc82959e5df2d66d3e3286aa18aa80c3" + "]: " + e.toString(), e);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The provider map is static and filled elsewhere; if the key has no entry yet, creation fails
     * with CreationException instead of returning null.
     */
    private DataSourcesHealthSupport createSynthetic(
            SyntheticCreationalContext<DataSourcesHealthSupport> creationalContext) {
        Function<SyntheticCreationalContext<?>, ?> provider = ArcRecorder.syntheticBeanProviders
                .get("io_quarkus_datasource_runtime_DataSourcesHealthSupport_a462db23b1edc54f64563b812c89553f5d899a82");
        if (provider != null) {
            return (DataSourcesHealthSupport) provider.apply(creationalContext);
        } else {
            throw new CreationException(
                    "Synthetic bean instance for io.quarkus.datasource.runtime.DataSourcesHealthSupport not initialized yet: io_quarkus_datasource_runtime_DataSourcesHealthSupport_a462db23b1edc54f64563b812c89553f5d899a82");
        }
    }

    /**
     * The singleton context returns the instance it already holds or creates one through this
     * bean, so the same object is shared by every caller.
     */
    public DataSourcesHealthSupport get(CreationalContext<DataSourcesHealthSupport> creationalContext) {
        return Arc
                .container()
                .getActiveContext(jakarta.inject.Singleton.class)
                .get(this, new CreationalContextImpl<>((Contextual<DataSourcesHealthSupport>) this));
    }

    public Set<Type> getTypes() {
        return this.types;
    }

    /**
     * Must match the context used in get.
     */
    public Class<? extends Annotation> getScope() {
        return jakarta.inject.Singleton.class;
    }

    public Class<?> getBeanClass() {
        return DataSourcesHealthSupport.class;
    }

    public Class<?> getImplementationClass() {
        return DataSourcesHealthSupport.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, whatever its class.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean<?>)) {
            return false;
        }
        return "0f7932e1fc82959e5df2d66d3e3286aa18aa80c3".equals(((InjectableBean<?>) obj).getIdentifier());
    }

    /**
     * A fixed value, so every instance of this class hashes alike.
     */
    public int hashCode() {
        return -1089067109;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The cast to E is erased, so the original Throwable is thrown unchanged, checked ones
     * included.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E)e;
    }
}
