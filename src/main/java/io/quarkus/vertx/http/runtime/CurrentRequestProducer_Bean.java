/*
 * Describes CurrentRequestProducer to the Arc container as a singleton-scoped bean, reporting its
 * types, scope and bean class. create builds the instance with the no-argument constructor.
 * get(CreationalContext) does not call create itself. It asks the active Singleton context for the
 * instance, passing this bean, so callers share one object. Beans are compared by their identifier
 * string.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class CurrentRequestProducer_Bean implements InjectableBean, Supplier {
   private final Set types;

   /**
    * Loads the producer class through the thread context class loader without initializing it. Any
    * failure, checked or not, reaches the caller unchanged through rethrow$.
    */
   public CurrentRequestProducer_Bean() {
      try {
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         this.types = Sets.of(Class.forName("io.quarkus.vertx.http.runtime.CurrentRequestProducer", false, cl), Object.class);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   public String getIdentifier() {
      return "ad91ea83de91b579dfdd8643e45c194a59fb8fb8";
   }

   public Object get() {
      return this;
   }

   /**
    * The creational context is unused, since the instance is built with no dependencies.
    */
   private CurrentRequestProducer doCreate(CreationalContext creationalContext) {
      return new CurrentRequestProducer();
   }

   /**
    * Runtime exceptions pass through as they are. Checked exceptions are wrapped in a
    * CreationException.
    */
   public CurrentRequestProducer create(CreationalContext creationalContext) {
      try {
         return this.doCreate(creationalContext);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new CreationException(e);
         }
      }
   }

   /**
    * Goes through the active Singleton context rather than create, so repeated calls return the
    * shared instance. A fresh CreationalContextImpl owned by this bean is passed instead of the
    * caller's context.
    */
   public CurrentRequestProducer get(CreationalContext creationalContext) {
      return (CurrentRequestProducer)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return CurrentRequestProducer.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Equality is by identifier, so any InjectableBean reporting the same identifier counts as
    * equal even if it is a different object.
    */
   public boolean equals(Object o) {
      if (this != o) {
         if (o != null) {
            if (o instanceof InjectableBean) {
               return "ad91ea83de91b579dfdd8643e45c194a59fb8fb8".equals(((InjectableBean)o).getIdentifier());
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
      return -872503275;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable, checked or not, without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
