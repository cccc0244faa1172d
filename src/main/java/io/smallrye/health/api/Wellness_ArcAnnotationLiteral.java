/*
 * Supplies one shared runtime instance of the Wellness annotation, which has no members, with
 * equality, hashing and text that follow the java.lang.annotation.Annotation contract, so it
 * compares equal to any Wellness annotation read by reflection.
 */
package io.smallrye.health.api;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

public class Wellness_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements Wellness {

    private Wellness_ArcAnnotationLiteral() {
    }

    public static final Wellness_ArcAnnotationLiteral INSTANCE = new Wellness_ArcAnnotationLiteral();

    @Override
    public Class annotationType() {
        return Wellness.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof Annotation) {
            Annotation that = (Annotation) other;
            return Wellness.class.equals(that.annotationType());
        }

        return false;
    }

    @Override
    public int hashCode() {
        // With no members, the sum of member hashes is empty, so the result is always zero.
        int m = 0 * 127;
        return m;
    }

    @Override
    public String toString() {
        return "@io.smallrye.health.api.Wellness()";
    }
}
