/*
 * Unwraps an intercepted call for rebuildKeyList$$superforward. Context parameter 0 becomes the
 * CommitLogEntry and parameter 1 a Function from Hash to CommitLogEntry; both are passed to the
 * receiver, whose result is returned.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;
import java.util.function.Function;

import org.galrarel.versioned.Hash;
import org.galrarel.versioned.persist.adapter.CommitLogEntry;

public class ObservingDatabaseAdapterSubclassFunctionClosure18
    implements BiFunction<Object, InvocationContext, Object> {

  public ObservingDatabaseAdapterSubclassFunctionClosure18() {
  }

  @Override
  public Object apply(Object receiver, InvocationContext ctx) {
    ObservingDatabaseAdapter_Subclass rcv = ((ObservingDatabaseAdapter_Subclass) receiver);
    CommitLogEntry arg0 = ((CommitLogEntry) (ctx.getParameters()[0]));
    // The Function cast is unchecked, so its type arguments are not verified here; a function of
    // another kind fails only when it is called.
    Function<Hash, CommitLogEntry> arg1 = ((Function<Hash, CommitLogEntry>) (ctx.getParameters()[1]));
    return rcv.rebuildKeyList$$superforward(arg0, arg1);
  }

}
