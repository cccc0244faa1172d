/*
 * Describes to the ArC container the application-scoped product of
 * CassandraClientProducer.produceQuarkusCqlSessionStage, typed as
 * CompletionStage<QuarkusCqlSession> and Object. The constructor receives suppliers for the
 * declaring bean and for the two method arguments, and it wraps the first argument's supplier so
 * that provider knows which injection point it serves. doCreate fetches the producer's contextual
 * instance, resolves the CassandraClientConfig and then the EventLoopGroup argument, and calls the
 * method. get returns one lazily built client proxy rather than the produced stage.
 */
package com.datastax.oss.quarkus.runtime.internal.quarkus;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.generator.CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionStage_e2d1e9b199249c503c2fbdf14450b9333926156b_ClientProxy;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.lang.reflect.Member;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionStage_e2d1e9b199249c503c2fbdf14450b9333926156b_Bean implements InjectableBean, Supplier {

  private final Set types;

  private volatile CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionStage_e2d1e9b199249c503c2fbdf14450b9333926156b_ClientProxy proxy;
  /**
   * Yields the provider for the declaring CassandraClientProducer bean; both doCreate and
   * getDeclaringBean read it.
   */
  private final java.util.function.Supplier declaringProviderSupplier;
  /**
   * Provider for the CassandraClientConfig argument, built in the constructor as an
   * injection-point-aware provider.
   */
  private final java.util.function.Supplier injectProviderSupplier1;
  /**
   * Provider for the EventLoopGroup argument, stored exactly as it was passed in.
   */
  private final java.util.function.Supplier injectProviderSupplier2;

  /**
   * Caches the proxy in the volatile field; concurrent first calls can each build one, and all
   * carry the same identifier.
   */
  private CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionStage_e2d1e9b199249c503c2fbdf14450b9333926156b_ClientProxy proxy() {
    CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionStage_e2d1e9b199249c503c2fbdf14450b9333926156b_ClientProxy p = proxy;
    if (p == null) {
      p = new CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionStage_e2d1e9b199249c503c2fbdf14450b9333926156b_ClientProxy("2c5191dfbc2056c3ba88fc5e34ab7715bec46909");
      proxy = p;
    }
    return p;
  }

  public CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionStage_e2d1e9b199249c503c2fbdf14450b9333926156b_Bean(java.util.function.Supplier declaringProviderSupplier1, java.util.function.Supplier injectProviderSupplier, java.util.function.Supplier injectProviderSupplier2) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      declaringProviderSupplier = declaringProviderSupplier1;
      Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Set bindings = new HashSet();
      Class[] arrayOfClass = new Class[2];
      arrayOfClass[0] = com.datastax.oss.quarkus.runtime.api.config.CassandraClientConfig.class;
      arrayOfClass[1] = EventLoopGroup.class;
      // Finds the producer method by its name and its two parameter types, so the injection point
      // can name the member it belongs to.
      Member member = Reflections.findMethod(com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientProducer.class, "produceQuarkusCqlSessionStage", arrayOfClass);
      // Describes the first parameter, at position 0 of that member, with type
      // CassandraClientConfig, the default qualifiers and an empty bindings set, backed by the
      // supplied provider; it is built once and reused by every create.
      CurrentInjectionPointProvider injectionPointProvider = new CurrentInjectionPointProvider(this, injectProviderSupplier, Class.forName("com.datastax.oss.quarkus.runtime.api.config.CassandraClientConfig", false, cl), defaultQualifiers, bindings, member, 0, false);
      // FixedValueSupplier hands back this same provider on every get, so all creations share one
      // injection point description.
      injectProviderSupplier1 = new FixedValueSupplier(injectionPointProvider);
      this.injectProviderSupplier2 = injectProviderSupplier2;
      // The parameterized type lets lookups for CompletionStage<QuarkusCqlSession> match this
      // bean.
      types = Sets.of(new ParameterizedTypeImpl(java.util.concurrent.CompletionStage.class, Class.forName("com.datastax.oss.quarkus.runtime.api.session.QuarkusCqlSession", false, cl)), Object.class);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public String getIdentifier() {
    return "2c5191dfbc2056c3ba88fc5e34ab7715bec46909";
  }

  @Override
  public Object get() {
    return this;
  }

  private java.util.concurrent.CompletionStage doCreate(CreationalContext creationalContext) {
  InjectableReferenceProvider maybeProvider1 = (InjectableReferenceProvider)declaringProviderSupplier.get();
    Contextual contextual1 = (Contextual) this;
    // The producer's own instance is looked up through a fresh CreationalContext owned by this
    // bean, not through the context passed in.
    CreationalContext declaringProviderInstanceParentCreationalContext = (CreationalContext) new CreationalContextImpl(contextual1);
    CreationalContext declaringProviderInstanceAncestorCreationalContext = declaringProviderInstanceParentCreationalContext;
    // The provider returns a client proxy, and arc_contextualInstance unwraps it so the producer
    // method runs on the underlying object.
    Object declaringProviderInstance = ((ClientProxy)maybeProvider1.get((CreationalContext) declaringProviderInstanceAncestorCreationalContext)).arc_contextualInstance();
    Object maybeProvider2 = injectProviderSupplier1.get();
    CreationalContext p1Parent = creationalContext;
    // Each argument is resolved in a child of the passed context, which ties anything created for
    // it to this product's creation.
    CreationalContext p1IopParent = (CreationalContext) CreationalContextImpl.child((InjectableReferenceProvider)maybeProvider2, p1Parent);
    Object p1 = ((InjectableReferenceProvider)maybeProvider2).get(p1IopParent);
    Object maybeProvider3 = injectProviderSupplier2.get();
    CreationalContext p2Parent = creationalContext;
    CreationalContext p2IopParent = (CreationalContext) CreationalContextImpl.child((InjectableReferenceProvider)maybeProvider3, p2Parent);
    Object p2 = ((InjectableReferenceProvider)maybeProvider3).get(p2IopParent);
    // Arguments go in declaration order: p1 is the config and p2 is the event loop group.
    java.util.concurrent.CompletionStage instance = ((com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientProducer)declaringProviderInstance).produceQuarkusCqlSessionStage((com.datastax.oss.quarkus.runtime.api.config.CassandraClientConfig)p1, (EventLoopGroup)p2);
    // The bean is normal scoped, so a null result is rejected with IllegalProductException instead
    // of being returned.
    if (instance == null) {
      throw new IllegalProductException("Normal scoped producer method may not return null: com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientProducer.produceQuarkusCqlSessionStage()");
    }
    return instance;
  }

  @Override
  public java.util.concurrent.CompletionStage create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  @Override
  public java.util.concurrent.CompletionStage get(CreationalContext creationalContext) {
    // Ignores the context and returns the shared proxy, which the cast treats as a
    // CompletionStage.
    return (java.util.concurrent.CompletionStage) proxy();
  }

  @Override
  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }

  @Override
  public InjectableBean getDeclaringBean() {
    return (InjectableBean) declaringProviderSupplier.get();
  }

  @Override
  public Class getBeanClass() {
    return CassandraClientProducer.class;
  }

  @Override
  public Class getImplementationClass() {
    // Reports the declared return type, the CompletionStage interface, rather than the class of
    // the produced object.
    return java.util.concurrent.CompletionStage.class;
  }

  @Override
  public Kind getKind() {
    return Kind.PRODUCER_METHOD;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    return obj instanceof InjectableBean ? "2c5191dfbc2056c3ba88fc5e34ab7715bec46909".equals(((InjectableBean)obj).getIdentifier()) : false;
  }

  @Override
  public int hashCode() {
    return -292107383;
  }

  @Override
  public String toString() {
    return Beans.toString((InjectableBean)this);
  }

  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
