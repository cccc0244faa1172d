/*
 * Supplies a singleton bean of type SmallRyeManagedExecutor whose instance is made by a provider
 * function looked up at creation time in ArcRecorder.syntheticBeanProviders. A caller goes through
 * get(CreationalContext), which asks the active Singleton context for the instance. That context
 * calls create only when it holds none yet, and create hands a wrapped creational context to
 * createSynthetic. Bean identity rests only on the identifier string, which equals compares.
 */
package io.smallrye.context;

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

import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Synthetic bean: io.smallrye.context.SmallRyeManagedExecutor, created at runtime init by the function that SyntheticBeansProcessor.initRuntime registers.
 */
public class SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8_Synthetic_Bean implements InjectableBean, Supplier {
    /**
     * The five classes the bean can be injected as; built once in the constructor and returned
     * unchanged by getTypes.
     */
    private final Set types;

    public SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8_Synthetic_Bean() {
        this.types = Sets.of(io.smallrye.context.SmallRyeManagedExecutor.class, org.eclipse.microprofile.context.ManagedExecutor.class, java.util.concurrent.ExecutorService.class, java.util.concurrent.Executor.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "c8a6ee336643116a9fee059a268fd28fbb8024a8";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Looks the provider function up under its key on every call. If nothing is recorded there
     * yet, it throws CreationException, so instances can only be created after the function is
     * registered.
     */
    private Object createSynthetic(SyntheticCreationalContext context) {
        Function function = (Function) ArcRecorder.syntheticBeanProviders
                .get("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8");
        if (function != null) {
            return function.apply(context);
        }
        throw new CreationException(
                "Synthetic bean instance for io.smallrye.context.SmallRyeManagedExecutor not initialized yet: io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8");
    }

    @Override
    public Object create(CreationalContext creationalContext) {
        // Both maps are passed empty, so the provider function gets nothing beyond the caller's
        // creational context.
        return createSynthetic(new SyntheticCreationalContextImpl(creationalContext, Collections.emptyMap(),
                Collections.emptyMap()));
    }

    @Override
    public Object get(CreationalContext creationalContext) {
        // Goes through the Singleton context, so repeated calls share one instance. A new
        // CreationalContextImpl for this bean is used instead of the caller's context.
        return Arc.container().getActiveContext(Singleton.class).get((Contextual) this,
                new CreationalContextImpl((Contextual) this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return io.smallrye.context.SmallRyeManagedExecutor.class;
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
        // Equality is by identifier alone, so any InjectableBean reporting the same identifier
        // string counts as equal.
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed hash is consistent with equals, because the identifier it compares never
        // changes.
        return 210398947;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
