/*
 * Gives injection points an OpenTelemetry Span that forwards every Span method to the Span
 * resolved by ClientProxies.getApplicationScopedDelegate. This covers setAttribute, addEvent,
 * setStatus, recordException, updateName, end and the rest, and the lookup uses the bean and
 * context fetched in the constructor. The proxy keeps only those two references and looks up the
 * target again for each call. Builder-style methods return the target's result unchanged, not this
 * proxy. In a chain such as span.setAttribute(...).addEvent(...), the later calls therefore go to
 * the object the first call returned.
 */
package io.opentelemetry.api.trace;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class TracerProducer_ProducerMethod_getSpan_4796bb0b752bdaaa17409ff716e30d2bac046a8c_ClientProxy implements ClientProxy, io.opentelemetry.api.trace.Span {
    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Resolves the bean by identifier first and then the active context, because the context is
     * chosen from bean.getScope().
     */
    public TracerProducer_ProducerMethod_getSpan_4796bb0b752bdaaa17409ff716e30d2bac046a8c_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(this.bean.getScope());
    }

    /**
     * Every Span method below starts by calling this, so each call costs one lookup through the
     * stored context and bean.
     */
    private io.opentelemetry.api.trace.Span arc$delegate() {
        return (io.opentelemetry.api.trace.Span) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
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
    public io.opentelemetry.api.trace.Span setAttribute(java.lang.String arg0, java.lang.String arg1) {
        return this.arc$delegate().setAttribute(arg0, arg1);
    }

    @Override
    public io.opentelemetry.api.trace.Span setAttribute(java.lang.String arg0, long arg1) {
        return this.arc$delegate().setAttribute(arg0, arg1);
    }

    @Override
    public io.opentelemetry.api.trace.Span setAttribute(java.lang.String arg0, double arg1) {
        return this.arc$delegate().setAttribute(arg0, arg1);
    }

    @Override
    public io.opentelemetry.api.trace.Span setAttribute(java.lang.String arg0, boolean arg1) {
        return this.arc$delegate().setAttribute(arg0, arg1);
    }

    /**
     * The generic overload keeps the AttributeKey's type parameter T, so the compiler checks that
     * the key and value types agree before the call is forwarded.
     */
    @Override
    public <T> io.opentelemetry.api.trace.Span setAttribute(io.opentelemetry.api.common.AttributeKey<T> arg0, T arg1) {
        return this.arc$delegate().setAttribute(arg0, arg1);
    }

    /**
     * Overload for a Long key given an int value; the int is passed through unchanged, and any
     * widening is left to the target.
     */
    @Override
    public io.opentelemetry.api.trace.Span setAttribute(io.opentelemetry.api.common.AttributeKey<java.lang.Long> arg0, int arg1) {
        return this.arc$delegate().setAttribute(arg0, arg1);
    }

    @Override
    public io.opentelemetry.api.trace.Span setAllAttributes(io.opentelemetry.api.common.Attributes arg0) {
        return this.arc$delegate().setAllAttributes(arg0);
    }

    @Override
    public io.opentelemetry.api.trace.Span addEvent(java.lang.String arg0) {
        return this.arc$delegate().addEvent(arg0);
    }

    /**
     * The timestamp overloads pass either the long amount with its TimeUnit or an Instant straight
     * to the target, without converting between them.
     */
    @Override
    public io.opentelemetry.api.trace.Span addEvent(java.lang.String arg0, long arg1, java.util.concurrent.TimeUnit arg2) {
        return this.arc$delegate().addEvent(arg0, arg1, arg2);
    }

    @Override
    public io.opentelemetry.api.trace.Span addEvent(java.lang.String arg0, java.time.Instant arg1) {
        return this.arc$delegate().addEvent(arg0, arg1);
    }

    @Override
    public io.opentelemetry.api.trace.Span addEvent(java.lang.String arg0, io.opentelemetry.api.common.Attributes arg1) {
        return this.arc$delegate().addEvent(arg0, arg1);
    }

    @Override
    public io.opentelemetry.api.trace.Span addEvent(java.lang.String arg0, io.opentelemetry.api.common.Attributes arg1, long arg2, java.util.concurrent.TimeUnit arg3) {
        return this.arc$delegate().addEvent(arg0, arg1, arg2, arg3);
    }

    @Override
    public io.opentelemetry.api.trace.Span addEvent(java.lang.String arg0, io.opentelemetry.api.common.Attributes arg1, java.time.Instant arg2) {
        return this.arc$delegate().addEvent(arg0, arg1, arg2);
    }

    @Override
    public io.opentelemetry.api.trace.Span setStatus(io.opentelemetry.api.trace.StatusCode arg0) {
        return this.arc$delegate().setStatus(arg0);
    }

    @Override
    public io.opentelemetry.api.trace.Span setStatus(io.opentelemetry.api.trace.StatusCode arg0, java.lang.String arg1) {
        return this.arc$delegate().setStatus(arg0, arg1);
    }

    @Override
    public io.opentelemetry.api.trace.Span recordException(java.lang.Throwable arg0) {
        return this.arc$delegate().recordException(arg0);
    }

    @Override
    public io.opentelemetry.api.trace.Span recordException(java.lang.Throwable arg0, io.opentelemetry.api.common.Attributes arg1) {
        return this.arc$delegate().recordException(arg0, arg1);
    }

    @Override
    public io.opentelemetry.api.trace.Span updateName(java.lang.String arg0) {
        return this.arc$delegate().updateName(arg0);
    }

    /**
     * The end overloads return nothing; ending applies to whatever Span is resolved at the moment
     * of the call.
     */
    @Override
    public void end() {
        this.arc$delegate().end();
    }

    @Override
    public void end(long arg0, java.util.concurrent.TimeUnit arg1) {
        this.arc$delegate().end(arg0, arg1);
    }

    @Override
    public void end(java.time.Instant arg0) {
        this.arc$delegate().end(arg0);
    }

    @Override
    public io.opentelemetry.api.trace.SpanContext getSpanContext() {
        return this.arc$delegate().getSpanContext();
    }

    @Override
    public boolean isRecording() {
        return this.arc$delegate().isRecording();
    }

    @Override
    public io.opentelemetry.context.Context storeInContext(io.opentelemetry.context.Context arg0) {
        return this.arc$delegate().storeInContext(arg0);
    }

    @Override
    public io.opentelemetry.context.Scope makeCurrent() {
        return this.arc$delegate().makeCurrent();
    }

    /**
     * Even toString goes to the target, so printing the proxy triggers a lookup like any other
     * call.
     */
    @Override
    public String toString() {
        return this.arc$delegate().toString();
    }
}
