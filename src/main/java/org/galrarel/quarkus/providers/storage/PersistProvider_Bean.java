/*
 * Registers PersistProvider with the ArC container as an application-scoped bean and makes its
 * instances by field injection. The constructor turns the three given suppliers, plus an Instance
 * lookup of the BackendBuilder beans, into fixed suppliers bound to the four target fields.
 * Callers going through get(CreationalContext) receive one shared client proxy, while create
 * builds the real instance when the context needs it. The proxy then forwards calls to that
 * instance.
 */
package org.galrarel.quarkus.providers.storage;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.galrarel.quarkus.config.VersionStoreConfig;
import jakarta.inject.Named_ArcAnnotationLiteral;
import org.galrarel.versioned.storage.common.config.StoreConfig;

/**
 * Bean class: org.galrarel.quarkus.providers.storage.PersistProvider, scope: ApplicationScoped.
 */
public class PersistProvider_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier backendBuildersSupplier;
    private final Supplier versionStoreConfigSupplier;
    private final Supplier storeConfigSupplier;
    private final Supplier repositoryIdSupplier;
    /**
     * Created on first use by proxy(); volatile so that a proxy published by one thread is seen by
     * other threads.
     */
    private volatile PersistProvider_ClientProxy proxy;

    public PersistProvider_Bean(Supplier versionStoreConfigProviderSupplier, Supplier storeConfigProviderSupplier,
            Supplier repositoryIdProviderSupplier) {
        Set annotations = Set.of(InjectLiteral.INSTANCE);
        // Instance<BackendBuilder> with @Any, so builders of every @StoreType qualifier are
        // reachable and PersistProvider can pick one later.
        this.backendBuildersSupplier = new FixedValueSupplier(new InstanceProvider(
                new ParameterizedTypeImpl(Instance.class, new Type[] { BackendBuilder.class }),
                Set.of(Any.Literal.INSTANCE), this, annotations,
                Reflections.findField(PersistProvider.class, "backendBuilders"), -1, false));
        this.versionStoreConfigSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                versionStoreConfigProviderSupplier, VersionStoreConfig.class, Qualifiers.IP_DEFAULT_QUALIFIERS,
                annotations, Reflections.findField(PersistProvider.class, "versionStoreConfig"), -1, false));
        this.storeConfigSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                storeConfigProviderSupplier, StoreConfig.class, Qualifiers.IP_DEFAULT_QUALIFIERS, annotations,
                Reflections.findField(PersistProvider.class, "storeConfig"), -1, false));
        // Unlike the two config fields, the repository id is matched by its name qualifier, not by
        // default qualifiers.
        this.repositoryIdSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                repositoryIdProviderSupplier, String.class,
                Set.of(new Named_ArcAnnotationLiteral("nessie.beans.repository-id")), annotations,
                Reflections.findField(PersistProvider.class, "repositoryId"), -1, false));
        this.types = Sets.of(PersistProvider.class, Object.class);
    }

    private PersistProvider_ClientProxy proxy() {
        // Reads the field once so the null check and the return use the same value.
        PersistProvider_ClientProxy localProxy = proxy;
        if (localProxy == null) {
            localProxy = new PersistProvider_ClientProxy(getIdentifier());
            proxy = localProxy;
        }
        return localProxy;
    }

    @Override
    public String getIdentifier() {
        return "3c1f8c0e6b9a4d2f7e5a1b3c5d7e9f1a2b4c6d8e";
    }

    @Override
    public Object get() {
        return this;
    }

    private Object inject(Supplier supplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        // The child creational context ties dependent objects made for the field to this instance,
        // so they are destroyed with it.
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    @Override
    public PersistProvider create(CreationalContext creationalContext) {
        // Built with the no-arg constructor and then filled field by field, so the PersistProvider
        // constructor runs before any injected value is set.
        PersistProvider provider = new PersistProvider();
        provider.backendBuilders = (Instance) inject(backendBuildersSupplier, creationalContext);
        provider.versionStoreConfig = (VersionStoreConfig) inject(versionStoreConfigSupplier, creationalContext);
        provider.storeConfig = (StoreConfig) inject(storeConfigSupplier, creationalContext);
        provider.repositoryId = (String) inject(repositoryIdSupplier, creationalContext);
        return provider;
    }

    @Override
    public PersistProvider get(CreationalContext creationalContext) {
        // Hands out the shared proxy; create makes the real instance only when the application
        // context first needs one.
        return proxy();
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
        return PersistProvider.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality rests on the identifier alone, so any InjectableBean reporting the same
        // identifier counts as equal.
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value, so equal instances of this class always hash alike.
        return 1009232558;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
