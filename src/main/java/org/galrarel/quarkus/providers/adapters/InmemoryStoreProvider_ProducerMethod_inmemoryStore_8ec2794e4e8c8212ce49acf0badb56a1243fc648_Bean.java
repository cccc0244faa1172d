/*
 * Describes the singleton InmemoryStore made by InmemoryStoreProvider.inmemoryStore() and disposed
 * of by its dispose method. get asks the singleton context for the instance, and that context
 * calls create when none exists yet. Both create and destroy take the provider from the declaring
 * supplier, unwrap its client proxy to the real provider and call it directly. Destroy failures
 * are logged, never thrown.
 */
package org.galrarel.quarkus.providers.adapters;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.UncaughtExceptions;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.galrarel.versioned.persist.inmem.InmemoryStore;

public class InmemoryStoreProvider_ProducerMethod_inmemoryStore_8ec2794e4e8c8212ce49acf0badb56a1243fc648_Bean implements InjectableBean, Supplier {
   private final Set types;

   /**
    * Supplies the declaring provider's bean, which serves both as reference provider and as the
    * declaring bean.
    */
   private final Supplier declaringProviderSupplier;

   public String getIdentifier() {
      return "66b2551bd395ccc70d44a2a766ba3c89b4abcf29";
   }

   public Object get() {
      return this;
   }

   /**
    * The provider is looked up with a throwaway context that is released right after dispose; ctx,
    * the store's own context, is released last.
    */
   private void doDestroy(final InmemoryStore instance, final CreationalContext ctx) {
      InjectableReferenceProvider provider = (InjectableReferenceProvider)declaringProviderSupplier.get();
      CreationalContextImpl providerContext = new CreationalContextImpl(null);
      ((InmemoryStoreProvider)((ClientProxy)provider.get(providerContext)).arc_contextualInstance()).dispose(instance);
      providerContext.release();
      ctx.release();
   }

   /**
    * Catches every Throwable so a failing dispose does not propagate to the caller; the stack
    * trace is logged only when debug is on, otherwise just the exception text.
    */
   public void destroy(final InmemoryStore instance, final CreationalContext ctx) {
      try {
         doDestroy(instance, ctx);
      } catch (Throwable e) {
         if (UncaughtExceptions.LOGGER.isDebugEnabled()) {
            UncaughtExceptions.LOGGER.error("Error occurred while destroying instance of PRODUCER METHOD bean [types=[org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider<org.galrarel.versioned.persist.inmem.InmemoryConfig>, java.lang.AutoCloseable, java.lang.Object, org.galrarel.versioned.persist.inmem.InmemoryStore], qualifiers=[@Default, @Any], target=org.galrarel.versioned.persist.inmem.InmemoryStore inmemoryStore(), declaringBean=org.galrarel.quarkus.providers.adapters.InmemoryStoreProvider]", e);
         } else
            UncaughtExceptions.LOGGER.errorf("Error occurred while destroying instance of PRODUCER METHOD bean [types=[org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider<org.galrarel.versioned.persist.inmem.InmemoryConfig>, java.lang.AutoCloseable, java.lang.Object, org.galrarel.versioned.persist.inmem.InmemoryStore], qualifiers=[@Default, @Any], target=org.galrarel.versioned.persist.inmem.InmemoryStore inmemoryStore(), declaringBean=org.galrarel.quarkus.providers.adapters.InmemoryStoreProvider]: %s", e);
      }
   }

   /**
    * Untyped entry point: a non-InmemoryStore argument fails the cast with ClassCastException.
    */
   public void destroy(final Object instance, final CreationalContext ctx) {
      destroy((InmemoryStore) instance, ctx);
   }

   private InmemoryStore doCreate(final CreationalContext creationalcontext) {
      InjectableReferenceProvider provider = (InjectableReferenceProvider)declaringProviderSupplier.get();
      // The given context is unused; the provider is fetched with a new context owned by this
      // bean, and the producer is called on the unwrapped instance rather than through the proxy.
      return ((InmemoryStoreProvider)((ClientProxy)provider.get(new CreationalContextImpl(this))).arc_contextualInstance()).inmemoryStore();
   }

   /**
    * Runtime exceptions pass through; checked ones become CreationException.
    */
   public InmemoryStore create(final CreationalContext creationalcontext) {
      try {
         return doCreate(creationalcontext);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw ((RuntimeException) e);
         }
         throw new CreationException(e);
      }
   }

   public InmemoryStore get(final CreationalContext ctx) {
      // The singleton context keeps one instance for this bean, so create runs only on first
      // access; the ctx argument is ignored.
      return (InmemoryStore) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
   }

   public Set getTypes() {
      return types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   /**
    * Resolves the declaring bean anew from the supplier on each call.
    */
   public InjectableBean getDeclaringBean() {
      return (InjectableBean)declaringProviderSupplier.get();
   }

   /**
    * The bean class is the declaring provider, while the implementation class is the produced
    * InmemoryStore.
    */
   public Class getBeanClass() {
      return InmemoryStoreProvider.class;
   }

   public Class getImplementationClass() {
      return InmemoryStore.class;
   }

   public InjectableBean.Kind getKind() {
      return InjectableBean.Kind.PRODUCER_METHOD;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      } else if (o == null) {
         return false;
      } else if (o instanceof InjectableBean) {
         // Identity rests on the identifier string alone.
         return "66b2551bd395ccc70d44a2a766ba3c89b4abcf29".equals(((InjectableBean)o).getIdentifier());
      } else
         return false;
   }

   public int hashCode() {
      return -1888497144;
   }

   public String toString() {
      return Beans.toString(this);
   }

   public InmemoryStoreProvider_ProducerMethod_inmemoryStore_8ec2794e4e8c8212ce49acf0badb56a1243fc648_Bean(final Supplier declaringProviderSupplier) {
      try {
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         this.declaringProviderSupplier = declaringProviderSupplier;
         // The parameterized type lets injection points typed
         // DatabaseConnectionProvider<InmemoryConfig> resolve to this bean, alongside
         // AutoCloseable, Object and InmemoryStore.
         types = Sets.of(new ParameterizedTypeImpl(Class.forName("org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider", false, cl), new Type[] {
             Class.forName("org.galrarel.versioned.persist.inmem.InmemoryConfig", false, cl)}), AutoCloseable.class, Object.class, Class.forName("org.galrarel.versioned.persist.inmem.InmemoryStore", false, cl));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
