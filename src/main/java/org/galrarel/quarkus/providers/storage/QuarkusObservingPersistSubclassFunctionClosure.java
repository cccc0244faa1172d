package org.galrarel.quarkus.providers.storage;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.galrarel.versioned.storage.common.persist.ObjId;
import org.galrarel.versioned.storage.common.persist.ObjType;

/**
 * Forwards an intercepted {@code fetchTypedObj} call to the superclass
 * implementation of the persist subclass.
 */
public class QuarkusObservingPersistSubclassFunctionClosure implements BiFunction {

    /**
     * Dispatches the {@code fetchTypedObj} call to the persist implementation.
     * 
     * @param pis the object providing the implementation of this call
     * @param ic  the `InvocationContext` describing the call
     * @return the result of calling the method on the object
     */
    @Override
    public Object apply(final Object pis, final Object ic) {

        // The ic argument must be an InvocationContext; any other type fails here with
        // ClassCastException.
        final var context = (InvocationContext) ic;
        final var parameters = context.getParameters();

        // Parameter slots must match the fetchTypedObj signature in order (ObjId, ObjType, Class),
        // or the casts throw ClassCastException.
        return ((QuarkusObservingPersist_Subclass) pis).fetchTypedObj$$superforward(
                (ObjId) parameters[0],
                (ObjType) parameters[1],
                (Class) parameters[2]);
    }

}
