/*
 * Registers the Backend made by PersistProvider as a singleton bean in the Quarkus ArC container.
 * A call to get(ctx) goes to the active Singleton context, which calls create the first time.
 * create fetches the declaring PersistProvider bean through the stored supplier, unwraps its
 * client proxy and calls produceBackend. On shutdown, destroy passes the same Backend to
 * closeBackend on that provider and logs any failure instead of rethrowing it. The bean answers to
 * AutoCloseable, Backend and Object.
 */
package org.galrarel.quarkus.providers.storage;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.UncaughtExceptions;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;
import org.galrarel.versioned.storage.common.persist.Backend;

public class PersistProvider_ProducerMethod_produceBackend_daa6710ffe49519d3bd16c008903c2807397370b_Bean implements InjectableBean, Supplier {
   /**
    * Bean types used for resolution, built once in the constructor and returned as is by getTypes.
    */
   private final Set types;
   /**
    * Yields the PersistProvider bean. It is cast to InjectableReferenceProvider to get the
    * provider instance, and to InjectableBean for getDeclaringBean.
    */
   private final Supplier declaringProviderSupplier;

   public PersistProvider_ProducerMethod_produceBackend_daa6710ffe49519d3bd16c008903c2807397370b_Bean(Supplier declaringProviderSupplier) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.declaringProviderSupplier = declaringProviderSupplier;
         // Backend is loaded by name through the context class loader with initialize set to
         // false, so no static initializer of Backend runs here.
         this.types = Sets.of(new Type[]{AutoCloseable.class, Class.forName("org.galrarel.versioned.storage.common.persist.Backend", false, contextClassLoader), Object.class});
      } catch (Throwable undeclared$) {
         // A ClassNotFoundException from the lookup leaves unchanged through rethrow$, so the
         // constructor needs no throws clause.
         throw rethrow$(undeclared$);
      }
   }

   public String getIdentifier() {
      return "64affd7a346d83a1b9ae4f12561f957b30083947";
   }

   public Object get() {
      return this;
   }

   private void doDestroy(Backend instance, CreationalContext ctx) {
      try {
         Object provider = this.declaringProviderSupplier.get();
         CreationalContextImpl providerContext = new CreationalContextImpl((Contextual)null);
         // The provider reference is a client proxy; arc_contextualInstance unwraps the underlying
         // PersistProvider so closeBackend runs on the instance itself.
         ClientProxy proxy = (ClientProxy)((InjectableReferenceProvider)provider).get(providerContext);
         ((PersistProvider)proxy.arc_contextualInstance()).closeBackend(instance);
         // The contexts are released only after closeBackend returns: first the one made for the
         // provider lookup, then ctx, which holds the dependents of the destroyed Backend. If
         // closeBackend throws, neither release runs.
         providerContext.release();
         ctx.release();
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Failures never propagate: any Throwable from doDestroy goes to UncaughtExceptions.LOGGER.
    * With debug logging on it is logged with its stack trace; otherwise only its toString follows
    * the message after ": ".
    */
   public void destroy(Backend instance, CreationalContext ctx) {
      try {
         this.doDestroy(instance, ctx);
      } catch (Throwable e) {
         Logger logger = UncaughtExceptions.LOGGER;
         if (logger.isDebugEnabled()) {
            logger.error("Error occurred while destroying instance of PRODUCER METHOD bean [types=[java.lang.AutoCloseable, org.galrarel.versioned.storage.common.persist.Backend, java.lang.Object], qualifiers=[@Default, @Any], target=org.galrarel.versioned.storage.common.persist.Backend produceBackend(), declaringBean=org.galrarel.quarkus.providers.storage.PersistProvider]", e);
         } else {
            StringBuilder builder = new StringBuilder();
            builder.append("Error occurred while destroying instance of PRODUCER METHOD bean [types=[java.lang.AutoCloseable, org.galrarel.versioned.storage.common.persist.Backend, java.lang.Object], qualifiers=[@Default, @Any], target=org.galrarel.versioned.storage.common.persist.Backend produceBackend(), declaringBean=org.galrarel.quarkus.providers.storage.PersistProvider]");
            builder.append(": ");
            builder.append(e);
            logger.error(builder.toString());
         }

      }

   }

   public void destroy(Object instance, CreationalContext ctx) {
      // The cast runs before the try in the typed destroy, so an instance that is not a Backend
      // throws ClassCastException instead of being logged.
      this.destroy((Backend)instance, ctx);
   }

   private Backend doCreate(CreationalContext ctx) {
      CreationalContextImpl providerContext = new CreationalContextImpl((Contextual)this);
      Object provider = this.declaringProviderSupplier.get();
      // Same lookup as in doDestroy, but the context passed to the provider names this bean as its
      // contextual; ctx itself is not used.
      ClientProxy proxy = (ClientProxy)((InjectableReferenceProvider)provider).get(providerContext);
      return ((PersistProvider)proxy.arc_contextualInstance()).produceBackend();
   }

   /**
    * Runtime exceptions from produceBackend pass through unchanged; a checked exception, for
    * example an IOException, becomes the cause of a new CreationException.
    */
   public Backend create(CreationalContext ctx) {
      try {
         return this.doCreate(ctx);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw e;
         } else {
            throw new CreationException(e);
         }
      }
   }

   public Backend get(CreationalContext ctx) {
      // The ctx argument is ignored. A fresh context goes to the Singleton context, which returns
      // the stored Backend or, on first request, calls create.
      ArcContainer container = Arc.container();
      CreationalContextImpl beanContext = new CreationalContextImpl((Contextual)this);
      Context context = container.getActiveContext(Singleton.class);
      return (Backend)context.get(this, beanContext);
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public InjectableBean getDeclaringBean() {
      return (InjectableBean)this.declaringProviderSupplier.get();
   }

   public Class getBeanClass() {
      return PersistProvider.class;
   }

   public Class getImplementationClass() {
      return Backend.class;
   }

   public Kind getKind() {
      return Kind.PRODUCER_METHOD;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object other) {
      // Equal when it is the same object or any InjectableBean reporting the same identifier,
      // whatever its class.
      if (this != other) {
         if (other == null) {
            return false;
         } else if (other instanceof InjectableBean) {
            InjectableBean bean = (InjectableBean)other;
            return "64affd7a346d83a1b9ae4f12561f957b30083947".equals(bean.getIdentifier());
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // A constant, so equal beans, which share one identifier, also share one hash code.
      return -306252514;
   }

   public String toString() {
      return Beans.toString((InjectableBean)this);
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
