/*
 * Feeds an intercepted call to create$$superforward on the receiver, with context parameter 0 as a
 * NamedRef and parameter 1 as a Hash, and returns that call's result.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.galrarel.versioned.Hash;
import org.galrarel.versioned.NamedRef;

public class ObservingDatabaseAdapterSubclassFunctionClosure15
    implements BiFunction<Object, InvocationContext, Object> {

  public ObservingDatabaseAdapterSubclassFunctionClosure15() {
  }

  @Override
  public Object apply(Object receiver, InvocationContext ctx) {
    ObservingDatabaseAdapter_Subclass rcv = ((ObservingDatabaseAdapter_Subclass) receiver);
    NamedRef arg0 = ((NamedRef) (ctx.getParameters()[0]));
    // The hash is a plain Hash rather than an Optional, and a null parameter casts to null and is
    // passed straight through.
    Hash arg1 = ((Hash) (ctx.getParameters()[1]));
    return rcv.create$$superforward(arg0, arg1);
  }
}
