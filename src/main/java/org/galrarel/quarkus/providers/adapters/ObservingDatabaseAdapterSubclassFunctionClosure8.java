/*
 * Relays an intercepted three-argument call to diff$$superforward. Context parameters 0 and 1 are
 * cast to Hash and parameter 2 to KeyFilterPredicate, then passed in that order and the result is
 * returned.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.galrarel.versioned.Hash;
import org.galrarel.versioned.persist.adapter.KeyFilterPredicate;

public class ObservingDatabaseAdapterSubclassFunctionClosure8
    implements BiFunction<Object, InvocationContext, Object> {

  public ObservingDatabaseAdapterSubclassFunctionClosure8() {
  }

  @Override
  public Object apply(Object receiver, InvocationContext ctx) {
    ObservingDatabaseAdapter_Subclass rcv = ((ObservingDatabaseAdapter_Subclass) receiver);
    Hash arg0 = ((Hash) (ctx.getParameters()[0]));
    // Both hashes share one type, so swapped positions would not fail any cast; only the order
    // decides which hash comes first.
    Hash arg1 = ((Hash) (ctx.getParameters()[1]));
    KeyFilterPredicate arg2 = ((KeyFilterPredicate) (ctx.getParameters()[2]));
    return rcv.diff$$superforward(arg0,arg1,arg2);
  }

}
