/*
 * Stands in for the QuarkusCqlSession bean wherever it is injected. The constructor resolves the
 * bean by its id and captures the active context for the bean's scope. After that, each session
 * method calls delegate(), which obtains the bean's contextual instance from that context, then
 * forwards the call with its arguments unchanged and returns the result as is. The proxy itself
 * holds no session reference, so every call reaches whatever instance the context currently holds.
 */
package com.datastax.oss.quarkus.runtime.api.session;

import com.datastax.dse.driver.api.core.cql.continuous.ContinuousAsyncResultSet;
import com.datastax.dse.driver.api.core.cql.continuous.ContinuousResultSet;
import com.datastax.dse.driver.api.core.cql.continuous.reactive.ContinuousReactiveResultSet;
import com.datastax.dse.driver.api.core.cql.reactive.ReactiveResultSet;
import com.datastax.dse.driver.api.core.graph.AsyncGraphResultSet;
import com.datastax.dse.driver.api.core.graph.GraphResultSet;
import com.datastax.dse.driver.api.core.graph.GraphStatement;
import com.datastax.dse.driver.api.core.graph.reactive.ReactiveGraphResultSet;
import com.datastax.oss.driver.api.core.CqlIdentifier;
import com.datastax.oss.driver.api.core.context.DriverContext;
import com.datastax.oss.driver.api.core.cql.AsyncResultSet;
import com.datastax.oss.driver.api.core.cql.PrepareRequest;
import com.datastax.oss.driver.api.core.cql.PreparedStatement;
import com.datastax.oss.driver.api.core.cql.ResultSet;
import com.datastax.oss.driver.api.core.cql.SimpleStatement;
import com.datastax.oss.driver.api.core.cql.Statement;
import com.datastax.oss.driver.api.core.metadata.Metadata;
import com.datastax.oss.driver.api.core.metrics.Metrics;
import com.datastax.oss.driver.api.core.session.Request;
import com.datastax.oss.driver.api.core.type.reflect.GenericType;
import com.datastax.oss.quarkus.runtime.api.reactive.MutinyContinuousReactiveResultSet;
import com.datastax.oss.quarkus.runtime.api.reactive.MutinyGraphReactiveResultSet;
import com.datastax.oss.quarkus.runtime.api.reactive.MutinyReactiveResultSet;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletionStage;

public class CassandraClientProducer_ProducerMethod_produceQuarkusCqlSession_d749a4fc8d42ea314b7477f48ceaf21679806f3b_ClientProxy implements ClientProxy, QuarkusCqlSession {

    /**
     * Resolved from the container once in the constructor; every delegate() lookup uses it, and
     * arc_bean returns it.
     */
    private final InjectableBean bean;
    /**
     * Captured once for the bean's scope, so the proxy needs the container to be running when it
     * is constructed, because the constructor calls Arc.container().
     */
    private final InjectableContext context;

