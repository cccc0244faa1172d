/*
 * Exposes QuarkusRocksConfig as a synthetic bean whose instance is read from configuration under
 * the prefix nessie.version.store.persist.rocks, and also advertises RocksDBBackendBaseConfig as a
 * bean type. The constructor computes the type set and parameter map once and keeps them for the
 * bean's lifetime. Each creation fetches an InjectionPoint via a child creational context, bundles
 * it with the parameters into a SyntheticCreationalContextImpl, and delegates to
 * ConfigMappingCreator. Errors are wrapped with the bean identifier, and equality depends only on
 * that identifier.
 */
package org.galrarel.quarkus.config;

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

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class QuarkusRocksConfig_ed240ca07223950d27e9657f11fd4ca3a6a94e99_Synthetic_Bean
    implements InjectableBean,
        Supplier {
  private final Set types;
  private final Supplier injectProviderSupplier1 =
      new FixedValueSupplier(new InjectionPointProvider());
  private final Map params;

  public QuarkusRocksConfig_ed240ca07223950d27e9657f11fd4ca3a6a94e99_Synthetic_Bean() {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // The set lists three types: the base config, the concrete config and Object; getTypes
      // returns this same set object on every call.
      this.types =
          Sets.of(
              new Object[] {
                Class.forName(
                    "org.galrarel.versioned.storage.rocksdb.RocksDBBackendBaseConfig",
                    false,
                    classLoader),
                Class.forName(
                    "org.galrarel.quarkus.config.QuarkusRocksConfig", false, classLoader),
                Object.class
              });
      HashMap mappingParams = new HashMap();
      // Prefix and type are the only two parameters the synthetic context receives alongside the
      // injected InjectionPoint.
      mappingParams.put("prefix", "nessie.version.store.persist.rocks");
      mappingParams.put(
          "type",
          Class.forName(
              "org.galrarel.quarkus.config.QuarkusRocksConfig",
              false,
              Thread.currentThread().getContextClassLoader()));
      this.params = mappingParams;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public String getIdentifier() {
    return "ed240ca07223950d27e9657f11fd4ca3a6a94e99";
  }

  @Override
  public Object get() {
    return this;
  }

  /**
   * Two wrapping layers apply: a RuntimeException while obtaining the injection point becomes a
   * RuntimeException naming the bean, and any Exception during mapping becomes a
   * CreationException; the outer catch then rethrows whichever results without further change.
   */
  private QuarkusRocksConfig doCreate(CreationalContext context) {
    try {
      HashMap injectedReferences = new HashMap();
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

      try {
        SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers =
            new SyntheticCreationalContextImpl.TypeAndQualifiers(
                Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, classLoader),
                (java.lang.annotation.Annotation[]) null);
        Object provider = this.injectProviderSupplier1.get();
        CreationalContextImpl childContext =
            CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
        Object injectionPoint = ((InjectableReferenceProvider) provider).get(childContext);
        injectedReferences.put(typeAndQualifiers, injectionPoint);
      } catch (RuntimeException e) {
        throw new RuntimeException(
            "Error injecting synthetic injection point of bean: ed240ca07223950d27e9657f11fd4ca3a6a94e99",
            e);
      }

      // The caller's context is passed on, so whatever the mapping creator does is recorded under
      // it.
      SyntheticCreationalContextImpl syntheticContext =
          new SyntheticCreationalContextImpl(context, this.params, injectedReferences);

      try {
        return this.createSynthetic(syntheticContext);
      } catch (Exception e) {
        throw new CreationException(
            "Error creating synthetic bean [ed240ca07223950d27e9657f11fd4ca3a6a94e99]: "
                + e.toString(),
            e);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  private QuarkusRocksConfig createSynthetic(SyntheticCreationalContext context) {
    ConfigMappingCreator creator = new ConfigMappingCreator();
    return (QuarkusRocksConfig) creator.create(context);
  }

  @Override
  public QuarkusRocksConfig create(CreationalContext context) {
    try {
      return this.doCreate(context);
    } catch (Exception e) {
      // Only checked exceptions reach the CreationException branch, since runtime ones are
      // rethrown directly.
      throw e instanceof RuntimeException
          ? (RuntimeException) e
          : new CreationException(e);
    }
  }

  @Override
  public QuarkusRocksConfig get(CreationalContext context) {
    QuarkusRocksConfig config = this.create(context);
    if (!((CreationalContextImpl) context).hasDependentInstances()) {
      return config;
    } else {
      // Registers this bean and its config with the parent of the given context so the parent
      // tracks it as a dependent.
      CreationalContextImpl.addDependencyToParent(this, config, context);
      return config;
    }
  }

  @Override
  public Set getTypes() {
    return this.types;
  }

  @Override
  public Class getBeanClass() {
    return QuarkusRocksConfig.class;
  }

  @Override
  public Class getImplementationClass() {
    return QuarkusRocksConfig.class;
  }

  @Override
  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other == null) {
      return false;
    } else {
      // A bean of another class with the same identifier compares equal, matching the constant
      // hash below.
      return other instanceof InjectableBean
          ? "ed240ca07223950d27e9657f11fd4ca3a6a94e99".equals(((InjectableBean) other).getIdentifier())
          : false;
    }
  }

  @Override
  public int hashCode() {
    return 827133235;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without wrapping, bypassing checked-exception declarations.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets checked exceptions leave methods that do not declare them.
    throw (T) thrown;
  }
}
