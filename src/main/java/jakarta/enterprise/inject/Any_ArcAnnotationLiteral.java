/*
 * A single shared instance of the Any annotation literal, which has no members. It compares equal
 * to any annotation whose type is Any, and its hash and text follow from having no members.
 */
package jakarta.enterprise.inject;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

public class Any_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements Any {

    private Any_ArcAnnotationLiteral() {
    }

    public static final Any_ArcAnnotationLiteral INSTANCE = new Any_ArcAnnotationLiteral();

    @Override
    public Class annotationType() {
        return Any.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof Annotation) {
            Annotation that = (Annotation) other;
            return Any.class.equals(that.annotationType());
        }

        return false;
    }

    @Override
    public int hashCode() {
        // With no members, the Annotation hash is a sum over zero members, which is 0.
        int m = 0 * 127;
        return m;
    }

    @Override
    public String toString() {
        return "@jakarta.enterprise.inject.Any()";
    }
}
