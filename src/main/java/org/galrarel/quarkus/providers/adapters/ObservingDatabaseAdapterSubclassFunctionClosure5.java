/*
 * Passes context parameter 0, cast to Hash, to commitLog$$superforward on the receiver and returns
 * that call's result.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.galrarel.versioned.Hash;

public class ObservingDatabaseAdapterSubclassFunctionClosure5
    implements BiFunction<Object, InvocationContext, Object> {

  public ObservingDatabaseAdapterSubclassFunctionClosure5() {
  }

  @Override
  public Object apply(Object receiver, InvocationContext ctx) {
    ObservingDatabaseAdapter_Subclass rcv = ((ObservingDatabaseAdapter_Subclass) receiver);
    // The cast accepts null, so a null hash is forwarded without being checked here.
    Hash arg0 = ((Hash) (ctx.getParameters()[0]));
    return rcv.commitLog$$superforward(arg0);
  }

}
