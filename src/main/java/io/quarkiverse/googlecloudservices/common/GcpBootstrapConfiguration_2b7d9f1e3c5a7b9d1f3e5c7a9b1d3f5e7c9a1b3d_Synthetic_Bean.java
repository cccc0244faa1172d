/*
 * Describes a bean of type GcpBootstrapConfiguration whose instance ConfigMappingCreator builds
 * from a parameter map holding the config prefix and the mapped type. create runs doCreate, which
 * first obtains an InjectionPoint reference from the shared InjectionPointProvider and stores it
 * under a TypeAndQualifiers key. doCreate then hands params and that injection map to
 * createSynthetic inside a SyntheticCreationalContextImpl. get(CreationalContext) does no scope
 * lookup: it builds a new instance on each call and, when the context holds dependent instances,
 * registers the instance with the parent context.
 */
package io.quarkiverse.googlecloudservices.common;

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
import io.quarkus.arc.impl.SyntheticCreationalContextImpl.TypeAndQualifiers;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class GcpBootstrapConfiguration_2b7d9f1e3c5a7b9d1f3e5c7a9b1d3f5e7c9a1b3d_Synthetic_Bean
    implements InjectableBean<GcpBootstrapConfiguration>, Supplier<Object> {

  private final Set<Type> types;
  private final Map<String, Object> params;
  /**
   * Wraps the one InjectionPointProvider made in the constructor, so every creation asks the same
   * provider for its reference.
   */
  private final Supplier injectProviderSupplier;

  public GcpBootstrapConfiguration_2b7d9f1e3c5a7b9d1f3e5c7a9b1d3f5e7c9a1b3d_Synthetic_Bean() {
    final ClassLoader cl = Thread.currentThread().getContextClassLoader();
    InjectionPointProvider injectProvider;

    injectProvider = new InjectionPointProvider();
    injectProviderSupplier = new FixedValueSupplier(injectProvider);
    // Classes are loaded through the thread's context class loader without running their static
    // initializers. A missing class escapes the constructor as ClassNotFoundException even though
    // the constructor declares none.
    types =
        Sets.of(
            unsafeResolve(cl, "io.quarkiverse.googlecloudservices.common.GcpBootstrapConfiguration"),
            Object.class);
    Map<String, Object> m = new HashMap();
    m.put("prefix", "quarkus.google.cloud");
    m.put(
        "type",
        unsafeResolve(
            Thread.currentThread().getContextClassLoader(),
            "io.quarkiverse.googlecloudservices.common.GcpBootstrapConfiguration"));
    params = m;
  }

  public String getIdentifier() {
    return "2b7d9f1e3c5a7b9d1f3e5c7a9b1d3f5e7c9a1b3d";
  }

  public Object get() {
    return this;
  }

  private GcpBootstrapConfiguration doCreate(CreationalContext creationalContext) {
    Map injectionContext = new HashMap();
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    try {
      // The key pairs the InjectionPoint type with null qualifiers. The provider's reference is
      // obtained through a child of the caller's creational context.
      TypeAndQualifiers tq =
          new TypeAndQualifiers(
              unsafeResolve(cl, "jakarta.enterprise.inject.spi.InjectionPoint"), null);
      InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier.get();
      CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
      Object reference = provider.get(ctx);
      injectionContext.put(tq, reference);
    } catch (RuntimeException ex) {
      throw new RuntimeException(
          "Error injecting synthetic injection point of bean: " + getIdentifier(), ex);
    }
    SyntheticCreationalContextImpl syntheticCtx =
        new SyntheticCreationalContextImpl(creationalContext, params, injectionContext);
    try {
      return createSynthetic(syntheticCtx);
    } catch (Exception ex) {
      throw new CreationException(
          "Error creating synthetic bean [" + getIdentifier() + "]: " + ex.toString(), ex);
    }
  }

  @SuppressWarnings("unchecked")
  private GcpBootstrapConfiguration createSynthetic(SyntheticCreationalContext creationalContext) {
    return (GcpBootstrapConfiguration) ((BeanCreator) new ConfigMappingCreator()).create(creationalContext);
  }

  /**
   * RuntimeExceptions, including the CreationException and RuntimeException thrown by doCreate,
   * are rethrown unchanged. Only checked exceptions are wrapped, so a caller never receives a
   * checked exception from this method.
   */
  public GcpBootstrapConfiguration create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception ex) {
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      } else {
        throw new CreationException(ex);
      }
    }
  }

  public GcpBootstrapConfiguration get(CreationalContext creationalContext) {
    GcpBootstrapConfiguration instance = create(creationalContext);
    // The cast requires the caller to pass a CreationalContextImpl; any other implementation makes
    // this throw ClassCastException.
    if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
    }
    return instance;
  }

  public Set<Type> getTypes() {
    return types;
  }

  public Class<?> getBeanClass() {
    return GcpBootstrapConfiguration.class;
  }

  public Class<?> getImplementationClass() {
    return GcpBootstrapConfiguration.class;
  }

  public Kind getKind() {
    return Kind.SYNTHETIC;
  }

  /**
   * Equal to any InjectableBean reporting the same identifier; null and other types give false.
   */
  public boolean equals(Object o) {
    if (this != o) {
      if (o != null) {
        if (o instanceof InjectableBean) {
          InjectableBean otherBean = (InjectableBean) o;
          return "2b7d9f1e3c5a7b9d1f3e5c7a9b1d3f5e7c9a1b3d".equals(otherBean.getIdentifier());
        } else {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  public int hashCode() {
    return 1604288171;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Loads a class without initializing it; a missing class is rethrown unchecked
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> Class<?> unsafeResolve(ClassLoader cl, String name) throws T {
    try {
      return Class.forName(name, false, cl);
    } catch (Throwable ex) {
      throw (T) ex;
    }
  }
}
