/*
 * Presents an OpenTelemetry Baggage without holding any entries itself. It implements the Baggage
 * interface and sends every method, including size, asMap, getEntryValue, makeCurrent and
 * toString, to the instance that ClientProxies.getApplicationScopedDelegate resolves. That lookup
 * uses the bean and context captured in the constructor. The target is looked up on each call and
 * never stored in a field.
 */
package io.opentelemetry.api.baggage;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class TracerProducer_ProducerMethod_getBaggage_1f56da7c5de2316d34c2df862212238a071170eb_ClientProxy implements ClientProxy, io.opentelemetry.api.baggage.Baggage {
    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * The beanId must name a bean known to the container. The scope that bean reports selects
     * which active context is stored for later lookups.
     */
    public TracerProducer_ProducerMethod_getBaggage_1f56da7c5de2316d34c2df862212238a071170eb_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(this.bean.getScope());
    }

    /**
     * Casts the looked-up object to Baggage, so a target of another type fails here with
     * ClassCastException on the first forwarded call.
     */
    private io.opentelemetry.api.baggage.Baggage arc$delegate() {
        return (io.opentelemetry.api.baggage.Baggage) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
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
    public io.opentelemetry.context.Context storeInContext(io.opentelemetry.context.Context arg0) {
        return this.arc$delegate().storeInContext(arg0);
    }

    @Override
    public int size() {
        return this.arc$delegate().size();
    }

    @Override
    public boolean isEmpty() {
        return this.arc$delegate().isEmpty();
    }

    @Override
    public void forEach(java.util.function.BiConsumer<? super java.lang.String, ? super io.opentelemetry.api.baggage.BaggageEntry> arg0) {
        this.arc$delegate().forEach(arg0);
    }

    @Override
    public java.util.Map<java.lang.String, io.opentelemetry.api.baggage.BaggageEntry> asMap() {
        return this.arc$delegate().asMap();
    }

    @Override
    public java.lang.String getEntryValue(java.lang.String arg0) {
        return this.arc$delegate().getEntryValue(arg0);
    }

    @Override
    public io.opentelemetry.api.baggage.BaggageBuilder toBuilder() {
        return this.arc$delegate().toBuilder();
    }

    @Override
    public io.opentelemetry.context.Scope makeCurrent() {
        return this.arc$delegate().makeCurrent();
    }

    @Override
    public String toString() {
        return this.arc$delegate().toString();
    }
}
