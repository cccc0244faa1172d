/*
 * Adapts an intercepted call to values$$superforward on the ObservingDatabaseAdapter_Subclass
 * receiver. Context parameters 0, 1 and 2 are cast to Hash, Collection and KeyFilterPredicate,
 * forwarded in that order, and the result is returned.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.interceptor.InvocationContext;

import java.util.Collection;
import java.util.function.BiFunction;

import org.galrarel.versioned.Hash;
import org.galrarel.versioned.persist.adapter.KeyFilterPredicate;

public class ObservingDatabaseAdapterSubclassFunctionClosure2
    implements BiFunction<Object, InvocationContext, Object> {

  public ObservingDatabaseAdapterSubclassFunctionClosure2() {
  }

  @Override
  public Object apply(Object receiver, InvocationContext ctx) {
    ObservingDatabaseAdapter_Subclass rcv = ((ObservingDatabaseAdapter_Subclass) receiver);
    Hash arg0 = ((Hash) (ctx.getParameters()[0]));
    // Collection is cast as a raw type, so its elements are not checked here and any element type
    // reaches values$$superforward.
    Collection arg1 = ((Collection) (ctx.getParameters()[1]));
    KeyFilterPredicate arg2 = ((KeyFilterPredicate) (ctx.getParameters()[2]));
    return rcv.values$$superforward(arg0, arg1, arg2);
  }

}
