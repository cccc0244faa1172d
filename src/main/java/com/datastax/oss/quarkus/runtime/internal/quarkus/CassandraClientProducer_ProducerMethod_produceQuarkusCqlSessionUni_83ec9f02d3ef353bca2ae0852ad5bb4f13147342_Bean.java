/*
 * Describes to the ArC container the application-scoped product of
 * CassandraClientProducer.produceQuarkusCqlSessionUni, typed as Uni<QuarkusCqlSession> and Object.
 * The constructor only stores the declaring-bean supplier and the supplier for the one argument,
 * then resolves the types. doCreate gets the producer's contextual instance, resolves the single
 * argument, casts it to CompletionStage and calls the method, rejecting a null result. get returns
 * one lazily built client proxy instead of the produced Uni.
 */
package com.datastax.oss.quarkus.runtime.internal.quarkus;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.mutiny.CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionUni_83ec9f02d3ef353bca2ae0852ad5bb4f13147342_ClientProxy;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.util.Set;
import java.util.function.Supplier;

public class CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionUni_83ec9f02d3ef353bca2ae0852ad5bb4f13147342_Bean implements InjectableBean, Supplier {

  private final Set types;

  private volatile CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionUni_83ec9f02d3ef353bca2ae0852ad5bb4f13147342_ClientProxy proxy;
  /**
   * Supplies the provider for the declaring CassandraClientProducer bean, used by doCreate and
   * getDeclaringBean.
   */
  private final java.util.function.Supplier declaringProviderSupplier;
  /**
   * Provider for the single CompletionStage argument, used directly with no injection point
   * wrapper.
   */
  private final java.util.function.Supplier injectProviderSupplier1;

  /**
   * Lazily builds and caches the proxy; two threads racing on the first call may each build one,
   * both with the same identifier.
   */
  private CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionUni_83ec9f02d3ef353bca2ae0852ad5bb4f13147342_ClientProxy proxy() {
    CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionUni_83ec9f02d3ef353bca2ae0852ad5bb4f13147342_ClientProxy p = proxy;
    if (p == null) {
      p = new CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionUni_83ec9f02d3ef353bca2ae0852ad5bb4f13147342_ClientProxy("516efb09c2edd8bca067738a02ee277e75ac686d");
      proxy = p;
    }
    return p;
  }

  public CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionUni_83ec9f02d3ef353bca2ae0852ad5bb4f13147342_Bean(java.util.function.Supplier declaringProviderSupplier1, java.util.function.Supplier injectProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      declaringProviderSupplier = declaringProviderSupplier1;
      injectProviderSupplier1 = injectProviderSupplier;
      // Uni and QuarkusCqlSession are both loaded without initialization; if either cannot be
      // found, the original exception is rethrown.
      types = Sets.of(new ParameterizedTypeImpl(Class.forName("io.smallrye.mutiny.Uni", false, cl), Class.forName("com.datastax.oss.quarkus.runtime.api.session.QuarkusCqlSession", false, cl)), Object.class);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public String getIdentifier() {
    return "516efb09c2edd8bca067738a02ee277e75ac686d";
  }

  @Override
  public Object get() {
    return this;
  }

  private io.smallrye.mutiny.Uni doCreate(CreationalContext creationalContext) {
  InjectableReferenceProvider maybeProvider1 = (InjectableReferenceProvider)declaringProviderSupplier.get();
    Contextual contextual1 = (Contextual) this;
    // A new CreationalContext owned by this bean is used to look up the producer instance, and the
    // caller's context is kept for the argument.
    CreationalContext declaringProviderInstanceParentCreationalContext = (CreationalContext) new CreationalContextImpl(contextual1);
    CreationalContext declaringProviderInstanceAncestorCreationalContext = declaringProviderInstanceParentCreationalContext;
    // Unwraps the client proxy so the producer method is called on the contextual instance itself.
    Object declaringProviderInstance = ((ClientProxy)maybeProvider1.get((CreationalContext) declaringProviderInstanceAncestorCreationalContext)).arc_contextualInstance();
    Object maybeProvider2 = injectProviderSupplier1.get();
    CreationalContext p1Parent = creationalContext;
    // The argument is resolved in a child of the passed context, so objects created for it belong
    // to this product's creation.
    CreationalContext p1IopParent = (CreationalContext) CreationalContextImpl.child((InjectableReferenceProvider)maybeProvider2, p1Parent);
    Object p1 = ((InjectableReferenceProvider)maybeProvider2).get(p1IopParent);
    // The argument is cast to CompletionStage without a check; a provider yielding another type
    // raises ClassCastException, which create rethrows unchanged.
    io.smallrye.mutiny.Uni instance = ((com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientProducer)declaringProviderInstance).produceQuarkusCqlSessionUni((java.util.concurrent.CompletionStage)p1);
    // Normal-scoped products may not be null, so a null Uni ends creation with
    // IllegalProductException.
    if (instance == null) {
      throw new IllegalProductException("Normal scoped producer method may not return null: com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientProducer.produceQuarkusCqlSessionUni()");
    }
    return instance;
  }

  @Override
  public io.smallrye.mutiny.Uni create(CreationalContext creationalContext) {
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
  public io.smallrye.mutiny.Uni get(CreationalContext creationalContext) {
    // Returns the shared proxy cast to Uni, ignoring the context.
    return (io.smallrye.mutiny.Uni) proxy();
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
    // Reports the Uni interface, the method's declared return type.
    return io.smallrye.mutiny.Uni.class;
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
    // Equal to any InjectableBean that reports the same identifier.
    return obj instanceof InjectableBean ? "516efb09c2edd8bca067738a02ee277e75ac686d".equals(((InjectableBean)obj).getIdentifier()) : false;
  }

  @Override
  public int hashCode() {
    return -873009587;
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
