/*
 * Turns an intercepted merge call into a BiFunction step. Context parameter 0 is cast to
 * MergeParams and passed to merge$$superforward on the receiver, and that result is returned.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.galrarel.versioned.persist.adapter.MergeParams;

public class ObservingDatabaseAdapterSubclassFunctionClosure12
    implements BiFunction<Object, InvocationContext, Object> {

  public ObservingDatabaseAdapterSubclassFunctionClosure12() {
  }

  @Override
  public Object apply(Object receiver, InvocationContext ctx) {
    ObservingDatabaseAdapter_Subclass rcv = ((ObservingDatabaseAdapter_Subclass) receiver);
    // Only the first context parameter is read; any further ones are ignored.
    MergeParams arg0 = ((MergeParams) (ctx.getParameters()[0]));
    return rcv.merge$$superforward(arg0);
  }

}
