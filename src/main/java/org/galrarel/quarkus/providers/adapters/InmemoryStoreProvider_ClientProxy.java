/*
 * Stands in for the application-scoped InmemoryStoreProvider: each public method resolves the
 * current contextual instance from the application context and forwards the call to it. The
 * constructor fetches the bean by identifier, and the active context for its scope, from the
 * running container.
 */
package org.galrarel.quarkus.providers.adapters;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.galrarel.versioned.persist.inmem.InmemoryStore;

public class InmemoryStoreProvider_ClientProxy extends InmemoryStoreProvider implements ClientProxy {
   private final InjectableBean bean;

   private final InjectableContext context;

   private InmemoryStoreProvider delegate() {
      InjectableBean bean = this.bean;
      return (InmemoryStoreProvider) ClientProxies.getApplicationScopedDelegate(context, bean);
   }

   public Object arc_contextualInstance() {
      return delegate();
   }

   public InjectableBean arc_bean() {
      return bean;
   }

   public String toString() {
      // bean is still null while the superclass constructor runs, so calls made then use the
      // superclass code.
      if (bean != null) {
         return delegate().toString();
      }
      return super.toString();
   }

   public InmemoryStore inmemoryStore() {
      if (bean != null) {
         return delegate().inmemoryStore();
      } else
         return super.inmemoryStore();
   }

   public void dispose(final InmemoryStore store) {
      if (bean != null) {
         delegate().dispose(store);
      } else
         super.dispose(store);
   }

   /**
    * Requires a running container with an active context for the bean's scope at construction
    * time.
    */
   public InmemoryStoreProvider_ClientProxy(final String beanId) {
      ArcContainer container = Arc.container();
      bean = container.bean(beanId);
      context = container.getActiveContext(bean.getScope());
   }
}
