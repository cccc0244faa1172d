/*
 * Exposes the object returned by TransactionalConnectionProvider.produceConnectionProvider as a
 * singleton bean. Its types are TxConnectionProvider and DatabaseConnectionProvider, each
 * parameterized with TxConnectionConfig, plus AutoCloseable and Object. get asks the Singleton
 * context for the instance, and on first use that context calls create. create runs doCreate,
 * which obtains the declaring bean's instance and invokes the producer method on it.
 * getDeclaringBean and getKind report that declaring bean and the producer-method kind.
 */
package org.galrarel.quarkus.providers.adapters;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

import org.galrarel.versioned.persist.tx.TxConnectionProvider;

public class TransactionalConnectionProvider_ProducerMethod_produceConnectionProvider_1b778c9f179304defdee309cfe9619a9ab664932_Bean
    implements InjectableBean, Supplier {

  private final Set types;
  /**
   * Its value is cast to InjectableReferenceProvider in doCreate and to InjectableBean in
   * getDeclaringBean, so whatever it supplies must implement both.
   */
  private final Supplier declaringProviderSupplier;

  public TransactionalConnectionProvider_ProducerMethod_produceConnectionProvider_1b778c9f179304defdee309cfe9619a9ab664932_Bean(
      Supplier declaringProviderSupplier) {
    try {
      ClassLoader tccl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      // ParameterizedTypeImpl keeps the TxConnectionConfig type argument, so injection points
      // declared as TxConnectionProvider<TxConnectionConfig> or
      // DatabaseConnectionProvider<TxConnectionConfig> match this bean.
      this.types = Sets.of(
          new ParameterizedTypeImpl(
              Class.forName("org.galrarel.versioned.persist.tx.TxConnectionProvider", false, tccl),
              Class.forName("org.galrarel.versioned.persist.tx.TxConnectionConfig", false, tccl)),
          AutoCloseable.class,
          new ParameterizedTypeImpl(
              Class.forName(
                  "org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider", false, tccl),
              Class.forName("org.galrarel.versioned.persist.tx.TxConnectionConfig", false, tccl)),
          Object.class);
    } catch (Throwable e) {
      // A failed class load leaves the constructor as the original Throwable, not wrapped.
      throw rethrow(e);
    }
  }

  public String getIdentifier() {
    return "87cae82c80774983c3a83b09ce7d37c6c2a64db4";
  }

  public Object get() {
    return this;
  }

  private TxConnectionProvider doCreate(CreationalContext context) {
    // The declaring instance is fetched through a new context owned by this bean; the context
    // passed to doCreate is not used.
    CreationalContextImpl declaringContext = new CreationalContextImpl(this);
    return (
        (TransactionalConnectionProvider) ((InjectableReferenceProvider) this.declaringProviderSupplier.get()).get(
            declaringContext)).produceConnectionProvider();
  }

  public TxConnectionProvider create(CreationalContext context) {
    try {
      return this.doCreate(context);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else {
        throw new CreationException(e);
      }
    }
  }

  /**
   * The passed context is ignored; the Singleton context returns its existing result or calls
   * create, so the producer method is not run again while that instance is held.
   */
  public TxConnectionProvider get(CreationalContext context) {
    ArcContainer container = Arc.container();
    CreationalContextImpl creationalContext = new CreationalContextImpl(this);
    return (TxConnectionProvider) container.getActiveContext(
            Singleton.class).get(
        this, creationalContext);
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public InjectableBean getDeclaringBean() {
    return (InjectableBean) this.declaringProviderSupplier.get();
  }

  public Class getBeanClass() {
    return TransactionalConnectionProvider.class;
  }

  /**
   * The class reported is the producer's declared return type, TxConnectionProvider, not the
   * runtime class of the returned object.
   */
  public Class getImplementationClass() {
    return TxConnectionProvider.class;
  }

  public Kind getKind() {
    return Kind.PRODUCER_METHOD;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other == null) {
      return false;
    } else if (other instanceof InjectableBean) {
      // Equality is by identifier alone, so any InjectableBean that shares it is equal.
      return this.getIdentifier().equals(((InjectableBean) other).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    return -411349244;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
