/*
 * Registers the Persist made by PersistProvider.producePersist as a singleton ArC bean qualified
 * with @Any and @NotObserved. Because its qualifier set lacks @Default, a plain Persist injection
 * point does not resolve to it. QuarkusObservingPersist asks for @NotObserved Persist in its
 * constructor, which this bean can satisfy. Creation follows the producer path: the Singleton
 * context calls create, which unwraps the declaring PersistProvider from its client proxy and
 * calls producePersist.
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

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.galrarel.quarkus.providers.NotObserved_ArcAnnotationLiteral;
import org.galrarel.versioned.storage.common.persist.Persist;

public class PersistProvider_ProducerMethod_producePersist_6a40170b50611fc785ce52dc68975cad64776bac_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Set qualifiers;
   private final Supplier declaringProviderSupplier;

   public PersistProvider_ProducerMethod_producePersist_6a40170b50611fc785ce52dc68975cad64776bac_Bean(Supplier declaringProviderSupplier) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.declaringProviderSupplier = declaringProviderSupplier;
         // Persist is loaded by name through the context class loader without initializing it; a
         // failure leaves unchanged through rethrow$.
         this.types = Sets.of(new Type[]{Class.forName("org.galrarel.versioned.storage.common.persist.Persist", false, contextClassLoader), Object.class});
         this.qualifiers = Sets.of(new Annotation[]{Any.Literal.INSTANCE, NotObserved_ArcAnnotationLiteral.INSTANCE});
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   public String getIdentifier() {
      return "4a271ed9ef1640b6b92983f23586be4d95ea9a2a";
   }

   public Object get() {
      return this;
   }

   private Persist doCreate(CreationalContext ctx) {
      CreationalContextImpl providerContext = new CreationalContextImpl((Contextual)this);
      Object provider = this.declaringProviderSupplier.get();
      // The declaring provider's reference is a client proxy; unwrapping it with
      // arc_contextualInstance makes producePersist run on the actual PersistProvider instance.
      // ctx is not used.
      ClientProxy proxy = (ClientProxy)((InjectableReferenceProvider)provider).get(providerContext);
      return ((PersistProvider)proxy.arc_contextualInstance()).producePersist();
   }

   public Persist create(CreationalContext ctx) {
      // Runtime exceptions pass through; checked ones are wrapped as the cause of a
      // CreationException.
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

   public Persist get(CreationalContext ctx) {
      // The given ctx is ignored; the Singleton context returns the one stored Persist or calls
      // create on first request.
      ArcContainer container = Arc.container();
      CreationalContextImpl beanContext = new CreationalContextImpl((Contextual)this);
      Context context = container.getActiveContext(Singleton.class);
      return (Persist)context.get(this, beanContext);
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Set getQualifiers() {
      return this.qualifiers;
   }

   public InjectableBean getDeclaringBean() {
      return (InjectableBean)this.declaringProviderSupplier.get();
   }

   public Class getBeanClass() {
      return PersistProvider.class;
   }

   public Class getImplementationClass() {
      return Persist.class;
   }

   public Kind getKind() {
      return Kind.PRODUCER_METHOD;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object other) {
      // Equality depends only on the identifier, so any InjectableBean returning the same string
      // is equal to this one.
      if (this != other) {
         if (other == null) {
            return false;
         } else if (other instanceof InjectableBean) {
            InjectableBean bean = (InjectableBean)other;
            return "4a271ed9ef1640b6b92983f23586be4d95ea9a2a".equals(bean.getIdentifier());
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // A constant, which keeps hashing consistent with identifier-based equality.
      return 84074584;
   }

   public String toString() {
      return Beans.toString((InjectableBean)this);
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
