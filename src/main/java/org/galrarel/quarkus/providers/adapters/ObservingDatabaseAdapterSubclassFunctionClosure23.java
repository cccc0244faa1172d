/*
 * Forwards context parameter 0, cast to a raw Function, to
 * updateRepositoryDescription$$superforward on the receiver. It returns null because the forwarded
 * call has no result.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;
import java.util.function.Function;

public class ObservingDatabaseAdapterSubclassFunctionClosure23
    implements BiFunction<Object, InvocationContext, Object> {

  public ObservingDatabaseAdapterSubclassFunctionClosure23() {
  }

  @Override
  public Object apply(Object receiver, InvocationContext ctx) {
    ObservingDatabaseAdapter_Subclass rcv = ((ObservingDatabaseAdapter_Subclass) receiver);
    // The raw cast checks only that the parameter is a Function; its input and output types are
    // not verified.
    Function arg0 = ((Function) (ctx.getParameters()[0]));
    rcv.updateRepositoryDescription$$superforward(arg0);
    return null;
  }

}