    public CassandraClientProducer_ProducerMethod_produceQuarkusCqlSession_d749a4fc8d42ea314b7477f48ceaf21679806f3b_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(bean.getScope());
    }

    /**
     * Nothing is cached here, so each forwarded call performs a fresh lookup in the context; the
     * result is cast to QuarkusCqlSession.
     */
    private QuarkusCqlSession delegate() {
        InjectableBean bean = this.bean;
        return (QuarkusCqlSession) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Gives container code the real session behind this proxy, bypassing the forwarding methods.
     */
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Exceptions thrown by the session, or by the lookup in delegate(), reach the caller of the
     * proxy unchanged.
     */
    public CompletionStage<AsyncResultSet> executeAsync(String query) {
        return delegate().executeAsync(query);
    }


    public CompletionStage<AsyncResultSet> executeAsync(String query, Map<String, Object> values) {
        return delegate().executeAsync(query,values);
    }

    public CompletionStage<AsyncResultSet> executeAsync(String query, Object[] values) {
        return delegate().executeAsync(query,values);
    }

    public com.datastax.oss.driver.api.core.metadata.Metadata getMetadata() {
        return delegate().getMetadata();
    }

    public CompletionStage<Void> closeFuture() {
        return delegate().closeFuture();
    }

    public CompletionStage<PreparedStatement> prepareAsync(PrepareRequest request) {
        return delegate().prepareAsync(request);
    }

    public PreparedStatement prepare(SimpleStatement statement) {
        return delegate().prepare(statement);
    }

    /**
     * toString is forwarded too, so printing the proxy shows the session's text and performs a
     * context lookup.
     */
    public String toString() {
        return delegate().toString();
    }

    public boolean checkSchemaAgreement() {
        return delegate().checkSchemaAgreement();
    }

    /**
     * The graph overload returns the Mutiny-typed result set; the String-only and Statement
     * overloads return MutinyReactiveResultSet.
     */
    public MutinyGraphReactiveResultSet executeReactive(GraphStatement<?> statement) {
        return delegate().executeReactive(statement);
    }

    public ContinuousResultSet executeContinuously(Statement<?> statement) {
        return delegate().executeContinuously(statement);
    }

    public CompletionStage<Void> closeAsync() {
        return delegate().closeAsync();
    }

    public Optional<CqlIdentifier> getKeyspace() {
        return delegate().getKeyspace();
    }

    public PreparedStatement prepare(PrepareRequest request) {
        return delegate().prepare(request);
    }

    public MutinyContinuousReactiveResultSet executeContinuouslyReactive(Statement<?> statement) {
        return delegate().executeContinuouslyReactive(statement);
    }

    public PreparedStatement prepare(String query) {
        return delegate().prepare(query);
    }

    public DriverContext getContext() {
        return delegate().getContext();
    }

    /**
     * Closes the session instance held in the context, not just this proxy, so later calls through
     * the proxy reach that closed instance.
     */
    public void close() {
        delegate().close();
    }

    public CompletionStage<Metadata> refreshSchemaAsync() {
        return delegate().refreshSchemaAsync();
    }

    /**
     * The overloads that take bind values, as an array here or a map below, are declared with the
     * plain driver ReactiveResultSet type rather than the Mutiny one.
     */
    public ReactiveResultSet executeReactive(String query, Object[] values) {
        return delegate().executeReactive(query,values);
    }

    public ResultSet execute(String query, Object[] values) {
        return delegate().execute(query,values);
    }

    public ReactiveResultSet executeReactive(String query, Map<String, Object> values) {
        return delegate().executeReactive(query,values);
    }

    public MutinyReactiveResultSet executeReactive(Statement<?> statement) {
        return delegate().executeReactive(statement);
    }

    public boolean isSchemaMetadataEnabled() {
        return delegate().isSchemaMetadataEnabled();
    }

    public CompletionStage<PreparedStatement> prepareAsync(String query) {
        return delegate().prepareAsync(query);
    }

    public GraphResultSet execute(GraphStatement<?> statement) {
        return delegate().execute(statement);
    }


    /**
     * The blocking form of refreshSchemaAsync below; both forward to the same instance.
     */
    public com.datastax.oss.driver.api.core.metadata.Metadata refreshSchema() {
        return delegate().refreshSchema();
    }

    public CompletionStage<ContinuousAsyncResultSet> executeContinuouslyAsync(Statement<?> statement) {
        return delegate().executeContinuouslyAsync(statement);
    }

    public CompletionStage<AsyncResultSet> executeAsync(Statement<?> statement) {
        return delegate().executeAsync(statement);
    }

    public CompletionStage<AsyncGraphResultSet> executeAsync(GraphStatement<?> statement) {
        return delegate().executeAsync(statement);
    }

    public CompletionStage<PreparedStatement> prepareAsync(SimpleStatement statement) {
        return delegate().prepareAsync(statement);
    }

    public ResultSet execute(String query, Map<String, Object> values) {
        return delegate().execute(query,values);
    }

    public CompletionStage<Metadata> setSchemaMetadataEnabled(Boolean enabled) {
        return delegate().setSchemaMetadataEnabled(enabled);
    }

    public boolean isClosed() {
        return delegate().isClosed();
    }

    public MutinyReactiveResultSet executeReactive(String query) {
        return delegate().executeReactive(query);
    }

    public CompletionStage<Boolean> checkSchemaAgreementAsync() {
        return delegate().checkSchemaAgreementAsync();
    }



    public String getName() {
        return delegate().getName();
    }

    public ResultSet execute(Statement<?> statement) {
        return delegate().execute(statement);
    }

    public Optional<Metrics> getMetrics() {
        return delegate().getMetrics();
    }

    public MutinyContinuousReactiveResultSet executeContinuouslyReactive(String query) {
        return delegate().executeContinuouslyReactive(query);
    }


    public ResultSet execute(String query) {
        return delegate().execute(query);
    }

    /**
     * The request and the expected result type are passed through as given; ResultT is whatever
     * resultType names.
     */
    public <RequestT extends Request, ResultT> ResultT execute(RequestT request, GenericType<ResultT> resultType) {
        return delegate().execute(request,resultType);
    }

    /**
     * Like closeAsync and close, this acts on the instance held in the context.
     */
    public CompletionStage<Void> forceCloseAsync() {
        return delegate().forceCloseAsync();
    }

}
