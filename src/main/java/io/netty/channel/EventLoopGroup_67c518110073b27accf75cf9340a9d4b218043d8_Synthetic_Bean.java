/*
 * Describes an EventLoopGroup bean qualified with MainEventLoopGroup and Any and held in Singleton
 * scope. Its instance is produced by a function looked up at creation time in
 * ArcRecorder.syntheticBeanProviders. get(CreationalContext) asks the active Singleton context for
 * the instance, and that context calls create only when none exists yet. create wraps the
 * creational context with empty parameter and injection maps and passes it to createSynthetic.
 */
package io.netty.channel;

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
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Synthetic bean: io.netty.channel.EventLoopGroup, created at runtime init by the function that SyntheticBeansProcessor.initRuntime registers.
 */
public class EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Set qualifiers;

    public EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8_Synthetic_Bean() {
        this.types = Sets.of(io.netty.channel.EventLoopGroup.class, Object.class);
        this.qualifiers = Sets.of(new AnnotationLiteral<io.quarkus.netty.MainEventLoopGroup>() {}, Any.Literal.INSTANCE);
    }

    @Override
    public String getIdentifier() {
        return "67c518110073b27accf75cf9340a9d4b218043d8";
    }

    /**
     * As a Supplier, the bean hands out itself, not an EventLoopGroup.
     */
    @Override
    public Object get() {
        return this;
    }

    /**
     * If no provider function is registered under the key when creation runs, for example before
     * runtime initialization has stored it, this throws CreationException rather than returning
     * null.
     */
    private Object createSynthetic(SyntheticCreationalContext context) {
        Function function = (Function) ArcRecorder.syntheticBeanProviders
                .get("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8");
        if (function != null) {
            return function.apply(context);
        }
        throw new CreationException(
                "Synthetic bean instance for io.netty.channel.EventLoopGroup not initialized yet: io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8");
    }

    @Override
    public Object create(CreationalContext creationalContext) {
        return createSynthetic(new SyntheticCreationalContextImpl(creationalContext, Collections.emptyMap(),
                Collections.emptyMap()));
    }

    /**
     * The caller's creational context is not used. A fresh CreationalContextImpl bound to this
     * bean goes to the Singleton context, so repeated calls return the same stored instance.
     */
    @Override
    public Object get(CreationalContext creationalContext) {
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
        return io.netty.channel.EventLoopGroup.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    /**
     * Two beans are equal when their identifiers match, whatever their class; hashCode is a fixed
     * constant.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 108810625;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
