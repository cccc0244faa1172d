/*
 * Acts as an OpenTelemetry Tracer by forwarding spanBuilder and toString to the Tracer that
 * ClientProxies.getApplicationScopedDelegate resolves from the bean and context captured in the
 * constructor. arc_contextualInstance exposes that same resolved target, and arc_bean exposes the
 * stored bean. No tracer is held in a field, so each spanBuilder call resolves its target afresh.
 */
package io.opentelemetry.api.trace;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class TracerProducer_ProducerMethod_getTracer_d966e02c84dcc89f26dde2c4294d174ee3b55ece_ClientProxy implements ClientProxy, io.opentelemetry.api.trace.Tracer {
    private final InjectableBean bean;
    private final InjectableContext context;

    public TracerProducer_ProducerMethod_getTracer_d966e02c84dcc89f26dde2c4294d174ee3b55ece_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(this.bean.getScope());
    }

    private io.opentelemetry.api.trace.Tracer arc$delegate() {
        return (io.opentelemetry.api.trace.Tracer) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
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
     * Returns the target's SpanBuilder as is; the proxy does not wrap it.
     */
    @Override
    public io.opentelemetry.api.trace.SpanBuilder spanBuilder(java.lang.String arg0) {
        return this.arc$delegate().spanBuilder(arg0);
    }

    @Override
    public String toString() {
        return this.arc$delegate().toString();
    }
}
