/*
 * Stands in for a CassandraAsyncHealthCheck wherever one is injected. It subclasses the check and
 * forwards sessionBean, call and toString to the instance that
 * ClientProxies.getApplicationScopedDelegate returns for the stored bean and context. The bean and
 * the active context for its scope are fetched once, in the constructor. The target instance is
 * looked up again on every forwarded call rather than kept in a field.
 */
package com.datastax.oss.quarkus.runtime.internal.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class CassandraAsyncHealthCheck_ClientProxy extends com.datastax.oss.quarkus.runtime.internal.health.CassandraAsyncHealthCheck implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public CassandraAsyncHealthCheck_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(this.bean.getScope());
    }

    /**
     * Every forwarding method routes through here, so a change to how the target is found applies
     * to all of them.
     */
    private com.datastax.oss.quarkus.runtime.internal.health.CassandraAsyncHealthCheck arc$delegate() {
        return (com.datastax.oss.quarkus.runtime.internal.health.CassandraAsyncHealthCheck) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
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
    public java.util.concurrent.CompletionStage<com.datastax.oss.quarkus.runtime.api.session.QuarkusCqlSession> sessionBean() {
        return this.arc$delegate().sessionBean();
    }

    @Override
    public io.smallrye.mutiny.Uni<org.eclipse.microprofile.health.HealthCheckResponse> call() {
        return this.arc$delegate().call();
    }

    @Override
    public String toString() {
        return this.arc$delegate().toString();
    }
}
