/*
 * Describes HealthRegistries to the container: a fixed identifier, the application scope, the bean
 * types, and a create method that runs the no-argument constructor. Lookups through get never
 * return a newly created object. Every lookup receives the one client proxy, which is built on
 * first use and kept in a volatile field.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * ApplicationScoped bean for {@link HealthRegistries}; lookups are served through a lazily created client proxy.
 */
public class HealthRegistries_Bean implements InjectableBean, Supplier {

  private final Set types;

  private HealthRegistries_ClientProxy proxy() {
    // Reading the volatile field once keeps the null check and the returned value on the same
    // reference.
    HealthRegistries_ClientProxy proxy = this.proxy;
    if (proxy == null) {
        proxy = new HealthRegistries_ClientProxy("bffed24698ead8e4007d0c40a25a71dda63da9b3");
        this.proxy = proxy;
    }
    return proxy;
  }

  private volatile HealthRegistries_ClientProxy proxy;

  public HealthRegistries_Bean() {
    super();
    try {
      // Loading with initialize set to false avoids running static initializers, and any failure,
      // checked or not, leaves the constructor through rethrow.
      types = Sets.of(
      Class.forName("io.smallrye.health.registry.HealthRegistries", false, Thread.currentThread().getContextClassLoader()),
      Object.class);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public String getIdentifier() {
    return "bffed24698ead8e4007d0c40a25a71dda63da9b3";
  }

  @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }

  @Override
  public Class getBeanClass() {
    return HealthRegistries.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  private HealthRegistries doCreate(CreationalContext creationalContext) {
    return new HealthRegistries();
  }

  @Override
  public HealthRegistries create(CreationalContext creationalContext) {
    try {
        return doCreate(creationalContext);
    } catch (Exception e) {
        // Runtime exceptions pass through unchanged, and only checked ones are wrapped in
        // CreationException.
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        throw new CreationException(e);
    }
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public HealthRegistries get(CreationalContext creationalContext) {
    // The creational context is ignored here, because callers get the shared proxy rather than an
    // instance built for this context.
    return proxy();
  }

  @Override
  public Set getTypes() {
    return types;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
        return true;
    }
    if (other == null) {
        return false;
    }
    if (other instanceof InjectableBean<?>) {
        // Equality rests on the identifier alone, and the constant hash code stays consistent with
        // that.
        return "bffed24698ead8e4007d0c40a25a71dda63da9b3".equals(((InjectableBean<?>) other).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return -161215821;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable propagates unwrapped even when it is
    // checked.
    throw (T) thrown;
  }
}
