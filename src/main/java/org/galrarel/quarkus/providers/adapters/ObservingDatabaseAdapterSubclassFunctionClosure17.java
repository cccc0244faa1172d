/*
 * Passes an intercepted lookup to namedRef$$superforward. Context parameter 0 is cast to String
 * and parameter 1 to GetNamedRefsParams, and the result goes back to the caller of apply.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.galrarel.versioned.GetNamedRefsParams;

public class ObservingDatabaseAdapterSubclassFunctionClosure17
    implements BiFunction<Object, InvocationContext, Object> {

  public ObservingDatabaseAdapterSubclassFunctionClosure17() {
  }

  @Override
  public Object apply(Object receiver, InvocationContext ctx) {
    ObservingDatabaseAdapter_Subclass rcv = ((ObservingDatabaseAdapter_Subclass) receiver);
    // A null parameter casts to null without error and is handed on as is.
    String arg0 = ((String) (ctx.getParameters()[0]));
    GetNamedRefsParams arg1 = ((GetNamedRefsParams) (ctx.getParameters()[1]));
    return rcv.namedRef$$superforward(arg0, arg1);
  }

}
