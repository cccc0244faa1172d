/*
 * Defines a synthetic ArC bean that builds a QuarkusVersionStoreAdvancedConfig through
 * ConfigMappingCreator. The bean is exposed as that interface, as three database adapter config
 * types and as Object. The constructor resolves those types and fills params with the property
 * prefix and the mapping class. create runs doCreate, which first obtains the current
 * InjectionPoint from an InjectionPointProvider and then bundles it with params into a
 * SyntheticCreationalContextImpl for createSynthetic. get wraps create and links the result to the
 * parent context when dependents were recorded.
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

public class QuarkusVersionStoreAdvancedConfig_ffcc5c3f9ffdd98b05a11c8ba40df20dd10fd5dc_Synthetic_Bean implements InjectableBean, Supplier
{
  /**
   * Bean types resolved once in the constructor; this bean can satisfy an injection point of any
   * of these five types.
   */
  private final Set types;
  /**
   * Wraps a single InjectionPointProvider, so every get() on it yields that same provider.
   */
  private final Supplier injectProviderSupplier1;
  /**
   * Filled only in the constructor with "prefix" and "type"; the same map is passed into every
   * synthetic creational context.
   */
  private final Map params;
  
  
  public String getIdentifier() {
    return "ffcc5c3f9ffdd98b05a11c8ba40df20dd10fd5dc";
  }
  
  
  /**
   * The bean object is its own Supplier value, not a config instance.
   */
  public Object get() {
    return this;
  }
  
  
  private QuarkusVersionStoreAdvancedConfig doCreate(CreationalContext context) throws ClassNotFoundException {
          HashMap hashMap = new HashMap();
          ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
          try {
              // The class is looked up by name without being initialized; a ClassNotFoundException
              // here is not caught below and leaves doCreate as declared.
              Class injectionPointClass = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, classLoader);
              // Null qualifiers make this the plain InjectionPoint key under which the injected
              // value is stored for the creator.
              SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(injectionPointClass, null);
              InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider) injectProviderSupplier1.get();
              // The provider is queried with a child of the caller's context rather than the
              // caller's context itself.
              Object object = injectableReferenceProvider.get(CreationalContextImpl.child(injectableReferenceProvider, context));
              hashMap.put(typeAndQualifiers, object);
          }
          catch (RuntimeException runtimeException) {
              // Only runtime failures from the injection step are wrapped, with the bean
              // identifier in the message.
              throw new RuntimeException("Error injecting synthetic injection point of bean: ffcc5c3f9ffdd98b05a11c8ba40df20dd10fd5dc", runtimeException);
          }
          SyntheticCreationalContext syntheticContext = new SyntheticCreationalContextImpl(context, params, hashMap);
          try {
              return createSynthetic(syntheticContext);
          }
          catch (Exception exception) {
              // Any failure from the creator, checked or not, becomes a CreationException carrying
              // the cause's toString.
              throw new CreationException("Error creating synthetic bean [ffcc5c3f9ffdd98b05a11c8ba40df20dd10fd5dc]: " + exception.toString(), exception);
          }
  }
  
  
  private QuarkusVersionStoreAdvancedConfig createSynthetic(SyntheticCreationalContext context) {
      // A fresh creator per call; the cast relies on it returning the class passed as "type" in
      // params.
      BeanCreator beanCreator = new ConfigMappingCreator();
      return (QuarkusVersionStoreAdvancedConfig) beanCreator.create(context);
  }
  
  
  public QuarkusVersionStoreAdvancedConfig create(CreationalContext context) {
          try {
              return doCreate(context);
          }
          catch (Exception exception) {
              // Example: a ClassNotFoundException from doCreate is checked, so it is wrapped in a
              // new CreationException; a CreationException from doCreate is already a
              // RuntimeException and is rethrown unchanged.
              throw exception instanceof RuntimeException ? (RuntimeException) exception : new CreationException(exception);
          }
  }
  
  
  public QuarkusVersionStoreAdvancedConfig get(CreationalContext context) {
    QuarkusVersionStoreAdvancedConfig config = create(context);
    // Requires the container to pass a CreationalContextImpl, else this cast throws
    // ClassCastException.
    boolean hasDependents = ((CreationalContextImpl) context).hasDependentInstances();
    if (!hasDependents) return config;
    // Only reached when dependent instances exist; this bean and the new instance are then
    // registered with the parent context.
    CreationalContextImpl.addDependencyToParent(this, config, context);
    return config;
  }
  
  
  public Set getTypes() {
    return types;
  }
  
  
  public Class getBeanClass() {
    return QuarkusVersionStoreAdvancedConfig.class;
  }
  
  
  public Class getImplementationClass() {
    return QuarkusVersionStoreAdvancedConfig.class;
  }
  
  
  public Kind getKind() {
    return Kind.SYNTHETIC;
  }
  
  
  public boolean equals(Object object) {
          boolean sameIdentifier;
          // Identity gives true, null or a non-InjectableBean gives false, and any other bean is
          // equal exactly when its identifier string matches.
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
    // Fixed value independent of state, so every instance of this class hashes alike.
    return -47147850;
  }
  
  
  public String toString() {
    return Beans.toString(this);
  }
  
  
  public QuarkusVersionStoreAdvancedConfig_ffcc5c3f9ffdd98b05a11c8ba40df20dd10fd5dc_Synthetic_Bean() {
        try {
          ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
          InjectionPointProvider injectionPointProvider = new InjectionPointProvider();
          injectProviderSupplier1 = new FixedValueSupplier(injectionPointProvider);
          // Class.forName with false loads each type without running its static initializers,
          // using the thread's context class loader.
          this.types = Sets.of(Class.forName("org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig", false, classLoader), Class.forName("org.galrarel.quarkus.config.QuarkusVersionStoreAdvancedConfig", false, classLoader), Class.forName("org.galrarel.versioned.persist.adapter.DatabaseAdapterConfig", false, classLoader), Object.class, Class.forName("org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig", false, classLoader));
          HashMap params = new HashMap();
          params.put("prefix", "nessie.version.store.advanced");
          Class configClass = Class.forName("org.galrarel.quarkus.config.QuarkusVersionStoreAdvancedConfig", false, Thread.currentThread().getContextClassLoader());
          params.put("type", configClass);
          this.params = params;
        } catch (Throwable thrown) {
          // Any throwable, including a checked ClassNotFoundException, leaves the constructor
          // unchanged although none is declared.
          throw rethrow(thrown);
        }
  }
  
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable object itself is thrown; the return type
    // only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
