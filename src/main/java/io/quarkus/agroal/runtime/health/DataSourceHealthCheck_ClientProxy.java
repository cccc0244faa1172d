/*
 * Stands in for a DataSourceHealthCheck by subclassing it and sending call and toString to the
 * instance that ClientProxies.getApplicationScopedDelegate resolves from the bean and context
 * captured at construction. Each health check therefore runs on the resolved target, not on this
 * proxy's own inherited state.
 */
package io.quarkus.agroal.runtime.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class DataSourceHealthCheck_ClientProxy extends io.quarkus.agroal.runtime.health.DataSourceHealthCheck implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Needs the Arc container running, since both the bean and its scope's active context come
     * from it.
     */
    public DataSourceHealthCheck_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(this.bean.getScope());
    }

    private io.quarkus.agroal.runtime.health.DataSourceHealthCheck arc$delegate() {
        return (io.quarkus.agroal.runtime.health.DataSourceHealthCheck) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    /**
     * Returns the target's HealthCheckResponse unchanged.
     */
    @Override
    public org.eclipse.microprofile.health.HealthCheckResponse call() {
        return this.arc$delegate().call();
    }

    @Override
    public String toString() {
        return this.arc$delegate().toString();
    }
}
