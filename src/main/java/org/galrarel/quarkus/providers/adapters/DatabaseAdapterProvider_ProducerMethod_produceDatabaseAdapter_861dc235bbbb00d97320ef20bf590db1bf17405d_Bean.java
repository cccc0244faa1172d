/*
 * Registers the DatabaseAdapter returned by DatabaseAdapterProvider.produceDatabaseAdapter as a
 * singleton bean. get asks the singleton context for the instance, and that context calls create
 * when it holds none yet. create fetches the declaring bean's client proxy, unwraps it to the real
 * provider instance and calls the producer method on it. The declaring supplier must yield an
 * object that is both an InjectableReferenceProvider and an InjectableBean, because doCreate and
 * getDeclaringBean cast it to each.
 */
package org.galrarel.quarkus.providers.adapters;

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

import java.util.Set;
import java.util.function.Supplier;

import org.galrarel.quarkus.providers.NotObserved_ArcAnnotationLiteral;
import org.galrarel.quarkus.providers.WIthInitializedRepository_ArcAnnotationLiteral;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;

public class DatabaseAdapterProvider_ProducerMethod_produceDatabaseAdapter_861dc235bbbb00d97320ef20bf590db1bf17405d_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Set qualifiers;
   /**
    * Supplies the DatabaseAdapterProvider bean. It is kept as a supplier and resolved again on
    * each use.
    */
   private final Supplier declaringProviderSupplier;

   public DatabaseAdapterProvider_ProducerMethod_produceDatabaseAdapter_861dc235bbbb00d97320ef20bf590db1bf17405d_Bean(Supplier declaringProviderSupplier) {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

      try {
         this.declaringProviderSupplier = declaringProviderSupplier;
         this.types = Sets.of(new Object[]{Class.forName(DatabaseAdapter.class.getName(), false, classLoader), Object.class});
         // An injection point resolves to this adapter only if each of its qualifiers is among
         // these. The @Any entry also lets @Any lookups find it.
         this.qualifiers = Sets.of(new Object[]{Any.Literal.INSTANCE, WIthInitializedRepository_ArcAnnotationLiteral.INSTANCE, NotObserved_ArcAnnotationLiteral.INSTANCE});
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public String getIdentifier() {
      return "847a492b181913d80186564f21602ba18be83359";
   }

   public Object get() {
      return this;
   }

   private DatabaseAdapter doCreate(CreationalContext creationalContext) {
      InjectableReferenceProvider declaringProviderSupplier = (InjectableReferenceProvider)this.declaringProviderSupplier.get();
      // The provider lookup uses a fresh context owned by this bean; the context passed in is not
      // used.
      CreationalContextImpl declaringContext = new CreationalContextImpl((Contextual)this);
      ClientProxy declaringProvider = (ClientProxy)declaringProviderSupplier.get(declaringContext);
      // Unwrapping the proxy calls the producer method directly on the application-scoped instance
      // instead of going through proxy forwarding.
      return ((DatabaseAdapterProvider)declaringProvider.arc_contextualInstance()).produceDatabaseAdapter();
   }

   public DatabaseAdapter create(CreationalContext creationalContext) {
      try {
         return doCreate(creationalContext);
      } catch (Exception e) {
         // Runtime exceptions from the producer method propagate unchanged, and checked ones
         // become CreationException.
         throw e instanceof RuntimeException ? (RuntimeException)e : new CreationException(e);
      }
   }

   public DatabaseAdapter get(CreationalContext creationalContext) {
      ArcContainer arcContainer = Arc.container();
      CreationalContextImpl newContext = new CreationalContextImpl((Contextual)this);
      // The singleton context keeps one adapter, so repeated calls return the same object. The
      // argument is ignored.
      return (DatabaseAdapter)((Context)arcContainer.getActiveContext(Singleton.class)).get((Contextual)this, newContext);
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
      return DatabaseAdapterProvider.class;
   }

   public Class getImplementationClass() {
      return DatabaseAdapter.class;
   }

   public InjectableBean.Kind getKind() {
      return InjectableBean.Kind.PRODUCER_METHOD;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object other) {
      if (this == other)
         return true;
      if (other == null)
         return false;
      return other instanceof InjectableBean
            ? "847a492b181913d80186564f21602ba18be83359".equals(((InjectableBean)other).getIdentifier())
            : false;
   }

   public int hashCode() {
      return -1500225076;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable unchanged, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
