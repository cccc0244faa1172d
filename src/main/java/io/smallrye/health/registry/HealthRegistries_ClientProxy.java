/*
 * A HealthRegistries subclass that holds no instance of its own. On every call it resolves the
 * current application-scoped HealthRegistries and forwards the four registry getters and toString
 * to it. The bean and its scope's context are resolved once in the constructor from the bean id.
 * That id must name a known bean, because getScope is called on the result.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class HealthRegistries_ClientProxy extends io.smallrye.health.registry.HealthRegistries implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public HealthRegistries_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(this.bean.getScope());
    }

    /**
     * Resolved anew on every call through the stored context, so each forwarded method reaches
     * whatever instance the context currently holds.
     */
    private io.smallrye.health.registry.HealthRegistries arc$delegate() {
        return (io.smallrye.health.registry.HealthRegistries) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public io.smallrye.health.api.HealthRegistry getLivenessRegistry() {
        return this.arc$delegate().getLivenessRegistry();
    }

    @Override
    public io.smallrye.health.api.HealthRegistry getReadinessRegistry() {
        return this.arc$delegate().getReadinessRegistry();
    }

    @Override
    public io.smallrye.health.api.HealthRegistry getStartupRegistry() {
        return this.arc$delegate().getStartupRegistry();
    }

    @Override
    public io.smallrye.health.api.HealthRegistry getWellnessRegistry() {
        return this.arc$delegate().getWellnessRegistry();
    }

    @Override
    public String toString() {
        // Forwarded as well, so the text describes the delegate rather than the proxy.
        return this.arc$delegate().toString();
    }
}
