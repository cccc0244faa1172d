/*
 * Exposes PicocliCommandLineProducer's picocliCommandLine method as a default bean of types
 * CommandLine and Object. It gets two suppliers at construction: one gives the provider of the
 * declaring producer bean, the other the provider of the PicocliCommandLineFactory argument. Each
 * create call resolves the factory under a child of the caller's creational context, fetches the
 * producer instance and calls picocliCommandLine(factory). get calls create and, when that made
 * dependent instances, records the result in the parent context. Equality rests on the identifier
 * string alone.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

import picocli.CommandLine;

/**
 * Producer method bean: PicocliCommandLineProducer.picocliCommandLine(PicocliCommandLineFactory)
 */
public class PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_2d6e4b8a0c2e4f6a8b0d2f4a6c8e0b2d4f6a8c0e_Bean
        implements InjectableBean, Supplier {
    private final Set types;

    /**
     * Both suppliers are asked again on every create and getDeclaringBean call, so each call uses
     * whatever provider the supplier returns at that moment.
     */
    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier1;

    public PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_2d6e4b8a0c2e4f6a8b0d2f4a6c8e0b2d4f6a8c0e_Bean(
            Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.types = Sets.of(CommandLine.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "2d6e4b8a0c2e4f6a8b0d2f4a6c8e0b2d4f6a8c0e";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public CommandLine create(CreationalContext creationalContext) {
        // The factory is obtained through a child of the caller's context, so any dependents it
        // creates belong to the same chain as the CommandLine built from it.
        InjectableReferenceProvider factoryProvider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        PicocliCommandLineFactory factory = (PicocliCommandLineFactory) factoryProvider
                .get(CreationalContextImpl.child(factoryProvider, creationalContext));
        // The producer instance is fetched with a new context bound to this bean rather than a
        // child of the caller's, and its method receives the resolved factory.
        return ((PicocliCommandLineProducer) ((InjectableReferenceProvider) this.declaringProviderSupplier
                .get()).get(new CreationalContextImpl<>((Contextual) this)))
                        .picocliCommandLine(factory);
    }

    @Override
    public CommandLine get(CreationalContext creationalContext) {
        CommandLine instance = create(creationalContext);
        // The result is recorded in the parent context only when creation left dependent
        // instances, so they can be destroyed with it; with none, nothing is recorded.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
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
    public boolean isDefaultBean() {
        // A default bean is used only when no other bean offers the same type, so an application
        // may supply its own CommandLine in place of this one.
        return true;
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
        // Any InjectableBean that reports the same identifier string counts as equal, whatever its
        // class.
        return getIdentifier().equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed constant, so every instance of this class hashes alike, matching the
        // identifier-based equality among them.
        return 775122061;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
