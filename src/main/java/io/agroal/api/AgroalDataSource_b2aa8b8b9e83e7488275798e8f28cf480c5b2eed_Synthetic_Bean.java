/*
 * Describes a singleton CDI bean of type AgroalDataSource whose instance comes from a function
 * registered in ArcRecorder.syntheticBeanProviders. get(creationalContext) asks the active
 * Singleton context, which calls create when it needs a new instance. create calls doCreate, which
 * resolves the DataSources dependency through the supplied reference provider. doCreate puts that
 * value and the empty params into a SyntheticCreationalContext and passes it to the registered
 * function. That function must be registered before the first creation, or a CreationException is
 * thrown. Equality depends only on the fixed identifier string.
 */
package io.agroal.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class AgroalDataSource_b2aa8b8b9e83e7488275798e8f28cf480c5b2eed_Synthetic_Bean implements InjectableBean<AgroalDataSource>, Supplier {

    /**
     * Resolved once in the constructor and returned as is by getTypes.
     */
    private final Set<Type> types  ;
    /**
     * Called only when an instance is being created, not at construction time.
     */
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier;
    private final Map<String, Object> params;

    public AgroalDataSource_b2aa8b8b9e83e7488275798e8f28cf480c5b2eed_Synthetic_Bean(Supplier<InjectableReferenceProvider> injectProviderSupplier) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        this.injectProviderSupplier = injectProviderSupplier;
        try {
            // Passing false loads each class without running its static initializers, using the
            // current thread's context class loader.
            this.types = Sets.of(Class.forName("javax.sql.DataSource", false, classLoader),
                    Class.forName("io.agroal.api.AgroalDataSource", false, classLoader),
                    Object.class
            );
        } catch (ClassNotFoundException e) {
            // rethrow never returns; it throws the ClassNotFoundException unwrapped even though
            // the constructor does not declare it.
            throw rethrow(e);
        }
        // The bean has no parameters, so the synthetic context built in doCreate gets an empty
        // map.
        this.params = Collections.emptyMap();
    }

    /** the scope of the bean */
    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    /** the bean identifier */
    @Override
    public String getIdentifier() {
        return "b2aa8b8b9e83e7488275798e8f28cf480c5b2eed";
    }

    @Override
    public Object get() {
        // Returns the bean itself, so this object can be passed wherever a Supplier is expected.
        return this;
    }

    /** the main "create" method of our bean. */
    private AgroalDataSource doCreate(CreationalContext<AgroalDataSource> context) throws ClassNotFoundException {
        // resolve the injection point of the synthetic bean through the injected reference provider
        Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> injectedValues = new HashMap<>();
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        try {
            // injection point of type io.quarkus.agroal.runtime.DataSources
            injectedValues.put(new SyntheticCreationalContextImpl.TypeAndQualifiers(Class.forName("io.quarkus.agroal.runtime.DataSources", false, classLoader), null), new Supplier() {
                @Override
                public Object get() {
                    InjectableReferenceProvider provider = injectProviderSupplier.get();
                    // A child context ties the lifecycle of the dependency to this bean's
                    // creational context.
                    CreationalContextImpl<Object> childContext = CreationalContextImpl.child(provider, context);
                    return provider.get((CreationalContext) childContext);
                }               
            }.get());
        } catch (RuntimeException e) {
            // Only runtime failures are wrapped here; a ClassNotFoundException from the key's
            // Class.forName leaves doCreate unchanged.
            throw new RuntimeException("Error injecting synthetic injection point of bean: b2aa8b8b9e83e7488275798e8f28cf480c5b2eed", e);
        }
        SyntheticCreationalContext<AgroalDataSource> dataSourceBeanSyntheticCtx = new SyntheticCreationalContextImpl<>(context, params, injectedValues);
        try {
            return createSynthetic(dataSourceBeanSyntheticCtx);
        } catch (Exception e) {
            // Every exception from the provider function is wrapped, including the
            // CreationException that createSynthetic throws when nothing is registered.
            throw new CreationException("Error creating synthetic bean [" + "b2aa8b8b9e83e7488275798e8f28cf480c5b2eed" + "]: " + e.toString(), e);
        }
    }

    private AgroalDataSource createSynthetic(SyntheticCreationalContext<AgroalDataSource> dataSourceBeanSyntheticCtx) {
        // A null result means no provider function is registered under this key yet.
        Object result = ArcRecorder.syntheticBeanProviders.get("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680");
        if (result != null) {
            return ((Function<SyntheticCreationalContext<AgroalDataSource>, AgroalDataSource>) result).apply(dataSourceBeanSyntheticCtx);
        } else {
            throw new CreationException("Synthetic bean instance for io.agroal.api.AgroalDataSource not initialized yet: io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680\n"
                            + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                            + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
    }
    // creates the bean instance; checked exceptions are wrapped in a CreationException
    @Override
    public AgroalDataSource create(CreationalContext<AgroalDataSource> context) {
        try {
            return doCreate(context);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; only checked ones, such as
            // ClassNotFoundException from doCreate, get a new CreationException.
            throw e instanceof RuntimeException ? (RuntimeException) e : new CreationException(e);
        }
    }

    /**
     * get - returns the instance from the active singleton context, creating it there if needed.
     */
    @Override
    public AgroalDataSource get(CreationalContext<AgroalDataSource> creationalContext) {
        Context context = Arc.container().getActiveContext(Singleton.class);
        // A new CreationalContextImpl for this bean is built; the creationalContext argument is
        // not used.
        return context.get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public Class<?> getBeanClass() {
        return AgroalDataSource.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return AgroalDataSource.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            // Any InjectableBean that reports the same identifier counts as equal, whatever its
            // class.
            return "b2aa8b8b9e83e7488275798e8f28cf480c5b2eed".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed constant, independent of any field.
        return 1929618389;
    }

    @Override
    public String toString() {
        // Formatting is delegated to Beans.toString.
        return Beans.toString(this);
    }

    // throws the given throwable unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at runtime, so the throwable is
        // rethrown as is and checked exceptions escape without a throws clause.
        throw (T) thrown;
    }
}
