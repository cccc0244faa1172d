/*
 * Describes the application-scoped InmemoryStoreProvider bean. create builds a plain instance with
 * no injection. get always returns one shared client proxy, which looks up the real instance in
 * the application context on each call.
 */
package org.galrarel.quarkus.providers.adapters;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class InmemoryStoreProvider_Bean implements InjectableBean, Supplier {
   /**
    * Bean types are the provider class and Object.
    */
   private final Set types;

   public String getIdentifier() {
      return "35c4333a864c331b4cc414f04f7e85bae0f216e8";
   }

   public Object get() {
      return this;
   }

   private InmemoryStoreProvider doCreate(final CreationalContext creationalcontext) {
      return new InmemoryStoreProvider();
   }

   public InmemoryStoreProvider create(final CreationalContext creationalcontext) {
      try {
         return doCreate(creationalcontext);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw ((RuntimeException) e);
         }
         throw new CreationException(e);
      }
   }

   /**
    * This field is volatile so that a proxy written by one thread is seen fully built by others.
    */
   private volatile InmemoryStoreProvider_ClientProxy proxy;

   /**
    * Made lazily without locking: racing threads may each build a proxy and the last write wins,
    * which is harmless because every proxy resolves the same bean by identifier.
    */
   private InmemoryStoreProvider_ClientProxy proxy() {
      InmemoryStoreProvider_ClientProxy v = proxy;
      if (v == null) {
         v = new InmemoryStoreProvider_ClientProxy("35c4333a864c331b4cc414f04f7e85bae0f216e8");
         proxy = v;
      }
      return v;
   }

   /**
    * The creational context is ignored; callers always get the proxy, never the contextual
    * instance.
    */
   public InmemoryStoreProvider get(final CreationalContext creationalcontext) {
      return proxy();
   }

   public Set getTypes() {
      return types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return InmemoryStoreProvider.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Equal to any InjectableBean with the same identifier string.
    */
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      } else if (o == null) {
         return false;
      } else if (o instanceof InjectableBean) {
         return "35c4333a864c331b4cc414f04f7e85bae0f216e8".equals(((InjectableBean)o).getIdentifier());
      } else
         return false;
   }

   public int hashCode() {
      return -705450953;
   }

   public String toString() {
      return Beans.toString(this);
   }

   /**
    * Class lookup skips static initialisation, and any failure propagates unwrapped.
    */
   public InmemoryStoreProvider_Bean() {
      try {
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         types = Sets.of(Class.forName("org.galrarel.quarkus.providers.adapters.InmemoryStoreProvider", false, cl), Object.class);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
