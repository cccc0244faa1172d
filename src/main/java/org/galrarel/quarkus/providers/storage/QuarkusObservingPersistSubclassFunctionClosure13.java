/*
 * Forwards an intercepted call to fetchReferences$$superforward, casting the invocation context's
 * first parameter to a String array and returning the result unchanged.
 */
package org.galrarel.quarkus.providers.storage;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class QuarkusObservingPersistSubclassFunctionClosure13 implements BiFunction {
    @Override
    public Object apply(Object pis, Object ic) {
        var context = (InvocationContext) ic;
        var parameters = context.getParameters();
        return ((QuarkusObservingPersist_Subclass) pis)
                .fetchReferences$$superforward((String[]) parameters[0]);
    }
}
