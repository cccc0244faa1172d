/*
 * Provides one shared instance of the member-less @TopCommand annotation, for code that needs an
 * annotation object rather than a declaration, such as a qualifier in a bean lookup.
 */
package io.quarkus.picocli.runtime.annotations;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

public class TopCommand_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements TopCommand {

    private TopCommand_ArcAnnotationLiteral() {
    }

    public static final TopCommand_ArcAnnotationLiteral INSTANCE = new TopCommand_ArcAnnotationLiteral();

    @Override
    public Class annotationType() {
        return TopCommand.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof Annotation) {
            Annotation that = (Annotation) other;
            // With no members, any annotation whose type is TopCommand equals this one, as the
            // Annotation contract requires.
            return TopCommand.class.equals(that.annotationType());
        }

        return false;
    }

    @Override
    public int hashCode() {
        // An annotation's hash is a sum over its members, and with no members that sum is 0.
        int m = 0 * 127;
        return m;
    }

    @Override
    public String toString() {
        return "@io.quarkus.picocli.runtime.annotations.TopCommand()";
    }
}
