/*
 * Describes the Singleton DataSources bean and builds its instance. The constructor only stores
 * five suppliers of reference providers. create calls each supplier, then passes the resolved
 * configs, DataSourceSupport, a transaction manager configuration, three transaction objects from
 * a NarayanaJtaProducers made for that call, and Instance handles for AgroalPoolInterceptor and
 * AgroalOpenTelemetryWrapper to the DataSources constructor. get(CreationalContext) goes through
 * the active Singleton context, which calls create only when it holds no instance yet.
 */
package io.quarkus.agroal.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Sets;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers;
import io.quarkus.runtime.generated.Config;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Bean class: io.quarkus.agroal.runtime.DataSources, scope: Singleton. The transaction manager and its registries
 * come from Narayana's producers.
 */
public class DataSources_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier buildTimeConfigSupplier;
    private final Supplier runtimeConfigSupplier;
    private final Supplier jdbcBuildTimeConfigSupplier;
    private final Supplier jdbcRuntimeConfigSupplier;
    private final Supplier dataSourceSupportSupplier;

    public DataSources_Bean(Supplier buildTimeConfigSupplier, Supplier runtimeConfigSupplier,
            Supplier jdbcBuildTimeConfigSupplier, Supplier jdbcRuntimeConfigSupplier, Supplier dataSourceSupportSupplier) {
        this.buildTimeConfigSupplier = buildTimeConfigSupplier;
        this.runtimeConfigSupplier = runtimeConfigSupplier;
        this.jdbcBuildTimeConfigSupplier = jdbcBuildTimeConfigSupplier;
        this.jdbcRuntimeConfigSupplier = jdbcRuntimeConfigSupplier;
        this.dataSourceSupportSupplier = dataSourceSupportSupplier;
        this.types = Sets.of(DataSources.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "7b2e4d6f8a0c1e3b5d7f9a2c4e6b8d0f1a3c5e7b";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Takes the provider from the supplier at call time, not at construction, and fetches its
     * reference through a child of the given creational context.
     */
    private Object inject(Supplier supplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    /**
     * Builds a CDI Instance handle for the given type with default qualifiers. DataSources can
     * then look up zero, one or many matching beans later, instead of needing exactly one at
     * creation.
     */
    private Instance instance(Class type, CreationalContext creationalContext) {
        InstanceProvider provider = new InstanceProvider(new ParameterizedTypeImpl(Instance.class, new Type[] { type }),
                Qualifiers.IP_DEFAULT_QUALIFIERS, this, Collections.emptySet(), null, 0, false);
        return (Instance) provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    @Override
    public DataSources create(CreationalContext creationalContext) {
        // A new NarayanaJtaProducers is made on each create call. Its transactionManager,
        // xaResourceRecoveryRegistry and transactionSynchronizationRegistry results fill three
        // constructor arguments.
        NarayanaJtaProducers transactions = new NarayanaJtaProducers();
        // Arguments are evaluated left to right, so the four configs are resolved first and the
        // two Instance handles last. Each cast fails with ClassCastException if a supplier yields
        // an object of another type.
        return new DataSources((DataSourcesBuildTimeConfig) inject(buildTimeConfigSupplier, creationalContext),
                (DataSourcesRuntimeConfig) inject(runtimeConfigSupplier, creationalContext),
                (DataSourcesJdbcBuildTimeConfig) inject(jdbcBuildTimeConfigSupplier, creationalContext),
                (DataSourcesJdbcRuntimeConfig) inject(jdbcRuntimeConfigSupplier, creationalContext),
                Config.TransactionManagerConfiguration_2, transactions.transactionManager(),
                transactions.xaResourceRecoveryRegistry(), transactions.transactionSynchronizationRegistry(),
                (DataSourceSupport) inject(dataSourceSupportSupplier, creationalContext),
                instance(io.agroal.api.AgroalPoolInterceptor.class, creationalContext),
                instance(AgroalOpenTelemetryWrapper.class, creationalContext));
    }

    /**
     * The caller's creational context is ignored. A new CreationalContextImpl for this bean goes
     * to the Singleton context, so every caller shares one DataSources instance.
     */
    @Override
    public DataSources get(CreationalContext creationalContext) {
        return (DataSources) Arc.container().getActiveContext(Singleton.class).get((Contextual) this,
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
        return DataSources.class;
    }

    /**
     * Beans are equal when their identifiers match, whatever their class.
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
        return -1169412107;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
