/*
 * Defines a synthetic ArC bean that produces VersionStoreConfig instances through
 * ConfigMappingCreator, exposed only as that interface and as Object. The constructor stores the
 * types and a params map holding the property prefix and the mapping class. Each create call goes
 * through doCreate: it fetches the current InjectionPoint via an InjectionPointProvider in a child
 * context, then hands it with params to the creator inside a SyntheticCreationalContextImpl. get
 * adds the result to the parent context only when dependents exist.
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

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class VersionStoreConfig_52f695aae15d81420d7b176163ca10eab4bb7f3d_Synthetic_Bean implements InjectableBean, Supplier
{
  /**
   * Two bean types, so this bean matches injection points typed as VersionStoreConfig or Object.
   */
  private final Set types;
  /**
   * Supplier of one fixed InjectionPointProvider built in the constructor.
   */
  private final Supplier injectProviderSupplier1;
  /**
   * Holds "prefix" and "type"; set once and shared by every creation.
   */
  private final Map params;
  
  
  public String getIdentifier() {
    return "52f695aae15d81420d7b176163ca10eab4bb7f3d";
  }
  
  
  /**
   * Returns the bean object itself, not a created config.
   */
  public Object get() {
    return this;
  }
  
  
  private VersionStoreConfig doCreate(CreationalContext context) throws ClassNotFoundException {
          HashMap hashMap = new HashMap();
          ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
          try {
              // Loaded without initialization; a ClassNotFoundException skips the catch below and
              // propagates as a checked exception.
              Class injectionPointClass = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, classLoader);
              // Lookup key for the injected value: InjectionPoint type with no qualifiers.
              SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(injectionPointClass, null);
              InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider) injectProviderSupplier1.get();
              // The provider runs against a child of the given context.
              Object object = injectableReferenceProvider.get(CreationalContextImpl.child(injectableReferenceProvider, context));
              hashMap.put(typeAndQualifiers, object);
          }
          catch (RuntimeException runtimeException) {
              // Wraps only runtime failures of the injection step, naming the bean identifier.
              throw new RuntimeException("Error injecting synthetic injection point of bean: 52f695aae15d81420d7b176163ca10eab4bb7f3d", runtimeException);
          }
          SyntheticCreationalContext syntheticContext = new SyntheticCreationalContextImpl(context, params, hashMap);
          try {
              return createSynthetic(syntheticContext);
          }
          catch (Exception exception) {
              // Checked and unchecked creator failures alike surface as CreationException.
              throw new CreationException("Error creating synthetic bean [52f695aae15d81420d7b176163ca10eab4bb7f3d]: " + exception.toString(), exception);
          }
  }
  
  
  private VersionStoreConfig createSynthetic(SyntheticCreationalContext context) {
      // New creator per call; the cast assumes it returns the class stored as "type".
      BeanCreator beanCreator = new ConfigMappingCreator();
      return (VersionStoreConfig) beanCreator.create(context);
  }
  
  
  public VersionStoreConfig create(CreationalContext context) {
          try {
              return doCreate(context);
          }
          catch (Exception exception) {
              // Runtime exceptions, including the CreationException from doCreate, pass through as
              // is; a checked one such as ClassNotFoundException is wrapped in CreationException.
              throw exception instanceof RuntimeException ? (RuntimeException) exception : new CreationException(exception);
          }
  }
  
  
  public VersionStoreConfig get(CreationalContext context) {
    VersionStoreConfig config = create(context);
    // The context must be a CreationalContextImpl for this cast to succeed.
    boolean hasDependents = ((CreationalContextImpl) context).hasDependentInstances();
    if (!hasDependents) return config;
    // Runs only when dependents were recorded, registering this bean and the instance with the
    // parent context.
    CreationalContextImpl.addDependencyToParent(this, config, context);
    return config;
  }
  
  
  public Set getTypes() {
    return types;
  }
  
  
  public Class getBeanClass() {
    return VersionStoreConfig.class;
  }
  
  
  public Class getImplementationClass() {
    return VersionStoreConfig.class;
  }
  
  
  public Kind getKind() {
    return Kind.SYNTHETIC;
  }
  
  
  public boolean equals(Object object) {
          boolean sameIdentifier;
          // True for the same object; false for null or a non-InjectableBean; otherwise the
          // identifier strings decide.
          if (this != object) {
              if (object != null) {
                  if (object instanceof InjectableBean) {
                      sameIdentifier = getIdentifier().equals(((InjectableBean) object).getIdentifier());
                      return sameIdentifier;
                  }
                  return false;
              }
              return false;
          }
          return true;
  }
  
  
  public int hashCode() {
    // Constant for every instance, independent of any field.
    return -822089277;
  }
  
  
  public String toString() {
    return Beans.toString(this);
  }
  
  
  public VersionStoreConfig_52f695aae15d81420d7b176163ca10eab4bb7f3d_Synthetic_Bean() {
        try {
          ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
          InjectionPointProvider injectionPointProvider = new InjectionPointProvider();
          injectProviderSupplier1 = new FixedValueSupplier(injectionPointProvider);
          // Types are loaded by name without static initialization, via the thread's context class
          // loader.
          this.types = Sets.of(Class.forName("org.galrarel.quarkus.config.VersionStoreConfig", false, classLoader), Object.class);
          HashMap params = new HashMap();
          params.put("prefix", "nessie.version.store");
          Class configClass = Class.forName("org.galrarel.quarkus.config.VersionStoreConfig", false, Thread.currentThread().getContextClassLoader());
          params.put("type", configClass);
          this.params = params;
        } catch (Throwable thrown) {
          // Rethrows the original throwable unwrapped, so a ClassNotFoundException escapes this
          // undeclaring constructor.
          throw rethrow(thrown);
        }
  }
  
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast to T throws the same object; the declared return type exists only so callers
    // can write throw.
    throw (T) thrown;
  }
}
