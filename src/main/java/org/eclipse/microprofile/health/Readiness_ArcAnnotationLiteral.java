/*
 * A single shared Readiness annotation literal with no members. It equals any annotation whose
 * type is Readiness and hashes to 0.
 */
package org.eclipse.microprofile.health;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

public class Readiness_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements Readiness {

    private Readiness_ArcAnnotationLiteral() {
    }

    public static final Readiness_ArcAnnotationLiteral INSTANCE = new Readiness_ArcAnnotationLiteral();

    @Override
    public Class annotationType() {
        return Readiness.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Any Annotation whose annotationType is Readiness matches, not only this class.
        if (other instanceof Annotation) {
            Annotation that = (Annotation) other;
            return Readiness.class.equals(that.annotationType());
        }

        return false;
    }

    @Override
    public int hashCode() {
        // No members, so the summed member hashes come to 0.
        int m = 0 * 127;
        return m;
    }

    @Override
    public String toString() {
        return "@org.eclipse.microprofile.health.Readiness()";
    }
}
