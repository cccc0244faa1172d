/*
 * Describes RepositoryIdProvider as an application-scoped bean. Callers of get never receive the
 * instance itself; they get a client proxy built on demand and kept in a volatile field. create,
 * reached through the container's scope handling, builds the real instance. The constructor loads
 * the bean types once, and equality depends only on the fixed identifier string.
 */
package org.galrarel.quarkus.providers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Generated bean for {@link RepositoryIdProvider}, scope: ApplicationScoped.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class RepositoryIdProvider_Bean
    implements InjectableBean<RepositoryIdProvider>, Supplier<Object> {

  private final Set<Type> types;

  // Volatile so that a proxy stored by one thread is visible to other threads reading the field
  // later.
  private volatile RepositoryIdProvider_ClientProxy proxy;

  // Lazily creates the client proxy handed out to injection points.
  private RepositoryIdProvider_ClientProxy proxy() {
    // Reads the field once into a local so that the null check and the return see the same value.
    RepositoryIdProvider_ClientProxy v = proxy;
    if (v == null) {
      // The proxy carries the same identifier that getIdentifier returns, and the two strings must
      // stay identical.
      v = new RepositoryIdProvider_ClientProxy("521b64f60799d06081eb2233650a7cd8ec7ba458");
      proxy = v;
    }
    return v;
  }

  @Override
  public String getIdentifier() {
    return "521b64f60799d06081eb2233650a7cd8ec7ba458";
  }

  @Override
  public Object get() {
    return this;
  }

  private RepositoryIdProvider doCreate(CreationalContext<RepositoryIdProvider> creationalContext) {
    return new RepositoryIdProvider();
  }

  @Override
  public RepositoryIdProvider create(CreationalContext<RepositoryIdProvider> creationalContext) {
    try {
      try {
        return doCreate(creationalContext);
      } catch (Exception e) {
        if (e instanceof RuntimeException re) {
          throw re;
        }
        throw new CreationException(e);
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public RepositoryIdProvider get(CreationalContext<RepositoryIdProvider> creationalContext) {
    // Returns the proxy rather than calling create, so the real instance is made by the
    // application-scoped context when the proxy is first used.
    return proxy();
  }

  @Override
  public Set<Type> getTypes() {
    return types;
  }

  @Override
  public Class<? extends Annotation> getScope() {
    return ApplicationScoped.class;
  }

  @Override
  public Class<?> getBeanClass() {
    return RepositoryIdProvider.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (!(o instanceof InjectableBean)) return false;
    return "521b64f60799d06081eb2233650a7cd8ec7ba458"
        .equals(((InjectableBean) o).getIdentifier());
  }

  @Override
  public int hashCode() {
    return -789480082;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }

  public RepositoryIdProvider_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.types =
          Sets.of(
              Class.forName(
                  "org.galrarel.quarkus.providers.RepositoryIdProvider", false, cl),
              Object.class);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }
}
