/*
 * Forwards a Stream of Hash taken from context parameter 0 to fetchCommitLogEntries$$superforward
 * on the receiver and returns the result.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;
import java.util.stream.Stream;

import org.galrarel.versioned.Hash;

public class ObservingDatabaseAdapterSubclassFunctionClosure6
    implements BiFunction<Object, InvocationContext, Object> {

  public ObservingDatabaseAdapterSubclassFunctionClosure6() {
  }

  @Override
  public Object apply(Object receiver, InvocationContext ctx) {
    ObservingDatabaseAdapter_Subclass rcv = ((ObservingDatabaseAdapter_Subclass) receiver);
    // The stream is passed on unconsumed; the cast checks only the Stream type, not its element
    // type.
    Stream<Hash> arg0 = ((Stream<Hash>) (ctx.getParameters()[0]));
    return rcv.fetchCommitLogEntries$$superforward(arg0);
  }

}
