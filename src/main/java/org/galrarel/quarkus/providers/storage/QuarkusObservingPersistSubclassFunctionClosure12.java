/*
 * Forwards an intercepted call to updateReferencePointer$$superforward and returns its result,
 * unpacking the context's parameters in order.
 */
package org.galrarel.quarkus.providers.storage;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.galrarel.versioned.storage.common.persist.ObjId;
import org.galrarel.versioned.storage.common.persist.Reference;

public class QuarkusObservingPersistSubclassFunctionClosure12 implements BiFunction {
    @Override
    public Object apply(Object pis, Object ic) {
        var context = (InvocationContext) ic;
        var parameters = context.getParameters();
        // Index 0 is cast to Reference and index 1 to ObjId; swapping them would throw
        // ClassCastException for non-null arguments.
        return ((QuarkusObservingPersist_Subclass) pis)
                .updateReferencePointer$$superforward((Reference) parameters[0], (ObjId) parameters[1]);
    }
}
