/*
 * Calls scanAllCommitLogEntries$$superforward on the receiver, cast to
 * ObservingDatabaseAdapter_Subclass, and returns the result.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class ObservingDatabaseAdapterSubclassFunctionClosure7
    implements BiFunction<Object, InvocationContext, Object> {

  public ObservingDatabaseAdapterSubclassFunctionClosure7() {
  }

  @Override
  public Object apply(Object receiver, InvocationContext ctx) {
    ObservingDatabaseAdapter_Subclass rcv = ((ObservingDatabaseAdapter_Subclass) receiver);
    // ctx is not read at all here, so even a null context does not fail this method.
    return rcv.scanAllCommitLogEntries$$superforward();
  }

}
