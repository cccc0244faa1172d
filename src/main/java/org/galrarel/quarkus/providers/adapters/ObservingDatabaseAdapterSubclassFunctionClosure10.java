/*
 * Bridges an intercepted commit call back to the receiver. The receiver is cast to
 * ObservingDatabaseAdapter_Subclass and parameter 0 to CommitParams, then commit$$superforward
 * runs and its result is returned unchanged.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.galrarel.versioned.persist.adapter.CommitParams;

public class ObservingDatabaseAdapterSubclassFunctionClosure10
    implements BiFunction<Object, InvocationContext, Object> {

  public ObservingDatabaseAdapterSubclassFunctionClosure10() {
  }

  @Override
  public Object apply(Object receiver, InvocationContext ctx) {
    ObservingDatabaseAdapter_Subclass rcv = ((ObservingDatabaseAdapter_Subclass) receiver);
    // A receiver or argument of another type throws ClassCastException here, before
    // commit$$superforward is reached.
    CommitParams arg0 = ((CommitParams) (ctx.getParameters()[0]));
    return rcv.commit$$superforward(arg0);
  }

}
