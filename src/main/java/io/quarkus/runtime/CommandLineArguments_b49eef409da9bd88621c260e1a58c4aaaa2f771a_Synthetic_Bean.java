/*
 * Exposes the program's command-line arguments as a singleton synthetic bean of type String[],
 * qualified with @CommandLineArguments and @Any. create looks up a function by a fixed key in
 * ArcRecorder.syntheticBeanProviders and applies it to produce the instance. get goes through the
 * container's Singleton context, which calls create once and then keeps returning the same array.
 * Until that function has been registered in the map, creation fails with a CreationException.
 */
package io.quarkus.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.annotations.CommandLineArguments_ArcAnnotationLiteral;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Any;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Synthetic bean: java.lang.String[], created at runtime init by the function that SyntheticBeansProcessor.initRuntime registers.
 */
public class CommandLineArguments_b49eef409da9bd88621c260e1a58c4aaaa2f771a_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Set qualifiers;

    public CommandLineArguments_b49eef409da9bd88621c260e1a58c4aaaa2f771a_Synthetic_Bean() {
        this.types = Sets.of(String[].class, Object.class);
        this.qualifiers = Sets.of(CommandLineArguments_ArcAnnotationLiteral.INSTANCE, Any.Literal.INSTANCE);
    }

    @Override
    public String getIdentifier() {
        return "b49eef409da9bd88621c260e1a58c4aaaa2f771a";
    }

    @Override
    public Object get() {
        return this;
    }

    private Object createSynthetic(SyntheticCreationalContext context) {
        // The key must equal the one the function was stored under; if it does not, or nothing has
        // been stored yet, the lookup gives null and the exception below is thrown.
        Function function = (Function) ArcRecorder.syntheticBeanProviders
                .get("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a");
        if (function != null) {
            // The function's return value becomes the bean instance without further checks.
            return function.apply(context);
        }
        throw new CreationException(
                "Synthetic bean instance for java.lang.String[] not initialized yet: java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a");
    }

    @Override
    public Object create(CreationalContext creationalContext) {
        // The synthetic context wraps the caller's creational context with two empty maps, so the
        // function gets nothing beyond that context.
        return createSynthetic(new SyntheticCreationalContextImpl(creationalContext, Collections.emptyMap(),
                Collections.emptyMap()));
    }

    @Override
    public Object get(CreationalContext creationalContext) {
        // The caller's context is not used: the Singleton context owns the instance, so repeated
        // lookups share one array.
        return Arc.container().getActiveContext(Singleton.class).get((Contextual) this,
                new CreationalContextImpl((Contextual) this));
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
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        // The bean class is the array type itself, since no class of its own produces the
        // instance.
        return String[].class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any InjectableBean that reports the same identifier string counts as equal.
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 189394676;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
