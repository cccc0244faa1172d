/*
 * Forwards an intercepted call to erase$$superforward and returns null; the context argument is
 * never read because no parameters are passed.
 */
package org.galrarel.quarkus.providers.storage;

import java.util.function.BiFunction;

public class QuarkusObservingPersistSubclassFunctionClosure16 implements BiFunction {
    @Override
    public Object apply(Object pis, Object ic) {
        ((QuarkusObservingPersist_Subclass) pis).erase$$superforward();
        return null;
    }
}
