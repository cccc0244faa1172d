/*
 * Builds the singleton QuarkusObservingPersist bean in ArC. First, create resolves the Persist
 * delegate through the injected provider supplier, in a child of the bean's creational context. It
 * then constructs an intercepted subclass from the delegate, that context and three interceptor
 * beans, and marks it constructed before returning it. The delegate is whichever bean satisfies
 * the constructor's @NotObserved Persist parameter. The wrapper's own types include
 * QuarkusObservingPersist, ObservingPersist and Persist.
 */
package org.galrarel.quarkus.providers.storage;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.galrarel.versioned.storage.common.persist.Persist;

public class QuarkusObservingPersist_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Provides the bean for the constructor's delegate parameter.
    */
   private final Supplier injectProviderSupplier1;
   /**
    * The three interceptor suppliers, numbered 2 to 4, are assigned by name and passed to the
    * subclass in numeric order, not in field declaration order.
    */
   private final Supplier interceptorProviderSupplier3;
   private final Supplier interceptorProviderSupplier2;
   private final Supplier interceptorProviderSupplier4;

   public QuarkusObservingPersist_Bean(Supplier injectProviderSupplier1, Supplier interceptorProviderSupplier2, Supplier interceptorProviderSupplier3, Supplier interceptorProviderSupplier4) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProviderSupplier1;
         this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
         this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
         this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
         // All four type names load through the context class loader without initialization; a
         // ClassNotFoundException leaves unchanged through rethrow$.
         this.types = Sets.of(new Type[]{Class.forName("org.galrarel.quarkus.providers.storage.QuarkusObservingPersist", false, contextClassLoader), Class.forName("org.galrarel.versioned.storage.common.persist.ObservingPersist", false, contextClassLoader), Class.forName("org.galrarel.versioned.storage.common.persist.Persist", false, contextClassLoader), Object.class});
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   public String getIdentifier() {
      return "b18ffec66f135c53bad3eaa0025a7d4893f013d5";
   }

   public Object get() {
      return this;
   }

   private QuarkusObservingPersist doCreate(CreationalContext ctx) {
      Object delegateProvider = this.injectProviderSupplier1.get();
      // The delegate is created in a child of ctx, so it is tracked as a dependent of this bean
      // rather than on its own.
      CreationalContextImpl delegateContext = CreationalContextImpl.child((InjectableReferenceProvider)delegateProvider, ctx);
      Object delegate = ((InjectableReferenceProvider)delegateProvider).get(delegateContext);
      Object interceptor2 = this.interceptorProviderSupplier2.get();
      Object interceptor3 = this.interceptorProviderSupplier3.get();
      Object interceptor4 = this.interceptorProviderSupplier4.get();
      // The subclass constructor takes the interceptors in parameter order 2, 3, 4; swapping
      // arguments would put an interceptor in another slot.
      QuarkusObservingPersist persist = new QuarkusObservingPersist_Subclass((Persist)delegate, ctx, (InjectableInterceptor)interceptor2, (InjectableInterceptor)interceptor3, (InjectableInterceptor)interceptor4);
      ((QuarkusObservingPersist_Subclass)persist).arc$markConstructed();
      // arc$markConstructed has already run on the instance after the subclass constructor
      // returned, before the instance is handed back.
      return persist;
   }

   public QuarkusObservingPersist create(CreationalContext ctx) {
      try {
         // Runtime exceptions pass through unchanged; checked ones become the cause of a
         // CreationException.
         return this.doCreate(ctx);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw e;
         } else {
            throw new CreationException(e);
         }
      }
   }

   public QuarkusObservingPersist get(CreationalContext ctx) {
      // The ctx argument is ignored; the Singleton context returns the stored instance or calls
      // create on first request.
      ArcContainer container = Arc.container();
      CreationalContextImpl beanContext = new CreationalContextImpl((Contextual)this);
      Context context = container.getActiveContext(Singleton.class);
      return (QuarkusObservingPersist)context.get(this, beanContext);
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return QuarkusObservingPersist.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object other) {
      // Equal when it is the same object or any InjectableBean reporting this identifier.
      if (this != other) {
         if (other == null) {
            return false;
         } else if (other instanceof InjectableBean) {
            InjectableBean bean = (InjectableBean)other;
            return "b18ffec66f135c53bad3eaa0025a7d4893f013d5".equals(bean.getIdentifier());
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // A constant, consistent with equality that rests only on the identifier.
      return -238281412;
   }

   public String toString() {
      return Beans.toString((InjectableBean)this);
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
