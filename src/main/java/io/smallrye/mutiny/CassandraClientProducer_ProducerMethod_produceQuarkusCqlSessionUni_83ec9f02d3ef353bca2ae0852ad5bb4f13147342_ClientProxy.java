/*
 * Stands in for the Uni produced by a Cassandra session producer method, so it can be injected
 * before that Uni is needed. The constructor looks up the bean by identifier and caches the
 * context active for its scope. After that, each Uni method resolves the real contextual instance
 * through delegate() and forwards the call unchanged. Nothing about the target is cached, so every
 * call asks the context again.
 */
package io.smallrye.mutiny;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.groups.UniAwait;
import io.smallrye.mutiny.groups.UniConvert;
import io.smallrye.mutiny.groups.UniIfNoItem;
import io.smallrye.mutiny.groups.UniMemoize;
import io.smallrye.mutiny.groups.UniOnCancel;
import io.smallrye.mutiny.groups.UniOnFailure;
import io.smallrye.mutiny.groups.UniOnItem;
import io.smallrye.mutiny.groups.UniOnItemOrFailure;
import io.smallrye.mutiny.groups.UniOnSubscribe;
import io.smallrye.mutiny.groups.UniOnTerminate;
import io.smallrye.mutiny.groups.UniRepeat;
import io.smallrye.mutiny.groups.UniSubscribe;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionUni_83ec9f02d3ef353bca2ae0852ad5bb4f13147342_ClientProxy
        implements ClientProxy, Uni {

  public CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionUni_83ec9f02d3ef353bca2ae0852ad5bb4f13147342_ClientProxy(String identifier) {
    super();
    // The bean must be assigned first, because the next line reads its scope.
    bean = Arc.container().bean(identifier);
    // The context is captured once here, so the context active at construction is the one used for
    // every later call.
    context = Arc.container().getActiveContext(this.bean.getScope());
  }

  private final InjectableBean bean;

  private final InjectableContext context;

  private Uni delegate() {
    InjectableBean bean = this.bean;
    // Resolves the bean's instance from the captured context on each call and casts it to Uni.
    return (Uni) ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  @Override
  public UniOnSubscribe onSubscription() {
    // Every operator below forwards to a freshly resolved delegate. The Uni or group it returns
    // belongs to the target, so further chaining runs on that object rather than on this proxy.
    return delegate().onSubscription();
  }

  @Override
  public UniOnItemOrFailure onItemOrFailure() {
    return delegate().onItemOrFailure();
  }

  @Override
  public Uni<Void> replaceWithVoid() {
    return delegate().replaceWithVoid();
  }

  @Override
  public Multi toMulti() {
    return delegate().toMulti();
  }

  @Override
  public UniConvert convert() {
    return delegate().convert();
  }

  @Override
  public UniOnItem onItem() {
    return delegate().onItem();
  }

  @Override
  public UniIfNoItem ifNoItem() {
    return delegate().ifNoItem();
  }

  @Override
  public Uni flatMap(Function function) {
    return delegate().flatMap(function);
  }

  @Override
  public Uni map(Function function) {
    return delegate().map(function);
  }

  @Override
  public Uni invoke(Consumer consumer) {
    return delegate().invoke(consumer);
  }

  @Override
  public Uni invoke(Runnable runnable) {
    return delegate().invoke(runnable);
  }

  @Override
  public UniOnFailure onFailure(Class class_) {
    return delegate().onFailure(class_);
  }

  @Override
  public UniOnFailure onFailure(Predicate predicate) {
    return delegate().onFailure(predicate);
  }

  @Override
  public UniOnFailure onFailure() {
    return delegate().onFailure();
  }

  @Override
  public Uni replaceWith(Object object) {
    return delegate().replaceWith(object);
  }

  @Override
  public Uni replaceWithNull() {
    return delegate().replaceWithNull();
  }

  @Override
  public Uni replaceWith(Supplier supplier) {
    return delegate().replaceWith(supplier);
  }

  @Override
  public Object stage(Function function) {
    // The delegate's own stage receives the function, so the Uni it works on is the target, not
    // this proxy.
    return delegate().stage(function);
  }

  @Override
  public Uni replaceWith(Uni uni) {
    return delegate().replaceWith(uni);
  }

  @Override
  public Uni replaceIfNullWith(Object object) {
    return delegate().replaceIfNullWith(object);
  }

  @Override
  public Uni replaceIfNullWith(Supplier supplier) {
    return delegate().replaceIfNullWith(supplier);
  }

  @Override
  public Uni emitOn(Executor executor) {
    return delegate().emitOn(executor);
  }

  @Override
  public Uni call(Function function) {
    return delegate().call(function);
  }

  @Override
  public Uni call(Supplier supplier) {
    return delegate().call(supplier);
  }

  @Override
  public Uni eventually(Supplier supplier) {
    return delegate().eventually(supplier);
  }

  @Override
  public Uni eventually(Runnable runnable) {
    return delegate().eventually(runnable);
  }

  @Override
  public String toString() {
    // toString also resolves the delegate, so printing the proxy shows the target's text and goes
    // through the context like any other call.
    return delegate().toString();
  }

  @Override
  public Uni log(String string) {
    return delegate().log(string);
  }

  @Override
  public Uni log() {
    return delegate().log();
  }

  @Override
  public Uni attachContext() {
    return delegate().attachContext();
  }

  @Override
  public Uni withContext(BiFunction biFunction) {
    return delegate().withContext(biFunction);
  }

  @Override
  public Uni runSubscriptionOn(Executor executor) {
    return delegate().runSubscriptionOn(executor);
  }

  @Override
  public UniOnCancel onCancellation() {
    return delegate().onCancellation();
  }

  @Override
  public Uni chain(Supplier supplier) {
    return delegate().chain(supplier);
  }

  @Override
  public Uni chain(Function function) {
    return delegate().chain(function);
  }

  @Override
  public UniAwait await() {
    // Blocking waits and subscriptions act on the target, so subscribing here subscribes to the
    // underlying Uni.
    return delegate().await();
  }

  @Override
  public UniAwait awaitUsing(Context context) {
    // The caller's Context object is passed through untouched, here and in the Context form of
    // subscribeAsCompletionStage.
    return delegate().awaitUsing(context);
  }

  @Override
  public UniSubscribe subscribe() {
    return delegate().subscribe();
  }

  @Override
  public CompletableFuture subscribeAsCompletionStage() {
    // Both completion-stage forms subscribe to the target and hand back its CompletableFuture.
    return delegate().subscribeAsCompletionStage();
  }

  @Override
  public CompletableFuture subscribeAsCompletionStage(Context context) {
    return delegate().subscribeAsCompletionStage(context);
  }

  @Override
  public UniOnTerminate onTermination() {
    return delegate().onTermination();
  }

  @Override
  public UniRepeat repeat() {
    return delegate().repeat();
  }

  @Override
  public UniMemoize memoize() {
    return delegate().memoize();
  }

  @Override
  public Uni plug(Function function) {
    return delegate().plug(function);
  }

  @Override
  public Object arc_contextualInstance() {
    // Gives the container the real instance behind the proxy, resolved the same way as for
    // forwarded calls.
    return delegate();
  }

  @Override
  public InjectableBean arc_bean() {
    // Returns the bean found at construction, without touching the context.
    return bean;
  }
}
