/*
 * Forwards an intercepted call to upsertObjs$$superforward on the persist subclass, passing the
 * invocation context's first parameter as an Obj array.
 */
package org.galrarel.quarkus.providers.storage;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.galrarel.versioned.storage.common.persist.Obj;

public class QuarkusObservingPersistSubclassFunctionClosure19 implements BiFunction {
    @Override
    public Object apply(Object pis, Object ic) {
        var context = (InvocationContext) ic;
        var parameters = context.getParameters();
        ((QuarkusObservingPersist_Subclass) pis).upsertObjs$$superforward((Obj[]) parameters[0]);
        // Anything the forwarded call yields is discarded, so apply always returns null.
        return null;
    }
}
