/*
 * Relays an intercepted three-argument call to assign$$superforward. Context parameters 0, 1 and 2
 * are cast to NamedRef, Optional<Hash> and Hash, passed in that order, and the result is returned.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.interceptor.InvocationContext;

import java.util.Optional;
import java.util.function.BiFunction;

import org.galrarel.versioned.Hash;
import org.galrarel.versioned.NamedRef;

public class ObservingDatabaseAdapterSubclassFunctionClosure14
    implements BiFunction<Object, InvocationContext, Object> {

  public ObservingDatabaseAdapterSubclassFunctionClosure14() {
  }

  @Override
  public Object apply(Object receiver, InvocationContext ctx) {
    ObservingDatabaseAdapter_Subclass rcv = ((ObservingDatabaseAdapter_Subclass) receiver);
    NamedRef arg0 = ((NamedRef) (ctx.getParameters()[0]));
    // Positions must match the intercepted method's signature; swapping them would pass a value to
    // the wrong argument or fail the cast.
    Optional<Hash> arg1 = ((Optional<Hash>) (ctx.getParameters()[1]));
    Hash arg2 = ((Hash) (ctx.getParameters()[2]));
    return rcv.assign$$superforward(arg0,arg1,arg2);
  }

}
