/*
 * Describes the request-scoped bean produced by CurrentRequestProducer.getCurrentRequest, exposed
 * as an HttpServerRequest named "vertxRequest". Its constructor takes two suppliers: one yields
 * the provider for the declaring producer bean, the other the provider for the RoutingContext
 * argument. get hands out a lazily built client proxy. create runs the producer method itself: it
 * resolves the declaring instance, resolves the RoutingContext under a child creational context,
 * calls getCurrentRequest and rejects a null result. Beans are compared by their identifier
 * string.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.vertx.core.http.CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_ClientProxy;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.ext.web.RoutingContext;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.IllegalProductException;
import jakarta.inject.Named_ArcAnnotationLiteral;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Set qualifiers;
   /**
    * The field is volatile so a proxy stored by one thread is visible to others. After the first
    * call to proxy() it is reused.
    */
   private volatile CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_ClientProxy proxy;
   private final Supplier declaringProviderSupplier;
   private final Supplier injectProviderSupplier1;

   /**
    * Uses no lock, so concurrent first calls may each build a proxy, and the later assignment
    * replaces the earlier one. Every proxy is built with this bean's identifier.
    */
   private CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_ClientProxy proxy() {
      CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_ClientProxy v = this.proxy;
      return v != null ? v : (this.proxy = new CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_ClientProxy("7984fdf9e25917abec9b3460490a05f26c3a6bde"));
   }

   public CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean(Supplier declaringProvider, Supplier injectProviderSupplier1) {
      try {
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         this.declaringProviderSupplier = declaringProvider;
         this.injectProviderSupplier1 = injectProviderSupplier1;
         // Lookups by StreamBase, ReadStream<Buffer> (a parameterized type), Object or
         // HttpServerRequest all match this bean. Each class is loaded without initialization.
         this.types = Sets.of(Class.forName("io.vertx.core.streams.StreamBase", false, cl), new ParameterizedTypeImpl((Type)Class.forName("io.vertx.core.streams.ReadStream", false, cl), new Type[]{Class.forName("io.vertx.core.buffer.Buffer", false, cl)}), Object.class, Class.forName("io.vertx.core.http.HttpServerRequest", false, cl));
         // Besides @Default and @Any, the bean carries @Named("vertxRequest"), matching getName.
         this.qualifiers = Sets.of(new Named_ArcAnnotationLiteral("vertxRequest"), Default.Literal.INSTANCE, Any.Literal.INSTANCE);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   public String getIdentifier() {
      return "7984fdf9e25917abec9b3460490a05f26c3a6bde";
   }

   public Object get() {
      return this;
   }

   private HttpServerRequest doCreate(CreationalContext creationalContext) {
      // The declaring instance is obtained with a fresh context owned by this bean, not the
      // caller's context.
      InjectableReferenceProvider declaringReferenceProvider = (InjectableReferenceProvider)this.declaringProviderSupplier.get();
      Object declaringProvider = declaringReferenceProvider.get(new CreationalContextImpl(this));
      InjectableReferenceProvider routingContextProvider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
      // The RoutingContext argument is resolved under a child of the context passed to create,
      // which ties it to that creation.
      CreationalContextImpl childContext = CreationalContextImpl.child(routingContextProvider, creationalContext);
      Object currentRequest = ((CurrentRequestProducer)declaringProvider).getCurrentRequest((RoutingContext)routingContextProvider.get(childContext));
      // Null is refused because the bean is request scoped. A null return raises
      // IllegalProductException, and checked failures are wrapped by create.
      if (currentRequest != null) {
         return (HttpServerRequest)currentRequest;
      } else {
         throw new IllegalProductException("Normal scoped producer method may not return null: io.quarkus.vertx.http.runtime.CurrentRequestProducer.getCurrentRequest()");
      }
   }

   public HttpServerRequest create(CreationalContext creationalContext) {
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
    * Returns the cached client proxy instead of calling create. The creational context argument is
    * ignored.
    */
   public HttpServerRequest get(CreationalContext creationalContext) {
      return (HttpServerRequest)this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return RequestScoped.class;
   }

   public Set getQualifiers() {
      return this.qualifiers;
   }

   /**
    * The declaring bean is fetched from the supplier on every call rather than stored.
    */
   public InjectableBean getDeclaringBean() {
      return (InjectableBean)this.declaringProviderSupplier.get();
   }

   public Class getBeanClass() {
      return CurrentRequestProducer.class;
   }

   public Class getImplementationClass() {
      return HttpServerRequest.class;
   }

   public String getName() {
      return "vertxRequest";
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Equality is by identifier, so any InjectableBean reporting the same identifier counts as
    * equal.
    */
   public boolean equals(Object o) {
      if (this != o) {
         if (o != null) {
            if (o instanceof InjectableBean) {
               return "7984fdf9e25917abec9b3460490a05f26c3a6bde".equals(((InjectableBean)o).getIdentifier());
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
      return -1186897416;
   }

   public String toString() {
      return Beans.toString(this);
   }

   public Kind getKind() {
      return Kind.PRODUCER_METHOD;
   }

   // Rethrows any throwable, checked or not, without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
