/*
 * Routes an intercepted call to transplant$$superforward on the ObservingDatabaseAdapter_Subclass
 * receiver. It takes TransplantParams from context parameter 0 and returns the call's result
 * unchanged.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.galrarel.versioned.persist.adapter.TransplantParams;

public class ObservingDatabaseAdapterSubclassFunctionClosure13
    implements BiFunction<Object, InvocationContext, Object> {

  public ObservingDatabaseAdapterSubclassFunctionClosure13() {
  }

  @Override
  public Object apply(Object receiver, InvocationContext ctx) {
    // This cast throws ClassCastException if apply is handed any other receiver type.
    ObservingDatabaseAdapter_Subclass rcv = ((ObservingDatabaseAdapter_Subclass) receiver);
    TransplantParams arg0 = ((TransplantParams) (ctx.getParameters()[0]));
    return rcv.transplant$$superforward(arg0);
  }

}
