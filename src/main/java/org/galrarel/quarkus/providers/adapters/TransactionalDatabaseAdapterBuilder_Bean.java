/*
 * Describes TransactionalDatabaseAdapterBuilder to the ArC container and builds a new instance on
 * every get. The constructor wraps the config supplier in a CurrentInjectionPointProvider that
 * describes the config field, and it keeps the connector supplier as given. It records the bean's
 * types and its qualifiers. doCreate fills config and then connector on a new instance. get then
 * registers that instance with the parent context only when the creational context holds dependent
 * objects. Unlike the singleton beans, no getScope is overridden here, so the scope comes from the
 * InjectableBean default.
 */
package org.galrarel.quarkus.providers.adapters;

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
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.quarkus.providers.versionstore.StoreType_ArcAnnotationLiteral;
import org.galrarel.versioned.persist.tx.TxConnectionProvider;
import org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig;

public class TransactionalDatabaseAdapterBuilder_Bean
    implements InjectableBean, Supplier {
  private final Set types;
  /**
   * Holds the StoreType TRANSACTIONAL literal and Any, with no Default, so under CDI rules an
   * injection point without a qualifier does not match this bean.
   */
  private final Set qualifiers;
  private final Supplier connectorProviderSupplier;
  private final Supplier configProviderSupplier;

  /**
   * injectableBeanSupplier supplies the provider for the config field and is wrapped below;
   * connectorProviderSupplier is kept as given.
   */
  public TransactionalDatabaseAdapterBuilder_Bean(
      Supplier injectableBeanSupplier, Supplier connectorProviderSupplier) {
    try {
      ClassLoader tccl = Thread.currentThread().getContextClassLoader();
      // Default qualifiers mark the config injection point as declared with no qualifier of its
      // own.
      Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      HashSet annotations = new HashSet();
      annotations.add(InjectLiteral.INSTANCE);
      Field field = Reflections.findField(TransactionalDatabaseAdapterBuilder.class, "config");
      Class configType = Class.forName(
          "org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig", false, tccl);
      // The wrapper lets the config provider see the current injection point: this bean, the
      // TxDatabaseAdapterConfig type, the @Inject annotation and the config field.
      CurrentInjectionPointProvider injectionPointProvider = new CurrentInjectionPointProvider(
          this,
          injectableBeanSupplier,
          configType,
          defaultQualifiers, (Set) annotations, field, -1, false);
      // FixedValueSupplier returns the same wrapper on every get, so it is built only once per
      // bean object.
      this.configProviderSupplier =
          (Supplier) new FixedValueSupplier<InjectableReferenceProvider<TxDatabaseAdapterConfig>>(
              injectionPointProvider);
      this.connectorProviderSupplier = connectorProviderSupplier;
      // Listing DatabaseAdapterBuilder among the types lets lookups by that interface find this
      // bean together with its qualifiers.
      this.types = Sets.of(
          Class.forName(
              "org.galrarel.quarkus.providers.adapters.TransactionalDatabaseAdapterBuilder", false, tccl),
          Object.class,
          Class.forName("org.galrarel.quarkus.providers.adapters.DatabaseAdapterBuilder", false, tccl));
      this.qualifiers =
          Sets.of(
              new StoreType_ArcAnnotationLiteral(VersionStoreConfig.VersionStoreType.TRANSACTIONAL),
              Any.Literal.INSTANCE);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public String getIdentifier() {
    return "8f9c557f7db95e2b9da0976bd63d8bbe1b567949";
  }

  public Object get() {
    return this;
  }

  /**
   * config is injected before connector, and a failure in config stops creation before the
   * connector provider is asked. Each RuntimeException is rethrown wrapped, with a message naming
   * the field.
   */
  private TransactionalDatabaseAdapterBuilder doCreate(CreationalContext context) {
    TransactionalDatabaseAdapterBuilder instance = new TransactionalDatabaseAdapterBuilder();
    try {
      Object provider = this.configProviderSupplier.get();
      CreationalContextImpl childContext =
          CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
      instance.config = (TxDatabaseAdapterConfig) ((InjectableReferenceProvider) provider).get(childContext);
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig org.galrarel.quarkus.providers.adapters.TransactionalDatabaseAdapterBuilder.config",
          e);
    }

    try {
      // Unlike config, the connector provider is used without an injection point wrapper, so no
      // injection point details go with it.
      Object provider = this.connectorProviderSupplier.get();
      CreationalContextImpl childContext =
          CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
      instance.connector = (TxConnectionProvider) ((InjectableReferenceProvider) provider).get(childContext);
    } catch (RuntimeException e) {
      throw new RuntimeException(
          "Error injecting org.galrarel.versioned.persist.tx.TxConnectionProvider<org.galrarel.versioned.persist.tx.TxConnectionConfig> org.galrarel.quarkus.providers.adapters.TransactionalDatabaseAdapterBuilder.connector",
          e);
    }

    return instance;
  }

  public TransactionalDatabaseAdapterBuilder create(CreationalContext context) {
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
   * create runs on every call, so each caller gets a new builder. The instance is added to the
   * parent context only when this context recorded dependent objects, so that those objects can be
   * released along with the parent.
   */
  public TransactionalDatabaseAdapterBuilder get(CreationalContext context) {
    TransactionalDatabaseAdapterBuilder instance = this.create(context);
    CreationalContextImpl creationalContext = (CreationalContextImpl) context;
    if (!creationalContext.hasDependentInstances()) {
      return instance;
    } else {
      CreationalContextImpl.addDependencyToParent(this, instance, context);
      return instance;
    }
  }

  public Set getTypes() {
    return this.types;
  }

  public Set getQualifiers() {
    return this.qualifiers;
  }

  public Class getBeanClass() {
    return TransactionalDatabaseAdapterBuilder.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  /**
   * Any InjectableBean with the same identifier is equal, whatever its class.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other == null) {
      return false;
    } else if (other instanceof InjectableBean) {
      return this.getIdentifier().equals(((InjectableBean) other).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    // Constant for every instance, which keeps equal instances of this class hashing alike.
    return 1371794488;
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
