/*
 * A plain annotation object for MicrometerCounted that carries the four member values, so code can
 * hold the annotation as a value without reading it from a class. annotationType, equals, hashCode
 * and toString follow the java.lang.annotation.Annotation rules, so an instance compares equal to
 * any MicrometerCounted with the same member values.
 */
package io.quarkus.micrometer.runtime;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;
import java.util.Arrays;

@SuppressWarnings("ClassExplicitlyAnnotation")
public class MicrometerCounted_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements MicrometerCounted {


    private final java.lang.String value;
    private final boolean recordFailuresOnly;
    /**
     * extraTags() returns this same array reference, so changing its contents changes the results
     * of equals and hashCode.
     */
    private final java.lang.String[] extraTags;
    private final java.lang.String description;


    /**
     * There are no null checks, yet equals and hashCode dereference value and description, so both
     * must be non-null.
     */
    public MicrometerCounted_ArcAnnotationLiteral(java.lang.String value, boolean recordFailuresOnly, java.lang.String[] extraTags, java.lang.String description) {
        this.value = value;
        this.recordFailuresOnly = recordFailuresOnly;
        this.extraTags = extraTags;
        this.description = description;
    }
    @Override
    public java.lang.String value() {
        return value;
    }

    @Override
    public boolean recordFailuresOnly() {
        return recordFailuresOnly;
    }

    @Override
    public java.lang.String[] extraTags() {
        return extraTags;
    }

    @Override
    public java.lang.String description() {
        return description;
    }


    @Override
    public Class<? extends Annotation> annotationType() {
        return MicrometerCounted.class;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MicrometerCounted)) {
            return false;
        }
        MicrometerCounted other = (MicrometerCounted) o;
        // Members are compared in declaration order, and the first mismatch returns false.
        if (!value.equals(other.value())) {
            return false;
        }

        if (recordFailuresOnly != (other.recordFailuresOnly())) {
            return false;
        }

        // Arrays.equals compares contents, so two distinct arrays holding "a","b" match.
        if (!Arrays.equals(extraTags, other.extraTags())) {
            return false;
        }

        if (!description.equals(other.description())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // name.hashCode() is mandated by spec
        hashCode += 127 * "value".hashCode() ^ value.hashCode();
        // Multiplication binds tighter than XOR, so each term is (127 * name hash) XOR value hash;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        hashCode += 127 * "recordFailuresOnly".hashCode() ^ Boolean.hashCode(recordFailuresOnly);
        hashCode += 127 * "extraTags".hashCode() ^ Arrays.hashCode(extraTags);
        hashCode += 127 * "description".hashCode() ^ description.hashCode();
        return hashCode;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("@io.quarkus.micrometer.runtime.MicrometerCounted(");
        builder.append("value=");
        builder.append(value);
        builder.append(", ");
        builder.append("recordFailuresOnly=");
        builder.append(recordFailuresOnly);
        builder.append(", ");
        builder.append("extraTags=");
        // Arrays.toString renders the array "a","b" as [a, b].
        builder.append(Arrays.toString(extraTags));
        builder.append(", ");
        builder.append("description=");
        builder.append(description);
        builder.append(')');
        return builder.toString();
    }
}
