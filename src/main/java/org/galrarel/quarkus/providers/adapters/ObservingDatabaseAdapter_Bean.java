/*
 * Supplies ObservingDatabaseAdapter as a singleton bean exposed as DatabaseAdapter,
 * ObservingDatabaseAdapter and Object. The constructor only stores four suppliers: one for the
 * provider of the wrapped DatabaseAdapter and three for interceptors. `get` hands the request to
 * the active Singleton context, which calls `create` and then `doCreate` when it has no instance
 * yet. `doCreate` resolves the delegate and the interceptors and builds an intercepting subclass
 * around them.
 */
package org.galrarel.quarkus.providers.adapters;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

import org.galrarel.versioned.persist.adapter.DatabaseAdapter;

/**
 * Like the other beans, it implements Supplier by returning itself.
 */
public class ObservingDatabaseAdapter_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Supplier injectProviderSupplier1;
   private final Supplier interceptorProviderSupplier3;
   private final Supplier interceptorProviderSupplier2;
   private final Supplier interceptorProviderSupplier4;

   /**
    * The suppliers are stored as they are and are resolved only inside doCreate, so nothing is
    * looked up when the bean object is constructed.
    */
   public ObservingDatabaseAdapter_Bean(Supplier injectProviderSupplier1, Supplier interceptorProviderSupplier2, Supplier interceptorProviderSupplier3, Supplier interceptorProviderSupplier4) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProviderSupplier1;
         this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
         this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
         this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
         Object[] beanTypes = new Object[]{Class.forName("org.galrarel.versioned.persist.adapter.DatabaseAdapter", false, classLoader), Object.class, Class.forName("org.galrarel.quarkus.providers.adapters.ObservingDatabaseAdapter", false, classLoader)};
         this.types = Sets.of(beanTypes);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "7073078556d4134f02c29f21ec87bcf105d11171";
   }

   public Object get() {
      return this;
   }

   private ObservingDatabaseAdapter doCreate(CreationalContext context) {
      // The delegate is resolved first, in a child context, so dependents it creates are destroyed
      // together with this adapter's context.
      InjectableReferenceProvider delegateProvider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
      CreationalContextImpl childContext = CreationalContextImpl.child(delegateProvider, context);
      DatabaseAdapter delegate = (DatabaseAdapter)delegateProvider.get(childContext);
      InjectableInterceptor interceptor2 = (InjectableInterceptor)this.interceptorProviderSupplier2.get();
      InjectableInterceptor interceptor3 = (InjectableInterceptor)this.interceptorProviderSupplier3.get();
      InjectableInterceptor interceptor4 = (InjectableInterceptor)this.interceptorProviderSupplier4.get();
      // The subclass receives the delegate, the creational context and the three interceptors. It
      // is marked constructed before doCreate returns it.
      ObservingDatabaseAdapter_Subclass adapter = new ObservingDatabaseAdapter_Subclass(delegate, context, interceptor2, interceptor3, interceptor4);
      adapter.arc$markConstructed();
      return adapter;
   }

   public ObservingDatabaseAdapter create(CreationalContext context) {
      try {
         try {
            return this.doCreate(context);
         } catch (Exception e) {
            if (e instanceof RuntimeException) {
               throw (RuntimeException)e;
            } else {
               throw new CreationException(e);
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The passed context is not used: a fresh context owned by this bean is handed to the Singleton
    * context, which uses it only when it must create the instance.
    */
   public ObservingDatabaseAdapter get(CreationalContext context) {
      ArcContainer container = Arc.container();
      CreationalContextImpl creationalContext = new CreationalContextImpl(this);
      return (ObservingDatabaseAdapter)((Context)container.getActiveContext(Singleton.class)).get(this, creationalContext);
   }

   public Set getTypes() {
      return this.types;
   }

   /**
    * The Singleton scope here matches the context that get looks up.
    */
   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return ObservingDatabaseAdapter.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Equality depends only on the identifier string, as in the Mongo builder bean.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         return !(other instanceof InjectableBean) ? false : "7073078556d4134f02c29f21ec87bcf105d11171".equals(((InjectableBean)other).getIdentifier());
      }
   }

   public int hashCode() {
      return -1378510992;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without declaring it as a checked exception.
   private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
      throw (E)thrown;
   }
}
