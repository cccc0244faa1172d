/*
 * Registers QuarkusStoreConfig with the container as a synthetic bean built from configuration.
 * The constructor loads the bean types and the creation parameters, a property prefix and the
 * mapping type. A request runs get, then create, then doCreate: doCreate resolves an
 * InjectionPoint reference under the caller's creational context, packs it with the parameters
 * into a SyntheticCreationalContextImpl, and passes that to ConfigMappingCreator. Bean identity
 * rests on one fixed identifier string, which getIdentifier and equals share.
 */
package org.galrarel.quarkus.config;

import io.quarkus.arc.BeanCreator;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class QuarkusStoreConfig_a2a8995065efff70348e079d6f30e20f9070add0_Synthetic_Bean
    implements InjectableBean<QuarkusStoreConfig>, Supplier<Object> {

  /**
   * Bean types, loaded by name through the context class loader with initialization turned off.
   */
  private final Set<Type> types;
  private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier;
  /**
   * Creation parameters, which ConfigMappingCreator reads through the synthetic context: "prefix"
   * is the property root and "type" is the class to map.
   */
  private final Map<String, Object> params;

  public QuarkusStoreConfig_a2a8995065efff70348e079d6f30e20f9070add0_Synthetic_Bean() {
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    try {
      // FixedValueSupplier hands back this same InjectionPointProvider on every get call.
      this.injectProviderSupplier = new FixedValueSupplier(new InjectionPointProvider());
      this.types =
          Sets.of(
              Class.forName(
                  "org.galrarel.quarkus.config.QuarkusStoreConfig", false, cl),
              Class.forName(
                  "org.galrarel.versioned.storage.common.config.StoreConfig", false, cl),
              Object.class);
      final Map<String, Object> params = new HashMap();
      params.put("prefix", "nessie.version.store.persist");
      params.put(
          "type",
          Class.forName(
              "org.galrarel.quarkus.config.QuarkusStoreConfig",
              false,
              Thread.currentThread().getContextClassLoader()));
      this.params = params;
    } catch (Throwable t) {
      // ClassNotFoundException is checked, so rethrow lets it leave the constructor without being
      // wrapped.
      throw rethrow(t);
    }
  }

  public String getIdentifier() {
    return "a2a8995065efff70348e079d6f30e20f9070add0";
  }

  /**
   * The bean acts as its own Supplier and returns itself.
   */
  public Object get() {
    return this;
  }

  private QuarkusStoreConfig doCreate(CreationalContext creationalContext) {
    try {
      Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> injectionPoints =
          new HashMap();

      ClassLoader cl = Thread.currentThread().getContextClassLoader();

      try {
        SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers =
            new SyntheticCreationalContextImpl.TypeAndQualifiers(
                Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, cl), null);

        InjectableReferenceProvider referenceProvider =
            ((InjectableReferenceProvider) injectProviderSupplier.get());

        // A child context ties the injection-point reference to the caller's context, so it is
        // released along with that context.
        CreationalContextImpl parent =
            CreationalContextImpl.child(referenceProvider, creationalContext);

        Object injectionPointInstance = referenceProvider.get(parent);

        // The key uses null qualifiers, so only the type identifies the entry.
        injectionPoints.put(typeAndQualifiers, injectionPointInstance);
      } catch (RuntimeException wrapper) {
        throw new RuntimeException(
            "Error injecting synthetic injection point of bean: a2a8995065efff70348e079d6f30e20f9070add0",
            wrapper);
      }

      SyntheticCreationalContextImpl<QuarkusStoreConfig> scc =
          new SyntheticCreationalContextImpl(creationalContext, params, injectionPoints);

      try {
        return (QuarkusStoreConfig) this.createSynthetic(scc);
      } catch (Exception e) {
        // Checked exceptions from the creator are wrapped, and the message carries the bean
        // identifier and the cause's text.
        throw new CreationException(
            "Error creating synthetic bean [" + "a2a8995065efff70348e079d6f30e20f9070add0" + "]: " + e.toString(),
            e);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private QuarkusStoreConfig createSynthetic(
      SyntheticCreationalContext<QuarkusStoreConfig> scc) {
    return (QuarkusStoreConfig) ((BeanCreator) new ConfigMappingCreator()).create(scc);
  }

  public QuarkusStoreConfig create(CreationalContext creationalContext) {
    try {
      try {
        return this.doCreate(creationalContext);
      } catch (Exception e) {
        // Runtime exceptions pass through unchanged; only checked exceptions get wrapped in
        // CreationException.
        if (e instanceof RuntimeException) {
          throw (RuntimeException) e;
        } else {
          throw new CreationException(e);
        }
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public QuarkusStoreConfig get(CreationalContext creationalContext) {
    QuarkusStoreConfig result = this.create(creationalContext);
    // This cast requires the context to be a CreationalContextImpl. The result is registered with
    // the parent only when dependent instances were created.
    if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
      return result;
    } else {
      CreationalContextImpl.addDependencyToParent(this, result, creationalContext);
      return result;
    }
  }

  public Set<Type> getTypes() {
    return this.types;
  }

  public Class<?> getBeanClass() {
    return QuarkusStoreConfig.class;
  }

  public Class<?> getImplementationClass() {
    return QuarkusStoreConfig.class;
  }

  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }

  /**
   * Equality compares only the identifier, so any InjectableBean that reports the same identifier
   * counts as equal.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && o instanceof InjectableBean) {
      return "a2a8995065efff70348e079d6f30e20f9070add0".equals(((InjectableBean) o).getIdentifier());
    } else {
      return false;
    }
  }

  /**
   * A constant hash matches the identifier-based equals, because every equal bean gets the same
   * value.
   */
  public int hashCode() {
    return 1359883659;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // The cast to T is unchecked and erased, so t is thrown as it is; the RuntimeException return
    // type lets callers write throw rethrow(t).
    throw (T) t;
  }
}
