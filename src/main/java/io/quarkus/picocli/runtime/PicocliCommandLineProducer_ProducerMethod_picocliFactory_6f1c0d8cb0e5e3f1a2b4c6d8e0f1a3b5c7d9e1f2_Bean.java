/*
 * Exposes PicocliCommandLineProducer's picocliFactory method as a singleton bean of types
 * CommandLine.IFactory and Object. get never calls create itself: it asks the container's active
 * Singleton context for the instance. That context calls create the first time and returns the
 * stored instance afterward. create fetches the declaring producer through the supplier given at
 * construction and calls its picocliFactory method.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

import picocli.CommandLine;

/**
 * Producer method bean: PicocliCommandLineProducer.picocliFactory()
 */
public class PicocliCommandLineProducer_ProducerMethod_picocliFactory_6f1c0d8cb0e5e3f1a2b4c6d8e0f1a3b5c7d9e1f2_Bean
        implements InjectableBean, Supplier {
    private final Set types;

    private final Supplier declaringProviderSupplier;

    public PicocliCommandLineProducer_ProducerMethod_picocliFactory_6f1c0d8cb0e5e3f1a2b4c6d8e0f1a3b5c7d9e1f2_Bean(
            Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.types = Sets.of(CommandLine.IFactory.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "6f1c0d8cb0e5e3f1a2b4c6d8e0f1a3b5c7d9e1f2";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public CommandLine.IFactory create(CreationalContext creationalContext) {
        // Called by the Singleton context, so it normally runs once per container; the producer is
        // fetched with a fresh context bound to this bean.
        return ((PicocliCommandLineProducer) ((InjectableReferenceProvider) this.declaringProviderSupplier
                .get()).get(new CreationalContextImpl<>((Contextual) this)))
                        .picocliFactory();
    }

    @Override
    public CommandLine.IFactory get(CreationalContext creationalContext) {
        // The caller's creational context is not used: the Singleton context owns the instance, so
        // it is never added to a caller's parent context as a dependent.
        return (CommandLine.IFactory) Arc
                .container()
                .getActiveContext(Singleton.class)
                .get((Contextual) this,
                        new CreationalContextImpl((Contextual) this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Must name the same context that get looks up, Singleton in both places, or get and the
        // reported scope would disagree.
        return Singleton.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return PicocliCommandLineProducer.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean that reports the same identifier string counts as equal.
        return getIdentifier().equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed constant, consistent with equality between instances of this class.
        return -1384530216;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
