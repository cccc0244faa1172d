/*
 * Describes a String bean qualified by ConfigProperty and Any, whose value comes from a
 * ConfigBeanCreator. doCreate packs the requiredType parameter into a
 * SyntheticCreationalContextImpl and lets the creator produce the String. create and get add
 * exception handling and dependent tracking around that step. No context caches the value, so
 * every get call builds a new one.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.BeanCreator;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigBeanCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class String_3f8a5d2c9b1e4f7a6c0d8e2b5a9f1c3d7e4b6a8c_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Set qualifiers;
    private final Map params;

    public String_3f8a5d2c9b1e4f7a6c0d8e2b5a9f1c3d7e4b6a8c_Synthetic_Bean() {
        Thread.currentThread().getContextClassLoader();
        this.types = Sets.of(Object.class, String.class);
        // The literal carries an empty name and a default-value marker. The components provider
        // declares name and defaultValue nonbinding for ConfigProperty, so these members do not
        // narrow which injection points match.
        this.qualifiers = Sets.of(
                new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"),
                Any.Literal.INSTANCE);
        // The only parameter handed to the creator: the fully qualified name of the type that this
        // bean returns.
        java.util.Map params = new HashMap();
        params.put("requiredType", "java.lang.String");
        this.params = params;
    }

    @Override
    public String getIdentifier() {
        return "3f8a5d2c9b1e4f7a6c0d8e2b5a9f1c3d7e4b6a8c";
    }

    @Override
    public Object get() {
        return this;
    }

    private String doCreate(CreationalContext creationalContext) {
        // This bean resolves no injected references, so that map stays empty.
        Map resolvedParams = Collections.emptyMap();
        SyntheticCreationalContextImpl scc = new SyntheticCreationalContextImpl(creationalContext, params, resolvedParams);
        try {
            return createSynthetic(scc);
        } catch (Exception e) {
            // Any exception, checked or not, becomes a CreationException whose message names the
            // bean identifier.
            throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e.toString(), e);
        }
    }

    private String createSynthetic(SyntheticCreationalContext ctx) {
        // A new creator is built on every call. The cast of its result assumes that the creator
        // returns a String for this requiredType.
        BeanCreator creator = (BeanCreator) new ConfigBeanCreator();
        return (String) creator.create(ctx);
    }

    @Override
    public String create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new CreationException(e);
        }
    }

    @Override
    public String get(CreationalContext creationalContext) {
        String instance = create(creationalContext);
        // Requires the container's CreationalContextImpl; any other implementation fails here with
        // ClassCastException.
        CreationalContextImpl ctx = (CreationalContextImpl) creationalContext;
        // If the context tracks no dependent instances, the value is returned at once. Otherwise
        // it is registered with the parent context so that it is released together with it.
        if (!ctx.hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return String.class;
    }

    @Override
    public Class getImplementationClass() {
        return String.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Equality rests only on the identifier, so any InjectableBean that reports the same id
        // counts as equal.
        if (obj instanceof InjectableBean) {
            return "3f8a5d2c9b1e4f7a6c0d8e2b5a9f1c3d7e4b6a8c".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1066032428;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
