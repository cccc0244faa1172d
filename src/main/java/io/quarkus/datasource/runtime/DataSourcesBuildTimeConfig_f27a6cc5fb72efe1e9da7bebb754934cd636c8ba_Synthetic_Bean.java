/*
 * Exposes the datasources build-time configuration as a synthetic CDI bean in ArC. The constructor
 * resolves the bean type through the context class loader, prepares a supplier for InjectionPoint
 * references and stores the "prefix" and "type" parameters. On each get, create runs doCreate,
 * which resolves an InjectionPoint reference under a child creational context and puts it with the
 * parameters into a SyntheticCreationalContextImpl; ConfigMappingCreator then makes the instance
 * from that context. Failures are turned into runtime or CreationException errors, and equality
 * rests on the bean identifier.
 */
package io.quarkus.datasource.runtime;

import io.quarkus.arc.BeanCreator;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class DataSourcesBuildTimeConfig_f27a6cc5fb72efe1e9da7bebb754934cd636c8ba_Synthetic_Bean implements InjectableBean<io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig>, Supplier<Object> {

    private final Set<Type> types;
    private final Supplier<InjectableReferenceProvider<?>> injectProviderSupplier1;
    private final Map<String, Object> params;

    public DataSourcesBuildTimeConfig_f27a6cc5fb72efe1e9da7bebb754934cd636c8ba_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            {
                InjectionPointProvider ipp = new InjectionPointProvider();
                // The provider is made once and reused on every creation through the fixed
                // supplier.
                this.injectProviderSupplier1 = new FixedValueSupplier<>(
                    (InjectableReferenceProvider) ipp);
            }
            // Loaded with initialize=false so that building the type set does not run static
            // initializers of the class.
            this.types = Sets.of(Object.class,
                Class.forName("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig",
                    false, cl));
            // These parameters reach the creator through the synthetic creational context built in
            // doCreate.
            Map<String, Object> params = new HashMap<>();
            params.put("prefix", "quarkus.datasource");
            params.put("type", Class.forName(
                    "io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig",
                    false, Thread.currentThread().getContextClassLoader()));
            this.params = params;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * equals compares against this identifier.
     */
    public String getIdentifier() {
        return "f27a6cc5fb72efe1e9da7bebb754934cd636c8ba";
    }

    /**
     * Serves the bean itself as the Supplier value.
     */
    public Object get() {
        return this;
    }

    /**
     * Runtime exceptions pass through unchanged; checked ones are wrapped in CreationException.
     */
    public DataSourcesBuildTimeConfig create(CreationalContext<DataSourcesBuildTimeConfig> creationalContext) {
        try {
            return (DataSourcesBuildTimeConfig) doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }

    }

    /**
     * The InjectionPoint reference is obtained under a child of the given creational context, so
     * it is tied to that context's dependents.
     */
    private DataSourcesBuildTimeConfig doCreate(CreationalContext<DataSourcesBuildTimeConfig> creationalContext) {
        try {
            Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> injectionPoints = new HashMap<>();
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            {
                try {
                    // Injection point type: jakarta.enterprise.inject.spi.InjectionPoint
                    SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers1 = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                        Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, cl),
                        null);
                    InjectableReferenceProvider<?> ipp1 = injectProviderSupplier1.get();
                    CreationalContextImpl ctx1 = CreationalContextImpl.child(ipp1, creationalContext);
                    Object injectedReference1 = ipp1.get(ctx1);
                    injectionPoints.put(typeAndQualifiers1, injectedReference1);
                }  catch (RuntimeException e) {
                    // Adds the bean identifier to failures while resolving the injection point.
                    throw new RuntimeException("Error injecting synthetic injection point of bean: f27a6cc5fb72efe1e9da7bebb754934cd636c8ba", e);
                }

            }
            SyntheticCreationalContextImpl<DataSourcesBuildTimeConfig> ctx = new SyntheticCreationalContextImpl<>(
                creationalContext, params, injectionPoints);
            try {
                // Any exception from the creator is rethrown as a CreationException naming the
                // bean and the cause.
                return createSynthetic(ctx);
            } catch (Exception e) {
                throw new CreationException("Error creating synthetic bean [" + "f27a6cc5fb72efe1e9da7bebb754934cd636c8ba" + "]: " + e.toString(), e);
            }
        } catch (Throwable e) {
            // Throwables, checked ones included, leave this method through sneakyThrow without
            // being wrapped again.
            throw sneakyThrow(e);
        }
    }

    private DataSourcesBuildTimeConfig createSynthetic(
            SyntheticCreationalContext<DataSourcesBuildTimeConfig> creationalContext) {
        BeanCreator creator = new ConfigMappingCreator();
        return (DataSourcesBuildTimeConfig) creator.create(creationalContext);
    }

    /**
     * A new instance is created on every call; it is recorded with the parent context only when
     * the given context holds dependent instances.
     */
    public DataSourcesBuildTimeConfig get(CreationalContext<DataSourcesBuildTimeConfig> creationalContext) {
        DataSourcesBuildTimeConfig instance = create(creationalContext);
        CreationalContextImpl<DataSourcesBuildTimeConfig> ctx = ((CreationalContextImpl<DataSourcesBuildTimeConfig>)creationalContext);
        if (ctx.hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent((InjectableBean<DataSourcesBuildTimeConfig>) this, instance, creationalContext);
        }
        return instance;
    }

    public Set<Type> getTypes() {
        return this.types;
    }

    public Class<?> getBeanClass() {
        return DataSourcesBuildTimeConfig.class;
    }

    public Class<?> getImplementationClass() {
        return DataSourcesBuildTimeConfig.class;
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
        return "f27a6cc5fb72efe1e9da7bebb754934cd636c8ba".equals(((InjectableBean<?>) obj).getIdentifier());
    }

    /**
     * A fixed value, so every instance of this class hashes alike.
     */
    public int hashCode() {
        return 645847640;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The cast to E is erased, so the original Throwable is thrown unchanged; declaring a
     * RuntimeException return lets callers write throw sneakyThrow(e).
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E)e;
    }
}
