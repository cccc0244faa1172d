/*
 * Defines a synthetic CDI bean for OTelBuildConfig whose instances are built by
 * ConfigMappingCreator. The constructor records the bean types and a params map holding the prefix
 * "quarkus.otel" and the mapping type, which reach the creator through the synthetic creational
 * context. On each create, an InjectionPoint reference is obtained from a fixed
 * InjectionPointProvider under a child creational context and passed to the creator with the
 * params. Equality rests on the fixed identifier string.
 */
package io.quarkus.opentelemetry.runtime.config.build;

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

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class OTelBuildConfig_b9f3094c113e2f84d83ba885f892b1ec3654e8a4_Synthetic_Bean implements InjectableBean, Supplier {
    /**
     * Bean types are the OTelBuildConfig interface and Object, loaded through the thread context
     * class loader without initializing the class.
     */
    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Map params;

    public OTelBuildConfig_b9f3094c113e2f84d83ba885f892b1ec3654e8a4_Synthetic_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            InjectionPointProvider provider = new InjectionPointProvider();
            // The provider is wrapped in a supplier once, so every doCreate call uses the same
            // InjectionPointProvider instance.
            this.injectProviderSupplier1 = new FixedValueSupplier(provider);
            HashMap map;
            this.types = Sets.of(new Object[]{Class.forName("io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig", false, contextClassLoader), Object.class});
            map = new HashMap();
            map.put("prefix", "quarkus.otel");
            Class type = Class.forName("io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig", false, Thread.currentThread().getContextClassLoader());
            map.put("type", type);
            this.params = map;
        } catch (Throwable e) {
            // Any failure here, such as a class Class.forName cannot find, is rethrown unchanged
            // rather than wrapped.
            throw this.rethrow(e);
        }

    }

    @Override
    public String getIdentifier() {
        return "b9f3094c113e2f84d83ba885f892b1ec3654e8a4";
    }

    @Override
    public Object get() {
        // The bean is its own supplier and returns this instance.
        return this;
    }

    private OTelBuildConfig doCreate(CreationalContext creationalContext) {
        try {
            HashMap map;
            SyntheticCreationalContextImpl ctx;
            try {
                map = new HashMap();
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                Class cls = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, cl);
                // The injected-reference map is keyed by type and qualifiers; here the
                // InjectionPoint class with null qualifiers.
                Object qualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(cls, null);
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
                // A child context ties the injection point reference to the caller's creational
                // context, which is what makes hasDependentInstances true in get.
                CreationalContext child = CreationalContextImpl.child(provider, creationalContext);
                Object reference = provider.get(child);
                map.put(qualifiers, reference);
            } catch (RuntimeException e) {
                // Only RuntimeExceptions while obtaining the injection point are wrapped with the
                // bean identifier; errors go straight to the outer catch.
                throw new RuntimeException("Error injecting synthetic injection point of bean: b9f3094c113e2f84d83ba885f892b1ec3654e8a4", e);
            }

            ctx = new SyntheticCreationalContextImpl(creationalContext, this.params, map);

            try {
                return this.createSynthetic(ctx);
            } catch (Exception e) {
                // Exceptions from the creator are wrapped in a CreationException whose message
                // names the bean identifier and the cause's text.
                throw new CreationException("Error creating synthetic bean [" + "b9f3094c113e2f84d83ba885f892b1ec3654e8a4" + "]: " + e.toString(), e);
            }
        } catch (Throwable e) {
            throw this.rethrow(e);
        }
    }

    private OTelBuildConfig createSynthetic(SyntheticCreationalContext ctx) {
        BeanCreator creator = new ConfigMappingCreator();
        return (OTelBuildConfig) creator.create(ctx);
    }

    @Override
    public OTelBuildConfig create(CreationalContext creationalContext) {
        try {
            try {
                return this.doCreate(creationalContext);
            } catch (Exception e) {
                // Runtime exceptions pass through as they are, while checked ones are wrapped in
                // CreationException; errors reach rethrow unchanged.
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                } else {
                    throw new CreationException(e);
                }
            }
        } catch (Throwable e) {
            throw this.rethrow(e);
        }
    }

    @Override
    public OTelBuildConfig get(CreationalContext creationalContext) {
        OTelBuildConfig config = this.create(creationalContext);
        // The instance is registered with the parent context only when this context collected
        // dependent instances, such as the injection point reference.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return config;
        } else {
            CreationalContextImpl.addDependencyToParent(this, config, creationalContext);
            return config;
        }
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getBeanClass() {
        return OTelBuildConfig.class;
    }

    @Override
    public Class getImplementationClass() {
        return OTelBuildConfig.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && o instanceof InjectableBean) {
            InjectableBean that = (InjectableBean) o;
            // Any InjectableBean with the same identifier counts as equal, whatever its class.
            return "b9f3094c113e2f84d83ba885f892b1ec3654e8a4".equals(that.getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A fixed value, so the hash is the same for every instance of this bean.
        return -1128222059;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to the type parameter is unchecked, so the throwable leaves as it is; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (E) thrown;
    }
}
