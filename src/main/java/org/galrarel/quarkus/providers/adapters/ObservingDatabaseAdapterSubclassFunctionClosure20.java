/*
 * Runs eraseRepo$$superforward on the receiver cast to ObservingDatabaseAdapter_Subclass and
 * returns null.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class ObservingDatabaseAdapterSubclassFunctionClosure20
        implements BiFunction<Object, InvocationContext, Object> {

    public ObservingDatabaseAdapterSubclassFunctionClosure20() {
    }

    @Override
    public Object apply(Object receiver, InvocationContext ctx) {
        ObservingDatabaseAdapter_Subclass rcv = ((ObservingDatabaseAdapter_Subclass) receiver);

        rcv.eraseRepo$$superforward();

        // BiFunction.apply must return an Object and the forwarded call yields none, so callers
        // always receive null.
        return null;
    }

}
