/*
 * Acts as a CassandraClientProducer in place of the real one. It subclasses the producer and hands
 * every overridden call to the instance resolved through
 * ClientProxies.getApplicationScopedDelegate: the three session-producing methods, the setters,
 * the add methods that take class names, and isProduced. The constructor captures the bean for the
 * given identifier and the context active for that bean's scope. Nothing else is stored, so this
 * proxy has no state of its own beyond those two references.
 */
package com.datastax.oss.quarkus.runtime.internal.quarkus;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class CassandraClientProducer_ClientProxy extends CassandraClientProducer implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Must run while the Arc container is up, because Arc.container() supplies both the bean
     * looked up by beanId and the context for its scope. The bean's getScope result decides which
     * context is captured.
     */
    public CassandraClientProducer_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(this.bean.getScope());
    }

    private CassandraClientProducer arc$delegate() {
        return (CassandraClientProducer) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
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
    public java.util.concurrent.CompletionStage<com.datastax.oss.quarkus.runtime.api.session.QuarkusCqlSession> produceQuarkusCqlSessionStage(com.datastax.oss.quarkus.runtime.api.config.CassandraClientConfig arg0, io.netty.channel.EventLoopGroup arg1) {
        return this.arc$delegate().produceQuarkusCqlSessionStage(arg0, arg1);
    }

    /**
     * The ExecutionException and InterruptedException thrown by the target pass straight through
     * to the caller unchanged.
     */
    @Override
    public com.datastax.oss.quarkus.runtime.api.session.QuarkusCqlSession produceQuarkusCqlSession(java.util.concurrent.CompletionStage<com.datastax.oss.quarkus.runtime.api.session.QuarkusCqlSession> arg0, com.datastax.oss.quarkus.runtime.api.config.CassandraClientConfig arg1) throws java.util.concurrent.ExecutionException, java.lang.InterruptedException {
        return this.arc$delegate().produceQuarkusCqlSession(arg0, arg1);
    }

    @Override
    public io.smallrye.mutiny.Uni<com.datastax.oss.quarkus.runtime.api.session.QuarkusCqlSession> produceQuarkusCqlSessionUni(java.util.concurrent.CompletionStage<com.datastax.oss.quarkus.runtime.api.session.QuarkusCqlSession> arg0) {
        return this.arc$delegate().produceQuarkusCqlSessionUni(arg0);
    }

    /**
     * Values given to the setters and add methods land on the resolved target each time; this
     * proxy keeps no copy of them.
     */
    @Override
    public void setMetricsFactoryClassName(java.lang.String arg0) {
        this.arc$delegate().setMetricsFactoryClassName(arg0);
    }

    @Override
    public void setMetricRegistry(java.lang.Object arg0) {
        this.arc$delegate().setMetricRegistry(arg0);
    }

    @Override
    public void setProtocolCompression(java.lang.String arg0) {
        this.arc$delegate().setProtocolCompression(arg0);
    }

    @Override
    public void addRequestTrackerClass(java.lang.String arg0) {
        this.arc$delegate().addRequestTrackerClass(arg0);
    }

    @Override
    public void addSchemaChangeListenerClass(java.lang.String arg0) {
        this.arc$delegate().addSchemaChangeListenerClass(arg0);
    }

    @Override
    public void addNodeStateListenerClass(java.lang.String arg0) {
        this.arc$delegate().addNodeStateListenerClass(arg0);
    }

    @Override
    public boolean isProduced() {
        return this.arc$delegate().isProduced();
    }

    @Override
    public String toString() {
        return this.arc$delegate().toString();
    }
}
