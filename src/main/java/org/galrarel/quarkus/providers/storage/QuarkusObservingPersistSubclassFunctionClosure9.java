/*
 * Forwards an intercepted call to addReference$$superforward, casting the invocation context's
 * first parameter to a Reference and returning the result unchanged.
 */
package org.galrarel.quarkus.providers.storage;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.galrarel.versioned.storage.common.persist.Reference;

public class QuarkusObservingPersistSubclassFunctionClosure9 implements BiFunction {
    @Override
    public Object apply(Object pis, Object ic) {
        var context = (InvocationContext) ic;
        var parameters = context.getParameters();
        return ((QuarkusObservingPersist_Subclass) pis).addReference$$superforward((Reference) parameters[0]);
    }
}
