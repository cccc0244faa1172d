/*
 * Observes the Quarkus startup event and, on each one, asks the container for the DatabaseAdapter
 * produced by DatabaseAdapterProvider, so the adapter is built at startup rather than at its first
 * injection. The adapter bean is found by identifier, so that string must equal the one returned
 * by the producer-method bean's getIdentifier.
 */
package org.galrarel.quarkus.providers.adapters;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableObserverMethod;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

public class DatabaseAdapterProvider_Observer_Synthetic_4f8d7e99c768d797d65bae95e895cffdb23f4688 implements InjectableObserverMethod {
   private final Type observedType;
   private Supplier declaringProviderSupplier;
   private final Map params;

   public DatabaseAdapterProvider_Observer_Synthetic_4f8d7e99c768d797d65bae95e895cffdb23f4688() {
      try {
         // Loads the event type by name without running its static initializer. A missing class is
         // rethrown unchanged.
         this.observedType = (Type)Class.forName("io.quarkus.runtime.StartupEvent", false,
               Thread.currentThread().getContextClassLoader());
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public Type getObservedType() {
      return this.observedType;
   }

   public Class getBeanClass() {
      return DatabaseAdapterProvider.class;
   }

   public void notify(EventContext eventContext) {
      // Eagerly creates the produced database-adapter on startup.
      ArcContainer container = Arc.container();
      // Calling get on the handle makes the singleton context create the adapter if it has none
      // yet. The returned object is thrown away.
      container.instance(container.bean("847a492b181913d80186564f21602ba18be83359")).get();
   }

   public String getDeclaringBeanIdentifier() {
      // Null here means no declaring bean instance is needed to deliver the event.
      return null;
   }

   {
      // This instance initializer runs before the constructor body, so params is set to an empty
      // map on every construction.
      this.params = Collections.emptyMap();
   }

   public String toString() {
      return "Synthetic observer [id=org.galrarel.quarkus.providers.adapters.DatabaseAdapterProvider#org.galrarel.versioned.persist.adapter.DatabaseAdapter produceDatabaseAdapter()]";
   }

   // Rethrows any throwable unchanged, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
