/*
 * Describes TransactionalConnectionProvider to the ArC container as a singleton bean and builds
 * its instances. The constructor keeps the data source provider supplier as given. It wraps the
 * store config supplier in a CurrentInjectionPointProvider that describes the storeConfig field. A
 * call to get asks the active Singleton context for the instance, and that context calls create,
 * which runs doCreate to construct the object and fill dataSource and then storeConfig from their
 * providers. Equality and hashing rest on a fixed identifier rather than on object identity.
 */
package org.galrarel.quarkus.providers.adapters;

import io.agroal.api.AgroalDataSource;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.inject.Singleton;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.galrarel.quarkus.config.QuarkusVersionStoreAdvancedConfig;

public class TransactionalConnectionProvider_Bean
    implements InjectableBean, Supplier {

  private final Set types;
  /**
   * Its get result is cast to InjectableReferenceProvider in doCreate, so it must supply a
   * provider of AgroalDataSource.
   */
  private final Supplier dataSourceProviderSupplier;
  private final Supplier storeConfigProviderSupplier;

  public TransactionalConnectionProvider_Bean(
      Supplier dataSourceProviderSupplier,
      Supplier storeConfigProviderSupplier) {
    try {
      // Classes are loaded by name through the thread context class loader with initialize set to
      // false, so loading them here runs no static initializers.
      ClassLoader tccl = Thread.currentThread().getContextClassLoader();
      this.dataSourceProviderSupplier = dataSourceProviderSupplier;
      Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      HashSet annotations = new HashSet();
      annotations.add(InjectLiteral.INSTANCE);
      // The storeConfig field, its type, the default qualifiers and the @Inject literal together
      // describe the injection point handed to the store config provider.
      Field field = Reflections.findField(TransactionalConnectionProvider.class, "storeConfig");
      Class storeConfigType = Class.forName(
          "org.galrarel.quarkus.config.QuarkusVersionStoreAdvancedConfig", false, tccl);
      CurrentInjectionPointProvider injectionPointProvider = new CurrentInjectionPointProvider(
          this,
          storeConfigProviderSupplier,
          storeConfigType,
          qualifiers, (Set) annotations, field, -1, false);
      // FixedValueSupplier hands back the same wrapper on every get, so the wrapper is built once
      // per bean object.
      this.storeConfigProviderSupplier =
          (Supplier) new FixedValueSupplier<InjectableReferenceProvider<QuarkusVersionStoreAdvancedConfig>>(
          injectionPointProvider);
      this.types = Sets.of(
          Class.forName(
              "org.galrarel.quarkus.providers.adapters.TransactionalConnectionProvider", false, tccl),
          Object.class);
    } catch (Throwable e) {
      // rethrow itself throws the original Throwable, checked or not, so the throw keyword never
      // runs; it only tells Java that the constructor cannot finish on this path, so the final
      // fields need no value here.
      throw rethrow(e);
    }
  }

  public String getIdentifier() {
    return "979a6554e1a2fb01caf102aaa2ac785aad4aebf9";
  }

  /**
   * Returning itself lets this bean serve wherever a Supplier of the bean is expected.
   */
  public Object get() {
    return this;
  }

  /**
   * Fields are set directly on an instance built with the no-arg constructor, dataSource first; if
   * that lookup fails, storeConfig is never attempted. Each RuntimeException is wrapped with a
   * message naming the field that failed. Each provider gets a child of the caller's context,
   * which ties what it creates to that context.
   */
  private TransactionalConnectionProvider doCreate(CreationalContext context) {
    TransactionalConnectionProvider instance = new TransactionalConnectionProvider();
    try {
      Object provider = this.dataSourceProviderSupplier.get();
      CreationalContextImpl childContext =
          CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
      instance.dataSource = (AgroalDataSource) ((InjectableReferenceProvider) provider).get(childContext);
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting io.agroal.api.AgroalDataSource org.galrarel.quarkus.providers.adapters.TransactionalConnectionProvider.dataSource",
          e);
    }

    try {
      Object provider = this.storeConfigProviderSupplier.get();
      CreationalContextImpl childContext =
          CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
      instance.storeConfig =
          (QuarkusVersionStoreAdvancedConfig) ((InjectableReferenceProvider) provider).get(childContext);
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting org.galrarel.quarkus.config.QuarkusVersionStoreAdvancedConfig org.galrarel.quarkus.providers.adapters.TransactionalConnectionProvider.storeConfig",
          e);
    }

    return instance;
  }

  /**
   * Unchecked exceptions pass through unchanged; a checked exception that escapes doCreate is
   * wrapped in CreationException.
   */
  public TransactionalConnectionProvider create(CreationalContext context) {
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
   * The passed context is ignored; a fresh one owned by this bean goes to the Singleton context,
   * which returns the existing instance or calls create to make it.
   */
  public TransactionalConnectionProvider get(CreationalContext context) {
    ArcContainer container = Arc.container();
    CreationalContextImpl creationalContext = new CreationalContextImpl(this);
    return (TransactionalConnectionProvider) container.getActiveContext(
            Singleton.class).get(
        this, creationalContext);
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return TransactionalConnectionProvider.class;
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
      // Any InjectableBean with the same identifier counts as equal, whatever its class.
      return this.getIdentifier().equals(((InjectableBean) other).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    // Every instance returns the same constant, so equal instances of this class always hash
    // alike.
    return -1035334039;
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
