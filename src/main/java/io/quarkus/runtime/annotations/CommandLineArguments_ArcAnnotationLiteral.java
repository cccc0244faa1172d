/*
 * Provides one shared instance of the member-less @CommandLineArguments annotation; the
 * command-line arguments bean uses it as its qualifier.
 */
package io.quarkus.runtime.annotations;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

public class CommandLineArguments_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements CommandLineArguments {

    private CommandLineArguments_ArcAnnotationLiteral() {
    }

    public static final CommandLineArguments_ArcAnnotationLiteral INSTANCE = new CommandLineArguments_ArcAnnotationLiteral();

    @Override
    public Class annotationType() {
        return CommandLineArguments.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof Annotation) {
            Annotation that = (Annotation) other;
            // With no members, any annotation whose type is CommandLineArguments equals this one,
            // as the Annotation contract requires.
            return CommandLineArguments.class.equals(that.annotationType());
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
        return "@io.quarkus.runtime.annotations.CommandLineArguments()";
    }
}
