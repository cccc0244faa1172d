/*
 * Exposes the OTelRuntimeConfig interface as a synthetic injectable bean whose instances come from
 * ConfigMappingCreator. The constructor resolves the bean types and a parameter map holding the
 * prefix and the mapping type. create wraps doCreate, which builds an injection point map and a
 * SyntheticCreationalContext from those parameters and then hands it to createSynthetic. get
 * creates a new instance on every call and links it to the parent creational context when
 * dependent instances exist. Equality and hashing rely on a fixed identifier instead of object
 * state.
 */
package io.quarkus.opentelemetry.runtime.config.runtime;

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

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class OTelRuntimeConfig_a3a57e3739032d79dc3cb2168d8bb9b62809cdd4_Synthetic_Bean
        implements
            InjectableBean,
            Supplier {

    /**
     * Holds the InjectionPointProvider; doCreate gets the provider back through this supplier on
     * every creation.
     */
    private final Supplier injectProviderSupplier;
    /**
     * The bean is exposed under exactly two types: the mapping interface and Object.
     */
    private final Set types;
    /**
     * Parameters handed to the creator: "prefix" mapped to "quarkus.otel" and "type" mapped to the
     * interface class.
     */
    private final Map params;

    public OTelRuntimeConfig_a3a57e3739032d79dc3cb2168d8bb9b62809cdd4_Synthetic_Bean() {
        try {
            // Class.forName with initialize set to false loads the interface without running
            // static initializers; any failure, checked or not, is rethrown unwrapped by rethrow.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            InjectionPointProvider injectionPointProvider = new InjectionPointProvider();

            this.injectProviderSupplier = new FixedValueSupplier<InjectableReferenceProvider>(
                    injectionPointProvider);

            Set<Type> hashSet = Sets.of(
                    Class.forName("io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig",
                            false, cl),
                    Object.class);
            this.types = hashSet;

            HashMap hashMap = new HashMap();
            hashMap.put("prefix", "quarkus.otel");
            // The interface is loaded again here and stored under "type" alongside the prefix.
            Class type = Class.forName("io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig",
                    false, Thread.currentThread().getContextClassLoader());
            hashMap.put("type", type);
            this.params = hashMap;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // Constant identifier used in error messages and in equals.
        return "a3a57e3739032d79dc3cb2168d8bb9b62809cdd4";
    }

    @Override
    public Object get() {
        // As a Supplier, this bean returns itself.
        return this;
    }

    private OTelRuntimeConfig doCreate(CreationalContext creationalContext) {
        try {
            // Injection points
            Map<Object, Object> injectionPoints = new HashMap();
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            try {

                // The key is the InjectionPoint type with null qualifiers, loaded through the
                // thread context class loader.
                SyntheticCreationalContextImpl.TypeAndQualifiers lookupKey = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                        Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false,
                                tccl),
                        (Annotation[]) null);
                Object provider = this.injectProviderSupplier.get();
                // The provider is queried inside a child of the caller's creational context.
                Object injectionPoint = ((InjectableReferenceProvider) provider).get(
                        CreationalContextImpl.child(
                                (InjectableReferenceProvider) provider,
                                creationalContext));
                injectionPoints.put(lookupKey, injectionPoint);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting synthetic injection point of bean: a3a57e3739032d79dc3cb2168d8bb9b62809cdd4",
                        e);
            }

            // Combines the caller's creational context, the fixed parameters and the injection
            // point map for the creator.
            SyntheticCreationalContext ctx = new SyntheticCreationalContextImpl(creationalContext,
                    this.params, injectionPoints);
            try {

                return createSynthetic(ctx);
            } catch (Exception e) {
                throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e.toString(), e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private OTelRuntimeConfig createSynthetic(SyntheticCreationalContext ctx) {
        // A new ConfigMappingCreator is used for each creation, and its result is cast to the
        // mapping interface.
        BeanCreator beanCreator = new ConfigMappingCreator();
        Object result = beanCreator.create(ctx);
        return (io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig) result;
    }

    @Override
    public OTelRuntimeConfig create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public OTelRuntimeConfig get(CreationalContext creationalContext) {
        OTelRuntimeConfig instance = this.create(creationalContext);
        // The context is cast to CreationalContextImpl, so callers must pass that implementation
        // or get a ClassCastException.
        CreationalContextImpl creationalContextImpl = (CreationalContextImpl) creationalContext;
        // The new instance is recorded on the parent only when this context tracks dependent
        // instances.
        if (creationalContextImpl.hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getBeanClass() {
        // Both the bean class and the implementation class report the interface itself.
        return OTelRuntimeConfig.class;
    }

    @Override
    public Class getImplementationClass() {
        return OTelRuntimeConfig.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference gives true, and null or a non-InjectableBean gives false. Otherwise the
        // result is true when the other bean's identifier equals this constant, so any two
        // instances of this class compare equal.
        if (this != o) {
            if (o != null) {
                if (!(o instanceof InjectableBean)) {
                    return false;
                }
                return "a3a57e3739032d79dc3cb2168d8bb9b62809cdd4".equals(((InjectableBean) o).getIdentifier());
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The constant hash matches the identifier-based equals: every instance hashes to the same
        // value.
        return -1360009702;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the throwable is thrown as it is; the
        // RuntimeException return type lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }
}
