/*
 * Describes to the ArC container an application-scoped bean whose class is
 * CassandraAsyncHealthCheck, exposed under that class, Object and AsyncHealthCheck and qualified
 * with Any and Readiness. create builds a plain instance and runs its init method, while get hands
 * out one lazily built client proxy, so injection points receive the proxy rather than the object
 * create returns. Equality is decided by the fixed identifier string.
 */
package com.datastax.oss.quarkus.runtime.internal.health;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.health.Readiness_ArcAnnotationLiteral;

public class CassandraAsyncHealthCheck_Bean implements InjectableBean, Supplier {

  private final Set types;
  private final Set qualifiers;

  /**
   * Holds the client proxy that get hands out; volatile so a proxy stored by one thread is seen
   * fully built by other threads.
   */
  private volatile com.datastax.oss.quarkus.runtime.internal.health.CassandraAsyncHealthCheck_ClientProxy proxy;

  /**
   * Reads the field once into a local, then checks and returns that local; two threads racing on
   * the first call can each build a proxy, and both carry the same identifier.
   */
  private com.datastax.oss.quarkus.runtime.internal.health.CassandraAsyncHealthCheck_ClientProxy proxy() {
    com.datastax.oss.quarkus.runtime.internal.health.CassandraAsyncHealthCheck_ClientProxy p = proxy;
    if (p == null) {
      p = new com.datastax.oss.quarkus.runtime.internal.health.CassandraAsyncHealthCheck_ClientProxy("2559f5e4602191ac89535957900e63cede7f5364");
      proxy = p;
    }
    return p;
  }

  {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Class.forName with initialize false resolves the types through the context class loader
      // without running their static initializers; a missing class throws ClassNotFoundException,
      // which rethrow passes out of the constructor unwrapped.
      types = Sets.of(Class.forName("com.datastax.oss.quarkus.runtime.internal.health.CassandraAsyncHealthCheck", false, cl), Object.class, Class.forName("io.smallrye.health.api.AsyncHealthCheck", false, cl));
      qualifiers = Sets.of(Any.Literal.INSTANCE, Readiness_ArcAnnotationLiteral.INSTANCE);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }
  public CassandraAsyncHealthCheck_Bean() {
  }

  @Override
  public String getIdentifier() {
    return "2559f5e4602191ac89535957900e63cede7f5364";
  }

  /**
   * Returns the bean itself, so it can be passed wherever a Supplier yielding this bean is
   * expected.
   */
  @Override
  public Object get() {
    return this;
  }

  private com.datastax.oss.quarkus.runtime.internal.health.CassandraAsyncHealthCheck doCreate(CreationalContext creationalContext) {
    com.datastax.oss.quarkus.runtime.internal.health.CassandraAsyncHealthCheck instance = new com.datastax.oss.quarkus.runtime.internal.health.CassandraAsyncHealthCheck();
    // init runs before the instance is returned, so an exception from it fails the whole creation.
    instance.init();
    return instance;
  }

  @Override
  public com.datastax.oss.quarkus.runtime.internal.health.CassandraAsyncHealthCheck create(CreationalContext creationalContext) {
    // RuntimeExceptions pass through unchanged; checked exceptions are wrapped in
    // CreationException.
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
  public com.datastax.oss.quarkus.runtime.internal.health.CassandraAsyncHealthCheck get(CreationalContext creationalContext) {
    // The CreationalContext is ignored, and the cast relies on the proxy class being a subtype of
    // CassandraAsyncHealthCheck.
    return (CassandraAsyncHealthCheck) proxy();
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
  public Set getQualifiers() {
    return qualifiers;
  }

  @Override
  public Class getBeanClass() {
    return CassandraAsyncHealthCheck.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // Any InjectableBean reporting the same identifier counts as equal, whatever its class.
    return obj instanceof InjectableBean ? "2559f5e4602191ac89535957900e63cede7f5364".equals(((InjectableBean)obj).getIdentifier()) : false;
  }

  @Override
  public int hashCode() {
    return -298132524;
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
