/*
 * Registers CassandraClientProducer with the ArC container as an application-scoped bean typed as
 * that class and Object, with no qualifiers set here. create returns a new instance with no
 * initialization call, while get returns one lazily built client proxy, so consumers receive the
 * proxy rather than the created object. Equality comes from the fixed identifier string.
 */
package com.datastax.oss.quarkus.runtime.internal.quarkus;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class CassandraClientProducer_Bean implements InjectableBean, Supplier {

  private final Set types;

  /**
   * Caches the proxy returned by every get call after the first; volatile so other threads see it
   * once it is stored.
   */
  private volatile com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientProducer_ClientProxy proxy;

  private com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientProducer_ClientProxy proxy() {
    com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientProducer_ClientProxy p = proxy;
    if (p == null) {
      p = new com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientProducer_ClientProxy("f7e66130b297bdbde79b69909957447836c4cf47");
      proxy = p;
    }
    return p;
  }

  {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // The class is resolved without being initialized; a lookup failure escapes through rethrow
      // as the original throwable.
      types = Sets.of(Class.forName("com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientProducer", false, cl), Object.class);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }
  public CassandraClientProducer_Bean() {
  }

  @Override
  public String getIdentifier() {
    return "f7e66130b297bdbde79b69909957447836c4cf47";
  }

  @Override
  public Object get() {
    return this;
  }

  private CassandraClientProducer doCreate(CreationalContext creationalContext) {
    return new CassandraClientProducer();
  }

  @Override
  public CassandraClientProducer create(CreationalContext creationalContext) {
    try {
      // Only checked exceptions are wrapped in CreationException; unchecked ones propagate as
      // thrown.
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  @Override
  public CassandraClientProducer get(CreationalContext creationalContext) {
    // Ignores the context and returns the shared proxy cast to the bean class.
    return (CassandraClientProducer) proxy();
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
  public Class getBeanClass() {
    return CassandraClientProducer.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // Equality compares identifiers only, so any InjectableBean reporting this string is equal to
    // this bean.
    return obj instanceof InjectableBean ? "f7e66130b297bdbde79b69909957447836c4cf47".equals(((InjectableBean)obj).getIdentifier()) : false;
  }

  @Override
  public int hashCode() {
    return -1071675842;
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
