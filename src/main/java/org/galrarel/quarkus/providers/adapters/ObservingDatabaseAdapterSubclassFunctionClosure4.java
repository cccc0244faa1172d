/*
 * Forwards an intercepted namedRefs call. Context parameter 0 is cast to GetNamedRefsParams and
 * passed to namedRefs$$superforward on the ObservingDatabaseAdapter_Subclass receiver, whose
 * result is returned.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.galrarel.versioned.GetNamedRefsParams;

public class ObservingDatabaseAdapterSubclassFunctionClosure4
    implements BiFunction<Object, InvocationContext, Object> {

  public ObservingDatabaseAdapterSubclassFunctionClosure4() {
  }

  @Override
  public Object apply(Object receiver, InvocationContext ctx) {
    ObservingDatabaseAdapter_Subclass rcv = ((ObservingDatabaseAdapter_Subclass) receiver);
    GetNamedRefsParams arg0 = ((GetNamedRefsParams) (ctx.getParameters()[0]));
    // Exceptions from the forwarded call propagate out of apply unchanged, since nothing here
    // catches them.
    return rcv.namedRefs$$superforward(arg0);
  }

}
