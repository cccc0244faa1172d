/*
 * Describes the InmemoryDatabaseAdapterBuilder bean to the ArC container and makes its instances.
 * The constructor fixes the bean's types and qualifiers and prepares one supplier per injected
 * field: the config goes through a CurrentInjectionPointProvider built here, and the store goes
 * through the supplier passed in. get calls create, which calls doCreate; doCreate instantiates
 * the builder and fills config first, then store. No instance is cached, so every get yields a new
 * builder.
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
import org.galrarel.versioned.persist.inmem.InmemoryStore;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

public class InmemoryDatabaseAdapterBuilder_Bean implements InjectableBean, Supplier {
   /**
    * Bean types are the builder class, Object and DatabaseAdapterBuilder, so injection points of
    * any of these types can resolve here.
    */
   private final Set types;

   private final Set qualifiers;

   private final Supplier storeProviderSupplier;

   private final Supplier configProviderSupplier;

   public String getIdentifier() {
      return "a0dd5f5fa4304d37c8d56d071daab3b3e27a579e";
   }

   /**
    * Returns the bean itself, letting it serve as the supplier that other beans hold for it.
    */
   public Object get() {
      return this;
   }

   /**
    * Each dependency is fetched through a child of the given creational context, so any dependent
    * objects it creates are recorded under this builder.
    */
   private InmemoryDatabaseAdapterBuilder doCreate(final CreationalContext creationalcontext) {
      InmemoryDatabaseAdapterBuilder instance = new InmemoryDatabaseAdapterBuilder();
      try {
         InjectableReferenceProvider configProvider = (InjectableReferenceProvider)configProviderSupplier.get();
         instance.config = (NonTransactionalDatabaseAdapterConfig)configProvider.get(CreationalContextImpl.child((InjectableReferenceProvider)configProvider, creationalcontext));
      } catch (RuntimeException e) {
         // The wrapper names the failing field, and the original exception stays as the cause.
         throw new RuntimeException("Error injecting org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig org.galrarel.quarkus.providers.adapters.InmemoryDatabaseAdapterBuilder.config", e);
      }
      try {
         InjectableReferenceProvider storeProvider = (InjectableReferenceProvider)storeProviderSupplier.get();
         instance.store = (InmemoryStore)storeProvider.get(CreationalContextImpl.child((InjectableReferenceProvider)storeProvider, creationalcontext));
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting org.galrarel.versioned.persist.inmem.InmemoryStore org.galrarel.quarkus.providers.adapters.InmemoryDatabaseAdapterBuilder.store", e);
      }
      return instance;
   }

   /**
    * Runtime exceptions pass through unchanged; any checked exception is wrapped in
    * CreationException.
    */
   public InmemoryDatabaseAdapterBuilder create(final CreationalContext creationalcontext) {
      try {
         return doCreate(creationalcontext);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw ((RuntimeException) e);
         }
         throw new CreationException(e);
      }
   }

   public InmemoryDatabaseAdapterBuilder get(final CreationalContext creationalcontext) {
      InmemoryDatabaseAdapterBuilder instance = create(creationalcontext);
      // When the injections left dependent objects in the context, the builder is registered with
      // its parent so those objects are released with it.
      if (((CreationalContextImpl)creationalcontext).hasDependentInstances()) {
         CreationalContextImpl.addDependencyToParent(this, instance, creationalcontext);
      }
      return instance;
   }

   public Set getTypes() {
      return types;
   }

   public Set getQualifiers() {
      return qualifiers;
   }

   public Class getBeanClass() {
      return InmemoryDatabaseAdapterBuilder.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Equality rests only on the identifier string, so any InjectableBean reporting the same
    * identifier counts as equal, whatever its class.
    */
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      } else if (o == null) {
         return false;
      } else if (o instanceof InjectableBean) {
         return "a0dd5f5fa4304d37c8d56d071daab3b3e27a579e".equals(((InjectableBean)o).getIdentifier());
      } else
         return false;
   }

   public int hashCode() {
      return -609033686;
   }

   public String toString() {
      return Beans.toString(this);
   }

   public InmemoryDatabaseAdapterBuilder_Bean(final Supplier beanDeploymentSupplier,
       final Supplier inmemoryStoreProviderSupplier) {
      try {
         // Classes are looked up without static initialisation, through the thread's context class
         // loader.
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         // The config field is injected with default qualifiers and the @Inject annotation, as
         // declared on the builder.
         Set qualifiers0 = Qualifiers.IP_DEFAULT_QUALIFIERS;
         HashSet annotations = new HashSet();
         annotations.add(InjectLiteral.INSTANCE);
         Field ipField4 = Reflections.findField(InmemoryDatabaseAdapterBuilder.class, "config");
         CurrentInjectionPointProvider injectionPointProvider4 = new CurrentInjectionPointProvider(this,
             beanDeploymentSupplier, Class.forName("org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig", false, cl),
             qualifiers0, annotations, ipField4, -1, false);
         configProviderSupplier = new FixedValueSupplier(injectionPointProvider4);
         // The store dependency is used as given; no injection point object is built for it.
         storeProviderSupplier = inmemoryStoreProviderSupplier;
         types = Sets.of(Class.forName("org.galrarel.quarkus.providers.adapters.InmemoryDatabaseAdapterBuilder", false, cl), Object.class, Class.forName("org.galrarel.quarkus.providers.adapters.DatabaseAdapterBuilder", false, cl));
         qualifiers = Sets.of(Any.Literal.INSTANCE, new StoreType_ArcAnnotationLiteral(VersionStoreConfig.VersionStoreType.INMEMORY));
      } catch (Throwable e) {
         // Any failure, including ClassNotFoundException, escapes unwrapped from the constructor.
         throw rethrow(e);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
