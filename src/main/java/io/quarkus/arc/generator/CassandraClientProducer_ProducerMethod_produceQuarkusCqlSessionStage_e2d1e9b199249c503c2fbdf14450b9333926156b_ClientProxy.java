/*
 * Stands in for the application-scoped CompletionStage of QuarkusCqlSession that a producer method
 * yields, so injection points can hold a reference before the stage is resolved. The constructor
 * finds the bean and its context once. After that, every CompletionStage method asks ClientProxies
 * for the current contextual instance through arc$delegate and passes its arguments through
 * unchanged. Stages returned by these calls come straight from the delegate, so a chain leaves the
 * proxy after its first step. toString is forwarded too, so printing the proxy resolves the
 * contextual instance.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import com.datastax.oss.quarkus.runtime.api.session.QuarkusCqlSession;

public class CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionStage_e2d1e9b199249c503c2fbdf14450b9333926156b_ClientProxy implements ClientProxy, java.util.concurrent.CompletionStage<QuarkusCqlSession> {
    /**
     * Bean metadata looked up by id. arc_bean returns it, and it selects the context and instance
     * that every call reaches.
     */
    private final InjectableBean bean;
    /**
     * Context that was active for the bean's scope when the proxy was built; it is kept so that no
     * call has to repeat the scope lookup.
     */
    private final InjectableContext context;

    /**
     * Takes the identifier under which the container registered the bean. Both lookups run here,
     * once, so the container has to exist when the proxy is constructed.
     */
    public CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionStage_e2d1e9b199249c503c2fbdf14450b9333926156b_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(this.bean.getScope());
    }

    /**
     * Resolved on every call rather than cached, so each forwarded method reaches whatever
     * instance the context holds at that moment. The cast is unchecked and relies on the bean
     * producing a CompletionStage.
     */
    private java.util.concurrent.CompletionStage<QuarkusCqlSession> arc$delegate() {
        return (java.util.concurrent.CompletionStage<QuarkusCqlSession>) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    /**
     * Gives the container the same delegate that the forwarding methods use.
     */
    @Override
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    /**
     * Transformation stage: the function receives the session once the delegate completes
     * normally. The returned stage is a new one built by the delegate, not by this proxy.
     */
    @Override
    public <U> java.util.concurrent.CompletionStage<U> thenApply(java.util.function.Function<? super QuarkusCqlSession, ? extends U> arg0) {
        return this.arc$delegate().thenApply(arg0);
    }

    /**
     * Without an executor, the async variants run the callback on the delegate's default
     * asynchronous facility.
     */
    @Override
    public <U> java.util.concurrent.CompletionStage<U> thenApplyAsync(java.util.function.Function<? super QuarkusCqlSession, ? extends U> arg0) {
        return this.arc$delegate().thenApplyAsync(arg0);
    }

    /**
     * Same as the variant above, except that the caller chooses the executor that runs the
     * function.
     */
    @Override
    public <U> java.util.concurrent.CompletionStage<U> thenApplyAsync(java.util.function.Function<? super QuarkusCqlSession, ? extends U> arg0, java.util.concurrent.Executor arg1) {
        return this.arc$delegate().thenApplyAsync(arg0, arg1);
    }

    /**
     * Consumer variants give a stage of Void that completes after the consumer has run on the
     * session.
     */
    @Override
    public java.util.concurrent.CompletionStage<java.lang.Void> thenAccept(java.util.function.Consumer<? super QuarkusCqlSession> arg0) {
        return this.arc$delegate().thenAccept(arg0);
    }

    @Override
    public java.util.concurrent.CompletionStage<java.lang.Void> thenAcceptAsync(java.util.function.Consumer<? super QuarkusCqlSession> arg0) {
        return this.arc$delegate().thenAcceptAsync(arg0);
    }

    @Override
    public java.util.concurrent.CompletionStage<java.lang.Void> thenAcceptAsync(java.util.function.Consumer<? super QuarkusCqlSession> arg0, java.util.concurrent.Executor arg1) {
        return this.arc$delegate().thenAcceptAsync(arg0, arg1);
    }

    /**
     * Run variants ignore the session value and only wait for the delegate to complete.
     */
    @Override
    public java.util.concurrent.CompletionStage<java.lang.Void> thenRun(java.lang.Runnable arg0) {
        return this.arc$delegate().thenRun(arg0);
    }

    @Override
    public java.util.concurrent.CompletionStage<java.lang.Void> thenRunAsync(java.lang.Runnable arg0) {
        return this.arc$delegate().thenRunAsync(arg0);
    }

    @Override
    public java.util.concurrent.CompletionStage<java.lang.Void> thenRunAsync(java.lang.Runnable arg0, java.util.concurrent.Executor arg1) {
        return this.arc$delegate().thenRunAsync(arg0, arg1);
    }

    /**
     * Joins two stages: the function combines the session with the other stage's value once both
     * complete normally. If either stage fails, the joined stage fails as well.
     */
    @Override
    public <U, V> java.util.concurrent.CompletionStage<V> thenCombine(java.util.concurrent.CompletionStage<? extends U> arg0, java.util.function.BiFunction<? super QuarkusCqlSession, ? super U, ? extends V> arg1) {
        return this.arc$delegate().thenCombine(arg0, arg1);
    }

    @Override
    public <U, V> java.util.concurrent.CompletionStage<V> thenCombineAsync(java.util.concurrent.CompletionStage<? extends U> arg0, java.util.function.BiFunction<? super QuarkusCqlSession, ? super U, ? extends V> arg1) {
        return this.arc$delegate().thenCombineAsync(arg0, arg1);
    }

    @Override
    public <U, V> java.util.concurrent.CompletionStage<V> thenCombineAsync(java.util.concurrent.CompletionStage<? extends U> arg0, java.util.function.BiFunction<? super QuarkusCqlSession, ? super U, ? extends V> arg1, java.util.concurrent.Executor arg2) {
        return this.arc$delegate().thenCombineAsync(arg0, arg1, arg2);
    }

    /**
     * The same join as thenCombine, but the callback returns nothing and the result is a stage of
     * Void.
     */
    @Override
    public <U> java.util.concurrent.CompletionStage<java.lang.Void> thenAcceptBoth(java.util.concurrent.CompletionStage<? extends U> arg0, java.util.function.BiConsumer<? super QuarkusCqlSession, ? super U> arg1) {
        return this.arc$delegate().thenAcceptBoth(arg0, arg1);
    }

    @Override
    public <U> java.util.concurrent.CompletionStage<java.lang.Void> thenAcceptBothAsync(java.util.concurrent.CompletionStage<? extends U> arg0, java.util.function.BiConsumer<? super QuarkusCqlSession, ? super U> arg1) {
        return this.arc$delegate().thenAcceptBothAsync(arg0, arg1);
    }

    @Override
    public <U> java.util.concurrent.CompletionStage<java.lang.Void> thenAcceptBothAsync(java.util.concurrent.CompletionStage<? extends U> arg0, java.util.function.BiConsumer<? super QuarkusCqlSession, ? super U> arg1, java.util.concurrent.Executor arg2) {
        return this.arc$delegate().thenAcceptBothAsync(arg0, arg1, arg2);
    }

    /**
     * Waits for both stages and ignores both of their values.
     */
    @Override
    public java.util.concurrent.CompletionStage<java.lang.Void> runAfterBoth(java.util.concurrent.CompletionStage<?> arg0, java.lang.Runnable arg1) {
        return this.arc$delegate().runAfterBoth(arg0, arg1);
    }

    @Override
    public java.util.concurrent.CompletionStage<java.lang.Void> runAfterBothAsync(java.util.concurrent.CompletionStage<?> arg0, java.lang.Runnable arg1) {
        return this.arc$delegate().runAfterBothAsync(arg0, arg1);
    }

    @Override
    public java.util.concurrent.CompletionStage<java.lang.Void> runAfterBothAsync(java.util.concurrent.CompletionStage<?> arg0, java.lang.Runnable arg1, java.util.concurrent.Executor arg2) {
        return this.arc$delegate().runAfterBothAsync(arg0, arg1, arg2);
    }

    /**
     * Either variants act on the value of whichever stage completes first, the delegate or the
     * given one.
     */
    @Override
    public <U> java.util.concurrent.CompletionStage<U> applyToEither(java.util.concurrent.CompletionStage<? extends QuarkusCqlSession> arg0, java.util.function.Function<? super QuarkusCqlSession, U> arg1) {
        return this.arc$delegate().applyToEither(arg0, arg1);
    }

    @Override
    public <U> java.util.concurrent.CompletionStage<U> applyToEitherAsync(java.util.concurrent.CompletionStage<? extends QuarkusCqlSession> arg0, java.util.function.Function<? super QuarkusCqlSession, U> arg1) {
        return this.arc$delegate().applyToEitherAsync(arg0, arg1);
    }

    @Override
    public <U> java.util.concurrent.CompletionStage<U> applyToEitherAsync(java.util.concurrent.CompletionStage<? extends QuarkusCqlSession> arg0, java.util.function.Function<? super QuarkusCqlSession, U> arg1, java.util.concurrent.Executor arg2) {
        return this.arc$delegate().applyToEitherAsync(arg0, arg1, arg2);
    }

    /**
     * Consumer form of the either join; the resulting stage carries Void.
     */
    @Override
    public java.util.concurrent.CompletionStage<java.lang.Void> acceptEither(java.util.concurrent.CompletionStage<? extends QuarkusCqlSession> arg0, java.util.function.Consumer<? super QuarkusCqlSession> arg1) {
        return this.arc$delegate().acceptEither(arg0, arg1);
    }

    @Override
    public java.util.concurrent.CompletionStage<java.lang.Void> acceptEitherAsync(java.util.concurrent.CompletionStage<? extends QuarkusCqlSession> arg0, java.util.function.Consumer<? super QuarkusCqlSession> arg1) {
        return this.arc$delegate().acceptEitherAsync(arg0, arg1);
    }

    @Override
    public java.util.concurrent.CompletionStage<java.lang.Void> acceptEitherAsync(java.util.concurrent.CompletionStage<? extends QuarkusCqlSession> arg0, java.util.function.Consumer<? super QuarkusCqlSession> arg1, java.util.concurrent.Executor arg2) {
        return this.arc$delegate().acceptEitherAsync(arg0, arg1, arg2);
    }

    /**
     * Runs the action once either stage completes, ignoring both values.
     */
    @Override
    public java.util.concurrent.CompletionStage<java.lang.Void> runAfterEither(java.util.concurrent.CompletionStage<?> arg0, java.lang.Runnable arg1) {
        return this.arc$delegate().runAfterEither(arg0, arg1);
    }

    @Override
    public java.util.concurrent.CompletionStage<java.lang.Void> runAfterEitherAsync(java.util.concurrent.CompletionStage<?> arg0, java.lang.Runnable arg1) {
        return this.arc$delegate().runAfterEitherAsync(arg0, arg1);
    }

    @Override
    public java.util.concurrent.CompletionStage<java.lang.Void> runAfterEitherAsync(java.util.concurrent.CompletionStage<?> arg0, java.lang.Runnable arg1, java.util.concurrent.Executor arg2) {
        return this.arc$delegate().runAfterEitherAsync(arg0, arg1, arg2);
    }

    /**
     * Compose flattens the result: the function returns a further stage, and the returned stage
     * mirrors that stage instead of nesting it.
     */
    @Override
    public <U> java.util.concurrent.CompletionStage<U> thenCompose(java.util.function.Function<? super QuarkusCqlSession, ? extends java.util.concurrent.CompletionStage<U>> arg0) {
        return this.arc$delegate().thenCompose(arg0);
    }

    @Override
    public <U> java.util.concurrent.CompletionStage<U> thenComposeAsync(java.util.function.Function<? super QuarkusCqlSession, ? extends java.util.concurrent.CompletionStage<U>> arg0) {
        return this.arc$delegate().thenComposeAsync(arg0);
    }

    @Override
    public <U> java.util.concurrent.CompletionStage<U> thenComposeAsync(java.util.function.Function<? super QuarkusCqlSession, ? extends java.util.concurrent.CompletionStage<U>> arg0, java.util.concurrent.Executor arg1) {
        return this.arc$delegate().thenComposeAsync(arg0, arg1);
    }

    /**
     * handle receives either the session or the failure, with the other argument null, and maps
     * both cases to a new value. A failure can therefore become a normal result here.
     */
    @Override
    public <U> java.util.concurrent.CompletionStage<U> handle(java.util.function.BiFunction<? super QuarkusCqlSession, java.lang.Throwable, ? extends U> arg0) {
        return this.arc$delegate().handle(arg0);
    }

    @Override
    public <U> java.util.concurrent.CompletionStage<U> handleAsync(java.util.function.BiFunction<? super QuarkusCqlSession, java.lang.Throwable, ? extends U> arg0) {
        return this.arc$delegate().handleAsync(arg0);
    }

    @Override
    public <U> java.util.concurrent.CompletionStage<U> handleAsync(java.util.function.BiFunction<? super QuarkusCqlSession, java.lang.Throwable, ? extends U> arg0, java.util.concurrent.Executor arg1) {
        return this.arc$delegate().handleAsync(arg0, arg1);
    }

    /**
     * whenComplete observes the outcome without changing it; the returned stage carries the same
     * session or the same failure.
     */
    @Override
    public java.util.concurrent.CompletionStage<QuarkusCqlSession> whenComplete(java.util.function.BiConsumer<? super QuarkusCqlSession, ? super java.lang.Throwable> arg0) {
        return this.arc$delegate().whenComplete(arg0);
    }

    @Override
    public java.util.concurrent.CompletionStage<QuarkusCqlSession> whenCompleteAsync(java.util.function.BiConsumer<? super QuarkusCqlSession, ? super java.lang.Throwable> arg0) {
        return this.arc$delegate().whenCompleteAsync(arg0);
    }

    @Override
    public java.util.concurrent.CompletionStage<QuarkusCqlSession> whenCompleteAsync(java.util.function.BiConsumer<? super QuarkusCqlSession, ? super java.lang.Throwable> arg0, java.util.concurrent.Executor arg1) {
        return this.arc$delegate().whenCompleteAsync(arg0, arg1);
    }

    /**
     * exceptionally runs only when the delegate fails and supplies a replacement session. A normal
     * completion passes through untouched.
     */
    @Override
    public java.util.concurrent.CompletionStage<QuarkusCqlSession> exceptionally(java.util.function.Function<java.lang.Throwable, ? extends QuarkusCqlSession> arg0) {
        return this.arc$delegate().exceptionally(arg0);
    }

    /**
     * Async form of exceptionally; the recovery function runs on the default asynchronous facility
     * or on the given executor.
     */
    @Override
    public java.util.concurrent.CompletionStage<QuarkusCqlSession> exceptionallyAsync(java.util.function.Function<java.lang.Throwable, ? extends QuarkusCqlSession> arg0) {
        return this.arc$delegate().exceptionallyAsync(arg0);
    }

    @Override
    public java.util.concurrent.CompletionStage<QuarkusCqlSession> exceptionallyAsync(java.util.function.Function<java.lang.Throwable, ? extends QuarkusCqlSession> arg0, java.util.concurrent.Executor arg1) {
        return this.arc$delegate().exceptionallyAsync(arg0, arg1);
    }

    /**
     * Compose form of exceptionally: the replacement session comes from another stage that the
     * function returns.
     */
    @Override
    public java.util.concurrent.CompletionStage<QuarkusCqlSession> exceptionallyCompose(java.util.function.Function<java.lang.Throwable, ? extends java.util.concurrent.CompletionStage<QuarkusCqlSession>> arg0) {
        return this.arc$delegate().exceptionallyCompose(arg0);
    }

    @Override
    public java.util.concurrent.CompletionStage<QuarkusCqlSession> exceptionallyComposeAsync(java.util.function.Function<java.lang.Throwable, ? extends java.util.concurrent.CompletionStage<QuarkusCqlSession>> arg0) {
        return this.arc$delegate().exceptionallyComposeAsync(arg0);
    }

    @Override
    public java.util.concurrent.CompletionStage<QuarkusCqlSession> exceptionallyComposeAsync(java.util.function.Function<java.lang.Throwable, ? extends java.util.concurrent.CompletionStage<QuarkusCqlSession>> arg0, java.util.concurrent.Executor arg1) {
        return this.arc$delegate().exceptionallyComposeAsync(arg0, arg1);
    }

    /**
     * Returns whatever CompletableFuture the delegate reports for itself; blocking access such as
     * join or get goes through this.
     */
    @Override
    public java.util.concurrent.CompletableFuture<QuarkusCqlSession> toCompletableFuture() {
        return this.arc$delegate().toCompletableFuture();
    }

    @Override
    public String toString() {
        // Forwarded so that the text reflects the delegate; calling it resolves the contextual
        // instance.
        return this.arc$delegate().toString();
    }
}
