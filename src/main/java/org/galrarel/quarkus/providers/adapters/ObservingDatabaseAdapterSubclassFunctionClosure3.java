/*
 * Relays an intercepted call to globalContent$$superforward on the receiver, with context
 * parameter 0 cast to ContentId, and returns the result as Object.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.galrarel.versioned.persist.adapter.ContentId;

public class ObservingDatabaseAdapterSubclassFunctionClosure3
    implements BiFunction<Object, InvocationContext, Object> {

  public ObservingDatabaseAdapterSubclassFunctionClosure3() {
  }

  @Override
  public Object apply(Object receiver, InvocationContext ctx) {
    ObservingDatabaseAdapter_Subclass rcv = ((ObservingDatabaseAdapter_Subclass) receiver);
    // An empty parameter array makes this index throw ArrayIndexOutOfBoundsException before the
    // forwarded method runs.
    ContentId arg0 = ((ContentId) (ctx.getParameters()[0]));
    return rcv.globalContent$$superforward(arg0);
  }

}
