/*
 * An instance of the Named annotation literal carrying one value. It compares equal to any Named
 * with an equal value. The value must not be null, since equals and hashCode call methods on it.
 */
package jakarta.inject;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

public class Named_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements Named {

    private final String value;

    public Named_ArcAnnotationLiteral(String value) {
        this.value = value;
    }

    @Override
    public String value() {
        return value;
    }

    @Override
    public Class annotationType() {
        return Named.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Named) {
            // Compares only the value, so a literal and a reflected @Named with the same value are
            // equal.
            return value.equals(((Named) other).value());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Follows the Annotation hash rule for one member: 127 times the member name's hash, XOR
        // the value's hash.
        return (127 * "value".hashCode()) ^ value.hashCode();
    }

    @Override
    public String toString() {
        return "@jakarta.inject.Named(value=\"" + value + "\")";
    }
}
