/*
 * Exposes QuarkusJdbcConfig as a synthetic bean whose instance is read from configuration under
 * the prefix nessie.version.store.persist.jdbc. It also advertises JdbcBackendBaseConfig as a bean
 * type, so injection points asking for that base type can receive it. Construction resolves the
 * types and mapping parameters once. Every create call gathers the current InjectionPoint through
 * a child context and passes it with the parameters to ConfigMappingCreator. The get overload that
 * takes a context ties the result to its parent when that context has dependents.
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

public class QuarkusJdbcConfig_51bbcee7e7218d2dfb3a00d15ce0cfd629e045d0_Synthetic_Bean
    implements InjectableBean,
        Supplier {
  private final Set types;
  /**
   * A single InjectionPointProvider is wrapped here and reused by every create call on this bean.
   */
  private final Supplier injectProviderSupplier1 =
      new FixedValueSupplier(new InjectionPointProvider());
  private final Map params;

  public QuarkusJdbcConfig_51bbcee7e7218d2dfb3a00d15ce0cfd629e045d0_Synthetic_Bean() {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.types =
          Sets.of(
              new Object[] {
                Class.forName(
                    "org.galrarel.versioned.storage.jdbc.JdbcBackendBaseConfig",
                    false,
                    classLoader),
                Object.class,
                Class.forName(
                    "org.galrarel.quarkus.config.QuarkusJdbcConfig", false, classLoader)
              });
      HashMap mappingParams = new HashMap();
      mappingParams.put("prefix", "nessie.version.store.persist.jdbc");
      mappingParams.put(
          "type",
          Class.forName(
              "org.galrarel.quarkus.config.QuarkusJdbcConfig",
              false,
              Thread.currentThread().getContextClassLoader()));
      this.params = mappingParams;
    } catch (Throwable e) {
      // A missing class throws a checked ClassNotFoundException, which rethrow lets out of the
      // constructor unchanged, without a wrapper.
      throw rethrow(e);
    }
  }

  @Override
  public String getIdentifier() {
    // The same string is compared in equals and embedded in both error messages built by doCreate.
    return "51bbcee7e7218d2dfb3a00d15ce0cfd629e045d0";
  }

  @Override
  public Object get() {
    // As a Supplier, the bean yields itself, not a QuarkusJdbcConfig instance.
    return this;
  }

  private QuarkusJdbcConfig doCreate(CreationalContext context) {
    try {
      HashMap injectedReferences = new HashMap();
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

      try {
        SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers =
            new SyntheticCreationalContextImpl.TypeAndQualifiers(
                Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, classLoader),
                (java.lang.annotation.Annotation[]) null);
        Object provider = this.injectProviderSupplier1.get();
        // The provider works in a child of the caller's context and returns the InjectionPoint of
        // the current injection.
        CreationalContextImpl childContext =
            CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
        Object injectionPoint = ((InjectableReferenceProvider) provider).get(childContext);
        injectedReferences.put(typeAndQualifiers, injectionPoint);
      } catch (RuntimeException e) {
        throw new RuntimeException(
            "Error injecting synthetic injection point of bean: 51bbcee7e7218d2dfb3a00d15ce0cfd629e045d0",
            e);
      }

      SyntheticCreationalContextImpl syntheticContext =
          new SyntheticCreationalContextImpl(context, this.params, injectedReferences);

      // Any Exception from the mapping step becomes a CreationException whose message carries the
      // bean identifier and the cause's toString.
      try {
        return this.createSynthetic(syntheticContext);
      } catch (Exception e) {
        throw new CreationException(
            "Error creating synthetic bean [51bbcee7e7218d2dfb3a00d15ce0cfd629e045d0]: "
                + e.toString(),
            e);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  private QuarkusJdbcConfig createSynthetic(SyntheticCreationalContext context) {
    // A fresh ConfigMappingCreator is used per call; the cast relies on it producing the class
    // given under the type parameter.
    ConfigMappingCreator creator = new ConfigMappingCreator();
    return (QuarkusJdbcConfig) creator.create(context);
  }

  @Override
  public QuarkusJdbcConfig create(CreationalContext context) {
    try {
      return this.doCreate(context);
    } catch (Exception e) {
      throw e instanceof RuntimeException
          ? (RuntimeException) e
          : new CreationException(e);
    }
  }

  @Override
  public QuarkusJdbcConfig get(CreationalContext context) {
    QuarkusJdbcConfig config = this.create(context);
    // With no dependent instances recorded, the config is returned without registering it with the
    // parent context.
    if (!((CreationalContextImpl) context).hasDependentInstances()) {
      return config;
    } else {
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
    return QuarkusJdbcConfig.class;
  }

  @Override
  public Class getImplementationClass() {
    return QuarkusJdbcConfig.class;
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
      return other instanceof InjectableBean
          ? "51bbcee7e7218d2dfb3a00d15ce0cfd629e045d0".equals(((InjectableBean) other).getIdentifier())
          : false;
    }
  }

  @Override
  public int hashCode() {
    return -280868669;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without wrapping, bypassing checked-exception declarations.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the type variable is not checked at runtime, so the original throwable leaves as
    // is; callers write throw rethrow(e) so that the statement still ends the method for flow
    // analysis.
    throw (T) thrown;
  }
}
