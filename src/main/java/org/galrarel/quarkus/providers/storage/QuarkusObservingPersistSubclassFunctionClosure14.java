/*
 * Forwards an intercepted call to deleteObj$$superforward on the persist subclass, passing the
 * invocation context's first parameter as an ObjId.
 */
package org.galrarel.quarkus.providers.storage;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.galrarel.versioned.storage.common.persist.ObjId;

public class QuarkusObservingPersistSubclassFunctionClosure14 implements BiFunction {
    @Override
    public Object apply(Object pis, Object ic) {
        var context = (InvocationContext) ic;
        var parameters = context.getParameters();
        ((QuarkusObservingPersist_Subclass) pis).deleteObj$$superforward((ObjId) parameters[0]);
        // Anything the forwarded call yields is discarded, so the caller of apply always receives
        // null.
        return null;
    }
}
