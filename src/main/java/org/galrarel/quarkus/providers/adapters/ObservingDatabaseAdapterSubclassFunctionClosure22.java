/*
 * Hands context parameter 0, cast to a List of CommitLogEntry, to
 * updateMultipleCommits$$superforward on the ObservingDatabaseAdapter_Subclass receiver. It then
 * returns null, since that call yields no value.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.interceptor.InvocationContext;

import java.util.List;
import java.util.function.BiFunction;

import org.galrarel.versioned.persist.adapter.CommitLogEntry;

public class ObservingDatabaseAdapterSubclassFunctionClosure22
    implements BiFunction<Object, InvocationContext, Object> {

  public ObservingDatabaseAdapterSubclassFunctionClosure22() {
  }

  @Override
  public Object apply(Object receiver, InvocationContext ctx) {
    ObservingDatabaseAdapter_Subclass rcv = ((ObservingDatabaseAdapter_Subclass) receiver);
    // Only the List type is checked by this cast, not its elements, so a list of other objects
    // passes through here.
    List<CommitLogEntry> arg0 = ((List<CommitLogEntry>) (ctx.getParameters()[0]));
    rcv.updateMultipleCommits$$superforward(arg0);
    return null;
  }

}
