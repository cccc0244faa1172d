/*
 * Forwards an intercepted call to initializeRepo$$superforward, with context parameter 0 cast to
 * String, and returns null.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class ObservingDatabaseAdapterSubclassFunctionClosure21
    implements BiFunction<Object, InvocationContext, Object> {

  public ObservingDatabaseAdapterSubclassFunctionClosure21() {
  }

  @Override
  public Object apply(Object receiver, InvocationContext ctx) {
    ObservingDatabaseAdapter_Subclass rcv = ((ObservingDatabaseAdapter_Subclass) receiver);
    String arg0 = ((String) (ctx.getParameters()[0]));
    rcv.initializeRepo$$superforward(arg0);
    // BiFunction requires a return value and the forwarded call produces none, so callers always
    // get null.
    return null;
  }

}
