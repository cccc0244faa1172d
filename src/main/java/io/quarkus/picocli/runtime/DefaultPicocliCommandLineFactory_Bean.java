/*
 * Describes the application-scoped DefaultPicocliCommandLineFactory bean, built from three
 * dependencies: an Instance of Object limited by the TopCommand qualifier, the
 * PicocliConfiguration, and a picocli CommandLine.IFactory. The Instance provider is built in the
 * constructor, while the other two arrive as suppliers from the container. create resolves all
 * three in that order under child creational contexts and passes them to the factory's
 * constructor. get defers to the active ApplicationScoped context, which creates the instance only
 * on first lookup.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.picocli.runtime.annotations.TopCommand_ArcAnnotationLiteral;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Instance;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

import picocli.CommandLine;

/**
 * Bean class: io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory
 */
public class DefaultPicocliCommandLineFactory_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;

    public DefaultPicocliCommandLineFactory_Bean(Supplier picocliConfigurationSupplier, Supplier picocliFactorySupplier) {
        // The Instance type is parameterized with Object, so the TopCommand qualifier, not the
        // type, narrows which beans it yields.
        ParameterizedTypeImpl topCommandType = new ParameterizedTypeImpl(Instance.class, new Type[] { Object.class });
        // This bean is passed as the owner of the Instance provider; the remaining arguments are
        // kept as given.
        InstanceProvider topCommandProvider = new InstanceProvider(topCommandType,
                Set.of(TopCommand_ArcAnnotationLiteral.INSTANCE), this, Collections.emptySet(), null, 0, false);
        // Wrapping the provider in a FixedValueSupplier lets create fetch all three dependencies
        // the same way, through a Supplier.
        this.injectProviderSupplier1 = new FixedValueSupplier(topCommandProvider);
        this.injectProviderSupplier2 = picocliConfigurationSupplier;
        this.injectProviderSupplier3 = picocliFactorySupplier;
        // Listing PicocliCommandLineFactory lets injection points asking for the interface receive
        // this bean.
        this.types = Sets.of(DefaultPicocliCommandLineFactory.class, PicocliCommandLineFactory.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "0e7a1c3b5d7f9a1c3e5b7d9f1a3c5e7b9d1f3a5c";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public DefaultPicocliCommandLineFactory create(CreationalContext creationalContext) {
        InjectableReferenceProvider topCommandProvider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // Each dependency uses a child context, so dependents created for it stay attached to this
        // bean's creational context.
        Instance topCommand = (Instance) topCommandProvider
                .get(CreationalContextImpl.child(topCommandProvider, creationalContext));
        InjectableReferenceProvider configProvider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
        PicocliConfiguration configuration = (PicocliConfiguration) configProvider
                .get(CreationalContextImpl.child(configProvider, creationalContext));
        InjectableReferenceProvider factoryProvider = (InjectableReferenceProvider) this.injectProviderSupplier3.get();
        CommandLine.IFactory factory = (CommandLine.IFactory) factoryProvider
                .get(CreationalContextImpl.child(factoryProvider, creationalContext));
        // Argument order must match the constructor: the Instance, then the configuration, then
        // the factory.
        return new DefaultPicocliCommandLineFactory(topCommand, configuration, factory);
    }

    @Override
    public DefaultPicocliCommandLineFactory get(CreationalContext creationalContext) {
        // The ApplicationScoped context calls create only when it has no stored instance; later
        // lookups return that one.
        return (DefaultPicocliCommandLineFactory) Arc
                .container()
                .getActiveContext(ApplicationScoped.class)
                .get((Contextual) this,
                        new CreationalContextImpl((Contextual) this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return DefaultPicocliCommandLineFactory.class;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails instanceof and returns false.
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        return getIdentifier().equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value, the same for every instance of this class.
        return -1840126541;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
