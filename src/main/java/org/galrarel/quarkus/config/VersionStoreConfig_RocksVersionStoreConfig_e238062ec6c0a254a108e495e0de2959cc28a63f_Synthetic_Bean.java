/*
 * Defines a synthetic ArC bean that builds the nested VersionStoreConfig.RocksVersionStoreConfig
 * mapping through ConfigMappingCreator, exposed as that nested type and as Object. The constructor
 * resolves the nested class by its binary name and records the property prefix and mapping class
 * in params. create delegates to doCreate, which puts the current InjectionPoint, obtained from an
 * InjectionPointProvider in a child context, beside params in a SyntheticCreationalContextImpl and
 * passes it to createSynthetic. get returns the instance, first linking it to the parent context
 * if dependents were recorded.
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

public class VersionStoreConfig_RocksVersionStoreConfig_e238062ec6c0a254a108e495e0de2959cc28a63f_Synthetic_Bean implements InjectableBean, Supplier
{
  /**
   * Two bean types, the nested config interface and Object.
   */
  private final Set types;
  /**
   * Always supplies the same InjectionPointProvider created in the constructor.
   */
  private final Supplier injectProviderSupplier1;
  /**
   * Written once in the constructor; carries "prefix" and "type" into each synthetic context.
   */
  private final Map params;
  
  
  public String getIdentifier() {
    return "e238062ec6c0a254a108e495e0de2959cc28a63f";
  }
  
  
  /**
   * The Supplier contract is met by returning the bean itself.
   */
  public Object get() {
    return this;
  }
  
  
  private VersionStoreConfig.RocksVersionStoreConfig doCreate(CreationalContext context) throws ClassNotFoundException {
          HashMap hashMap = new HashMap();
          ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
          try {
              // Resolved without initialization; a ClassNotFoundException here is not caught
              // below.
              Class injectionPointClass = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, classLoader);
              // Key with null qualifiers under which the injected InjectionPoint value is stored.
              SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(injectionPointClass, null);
              InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider) injectProviderSupplier1.get();
              // A child of the caller's context is passed to the provider, not the caller's
              // context directly.
              Object object = injectableReferenceProvider.get(CreationalContextImpl.child(injectableReferenceProvider, context));
              hashMap.put(typeAndQualifiers, object);
          }
          catch (RuntimeException runtimeException) {
              // Only runtime exceptions from injection are wrapped, with the bean identifier
              // added.
              throw new RuntimeException("Error injecting synthetic injection point of bean: e238062ec6c0a254a108e495e0de2959cc28a63f", runtimeException);
          }
          // Combines the caller's context, the shared params and the injected map.
          SyntheticCreationalContext syntheticContext = new SyntheticCreationalContextImpl(context, params, hashMap);
          try {
              return createSynthetic(syntheticContext);
          }
          catch (Exception exception) {
              // Every exception from the creator becomes a CreationException whose message
              // includes the cause's toString.
              throw new CreationException("Error creating synthetic bean [e238062ec6c0a254a108e495e0de2959cc28a63f]: " + exception.toString(), exception);
          }
  }
  
  
  private VersionStoreConfig.RocksVersionStoreConfig createSynthetic(SyntheticCreationalContext context) {
      // A new creator each time; the cast depends on it returning the nested class given as
      // "type".
      BeanCreator beanCreator = new ConfigMappingCreator();
      return (VersionStoreConfig.RocksVersionStoreConfig) beanCreator.create(context);
  }
  
  
  public VersionStoreConfig.RocksVersionStoreConfig create(CreationalContext context) {
          try {
              return doCreate(context);
          }
          catch (Exception exception) {
              // Example: ClassNotFoundException from the lookup in doCreate is checked, so it is
              // wrapped here; a CreationException is unchecked and passes through.
              throw exception instanceof RuntimeException ? (RuntimeException) exception : new CreationException(exception);
          }
  }
  
  
  public VersionStoreConfig.RocksVersionStoreConfig get(CreationalContext context) {
    VersionStoreConfig.RocksVersionStoreConfig config = create(context);
    // Casting requires a CreationalContextImpl; another context type would fail with
    // ClassCastException.
    boolean hasDependents = ((CreationalContextImpl) context).hasDependentInstances();
    if (!hasDependents) return config;
    // Reached only with dependent instances, registering this bean and the instance with the
    // parent context.
    CreationalContextImpl.addDependencyToParent(this, config, context);
    return config;
  }
  
  
  public Set getTypes() {
    return types;
  }
  
  
  public Class getBeanClass() {
    return VersionStoreConfig.RocksVersionStoreConfig.class;
  }
  
  
  public Class getImplementationClass() {
    return VersionStoreConfig.RocksVersionStoreConfig.class;
  }
  
  
  public Kind getKind() {
    return Kind.SYNTHETIC;
  }
  
  
  public boolean equals(Object object) {
          boolean sameIdentifier;
          // Same object gives true; null or a non-InjectableBean gives false; other beans match on
          // identifier.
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
    // Fixed hash shared by all instances of this class.
    return -689248125;
  }
  
  
  public String toString() {
    return Beans.toString(this);
  }
  
  
  public VersionStoreConfig_RocksVersionStoreConfig_e238062ec6c0a254a108e495e0de2959cc28a63f_Synthetic_Bean() {
        try {
          ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
          InjectionPointProvider injectionPointProvider = new InjectionPointProvider();
          injectProviderSupplier1 = new FixedValueSupplier(injectionPointProvider);
          // The "$" binary name is required because Class.forName resolves nested classes that
          // way, not by the dotted source name.
          this.types = Sets.of(Object.class, Class.forName("org.galrarel.quarkus.config.VersionStoreConfig$RocksVersionStoreConfig", false, classLoader));
          HashMap params = new HashMap();
          params.put("prefix", "nessie.version.store.rocks");
          Class configClass = Class.forName("org.galrarel.quarkus.config.VersionStoreConfig$RocksVersionStoreConfig", false, Thread.currentThread().getContextClassLoader());
          params.put("type", configClass);
          this.params = params;
        } catch (Throwable thrown) {
          // Passes any throwable on unwrapped, checked ones included, although the constructor
          // declares none.
          throw rethrow(thrown);
        }
  }
  
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the cast does nothing at run time and the original throwable is thrown.
    throw (T) thrown;
  }
}
