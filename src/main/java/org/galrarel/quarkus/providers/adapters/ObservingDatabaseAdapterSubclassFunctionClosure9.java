/*
 * Forwards an intercepted call to keys$$superforward on the ObservingDatabaseAdapter_Subclass
 * receiver, with context parameter 0 as a Hash and parameter 1 as a KeyFilterPredicate, and
 * returns what that call returns.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.galrarel.versioned.Hash;
import org.galrarel.versioned.persist.adapter.KeyFilterPredicate;

public class ObservingDatabaseAdapterSubclassFunctionClosure9
    implements BiFunction<Object, InvocationContext, Object> {

  public ObservingDatabaseAdapterSubclassFunctionClosure9() {
  }

  @Override
  public Object apply(Object receiver, InvocationContext ctx) {
    ObservingDatabaseAdapter_Subclass rcv = ((ObservingDatabaseAdapter_Subclass) receiver);
    Hash arg0 = ((Hash) (ctx.getParameters()[0]));
    // getParameters() is called again for each argument, and every value is picked by its position
    // in that array.
    KeyFilterPredicate arg1 = ((KeyFilterPredicate) (ctx.getParameters()[1]));
    return rcv.keys$$superforward(arg0, arg1);
  }

}
