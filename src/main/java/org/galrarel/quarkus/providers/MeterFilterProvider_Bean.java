/*
 * Describes MeterFilterProvider to the ArC container as an injectable bean. The constructor loads
 * the bean types once. get calls create, which calls doCreate to build a new instance on every
 * call, and then links that instance to the caller's context when that context tracks dependents.
 * Equality rests on a fixed identifier string, so distinct bean objects of this class compare
 * equal.
 */
package org.galrarel.quarkus.providers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Generated bean for {@link MeterFilterProvider}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class MeterFilterProvider_Bean
    implements InjectableBean<MeterFilterProvider>, Supplier<Object> {

  private final Set<Type> types;

  @Override
  public String getIdentifier() {
    return "1957122f8f1c3660f47bd015392cc400d3c93f24";
  }

  @Override
  public Object get() {
    return this;
  }

  private MeterFilterProvider doCreate(CreationalContext<MeterFilterProvider> creationalContext) {
    return new MeterFilterProvider();
  }

  @Override
  public MeterFilterProvider create(CreationalContext<MeterFilterProvider> creationalContext) {
    // Runtime exceptions pass through unchanged and checked ones are wrapped. For example, an
    // IOException from construction surfaces as CreationException(IOException), while an
    // IllegalStateException surfaces as itself.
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

  @SuppressWarnings("unchecked")
  @Override
  public MeterFilterProvider get(CreationalContext<MeterFilterProvider> creationalContext) {
    MeterFilterProvider instance = create(creationalContext);
    // The cast requires the container's own context type. Registering the new instance with the
    // parent lets it be destroyed together with the object it was created for.
    if (((CreationalContextImpl<MeterFilterProvider>) creationalContext).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
    }

    return instance;
  }

  @Override
  public Set<Type> getTypes() {
    return types;
  }

  @Override
  public Class<?> getBeanClass() {
    return MeterFilterProvider.class;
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
    return "1957122f8f1c3660f47bd015392cc400d3c93f24"
        .equals(((InjectableBean) o).getIdentifier());
  }

  @Override
  public int hashCode() {
    return 712700583;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable, checked or not, without declaring it, because T is inferred as
  // RuntimeException at the call site. The return type only lets callers write throw so that the
  // branch visibly ends.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }

  public MeterFilterProvider_Bean() {
    try {
      // Classes are loaded through the context loader without initialization. A
      // ClassNotFoundException escapes unwrapped via sneakyThrow.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      types =
          Sets.of(
              Class.forName("org.galrarel.quarkus.providers.MeterFilterProvider", false, cl),
              Object.class);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }
}
