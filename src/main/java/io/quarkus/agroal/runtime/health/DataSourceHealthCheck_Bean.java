/*
 * Describes an application-scoped, Readiness-qualified bean for DataSourceHealthCheck to the Arc
 * container, giving its types, qualifiers, scope and identifier. The container calls create to
 * build and initialize a fresh instance. get(CreationalContext) hands out one lazily built client
 * proxy instead of the instance itself. Equality rests on the identifier string alone, so any
 * InjectableBean reporting the same identifier counts as equal.
 */
package io.quarkus.agroal.runtime.health;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.health.Readiness_ArcAnnotationLiteral;

public class DataSourceHealthCheck_Bean implements InjectableBean,Supplier {
   private final Set types;
   private final Set qualifiers;
   /**
    * Cached client proxy, made volatile so a proxy written by one thread is visible to others. Two
    * threads may both see null here and each build a proxy, and the later write is kept.
    */
   private volatile DataSourceHealthCheck_ClientProxy proxy;

   private DataSourceHealthCheck_ClientProxy proxy() {
      DataSourceHealthCheck_ClientProxy v = this.proxy;
      if(v == null) {
         v = new DataSourceHealthCheck_ClientProxy("a1359771db9bcc52b8df1912c8ea4e5a9bb6ea6d");
         this.proxy = v;
      }

      return v;
   }

   public DataSourceHealthCheck_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         // Classes are resolved through the thread's context class loader without being
         // initialized. Any failure here goes to rethrow$ and surfaces unwrapped.
         this.types = Sets.of(Class.forName("io.quarkus.agroal.runtime.health.DataSourceHealthCheck", false, contextClassLoader), Class.forName("org.eclipse.microprofile.health.HealthCheck", false, contextClassLoader), Object.class);
         this.qualifiers = Sets.of(Any.Literal.INSTANCE, Readiness_ArcAnnotationLiteral.INSTANCE);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   public String getIdentifier() {
      return "a1359771db9bcc52b8df1912c8ea4e5a9bb6ea6d";
   }

   public Object get() {
      return this;
   }

   private DataSourceHealthCheck doCreate(CreationalContext context) {
      DataSourceHealthCheck check = new DataSourceHealthCheck();
      // init runs before the instance is returned, so callers of create only receive an
      // initialized check.
      check.init();
      return check;
   }

   public DataSourceHealthCheck create(CreationalContext context) {
      try {
         return this.doCreate(context);
      } catch (Exception e) {
         // Unchecked exceptions propagate as they are, while checked ones are wrapped in
         // CreationException.
         if(e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new CreationException(e);
         }
      }
   }

   public DataSourceHealthCheck get(CreationalContext context) {
      // Every call returns the same shared proxy, not a new DataSourceHealthCheck.
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Set getQualifiers() {
      return this.qualifiers;
   }

   public Class getBeanClass() {
      return DataSourceHealthCheck.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(o != null) {
            if(o instanceof InjectableBean) {
               return "a1359771db9bcc52b8df1912c8ea4e5a9bb6ea6d".equals(((InjectableBean)o).getIdentifier());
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
      // A constant hash stays consistent with equals, which compares identifiers only.
      return 241583204;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable unchecked, without wrapping it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
