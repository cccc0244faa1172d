/*
 * Builds PicocliRunner, which GeneratedMain passes to Quarkus.run, as a bean of types
 * PicocliRunner, QuarkusApplication and Object. create first resolves the CommandLine through the
 * supplier given at construction, then an Event for CommandLine.ParseResult from a provider made
 * here. It resolves each under a child of the caller's creational context and passes both to the
 * PicocliRunner constructor. get then records the runner in the parent context if dependents were
 * created.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.QuarkusApplication;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;

import java.util.Set;
import java.util.function.Supplier;

import picocli.CommandLine;

/**
 * Bean class: io.quarkus.picocli.runtime.PicocliRunner
 */
public class PicocliRunner_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Supplier of the provider for the CommandLine bean, taken from the constructor argument.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Returns the same EventProvider on every call, built once in the constructor and shared by
     * every runner this bean creates.
     */
    private final Supplier injectProviderSupplier2;

    public PicocliRunner_Bean(Supplier commandLineSupplier) {
        this.injectProviderSupplier1 = commandLineSupplier;
        // The event type is CommandLine.ParseResult, with the default qualifiers.
        this.injectProviderSupplier2 = new FixedValueSupplier(
                new EventProvider(CommandLine.ParseResult.class, Qualifiers.DEFAULT_QUALIFIERS, null));
        this.types = Sets.of(PicocliRunner.class, QuarkusApplication.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "9c1e3a5b7d9f1b3d5f7a9c1e3b5d7f9a1c3e5b7d";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public PicocliRunner create(CreationalContext creationalContext) {
        InjectableReferenceProvider commandLineProvider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // The child contexts make the CommandLine and the Event dependents of this runner's
        // creation, so they share its lifecycle.
        CommandLine commandLine = (CommandLine) commandLineProvider
                .get(CreationalContextImpl.child(commandLineProvider, creationalContext));
        InjectableReferenceProvider eventProvider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
        Event event = (Event) eventProvider.get(CreationalContextImpl.child(eventProvider, creationalContext));
        // Both dependencies must be resolved before the runner can be constructed, because they
        // are its constructor arguments.
        return new PicocliRunner(commandLine, event);
    }

    @Override
    public PicocliRunner get(CreationalContext creationalContext) {
        PicocliRunner instance = create(creationalContext);
        // The runner is recorded in the parent context only when creation made dependent
        // instances, such as the CommandLine or the Event.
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
    public Class getBeanClass() {
        return PicocliRunner.class;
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
        return 1623305917;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
