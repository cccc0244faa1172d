/*
 * Represents a WithSpan annotation value built in code from a value string and a SpanKind, so it
 * can be compared with real WithSpan annotations. equals accepts any WithSpan, not only this
 * class. hashCode follows the Annotation contract: for value and kind, it takes 127 times the
 * member name's hash, XORs that with the member value's hash, and sums the two results.
 */
package io.opentelemetry.instrumentation.annotations;

import io.opentelemetry.api.trace.SpanKind;
import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

public class WithSpan_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements WithSpan {

    private final String value;
    private final SpanKind kind;

    /**
     * Both arguments must be non-null, since equals and hashCode call methods on them.
     */
    public WithSpan_ArcAnnotationLiteral(String value, SpanKind kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String value() {
        return value;
    }

    @Override
    public SpanKind kind() {
        return kind;
    }

    @Override
    public Class annotationType() {
        return WithSpan.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof WithSpan) {
            WithSpan that = (WithSpan) other;
            return value.equals(that.value()) && kind.equals(that.kind());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ((127 * "value".hashCode()) ^ value.hashCode()) + ((127 * "kind".hashCode()) ^ kind.hashCode());
    }

    @Override
    public String toString() {
        return "@io.opentelemetry.instrumentation.annotations.WithSpan(value=\"" + value + "\", kind=" + kind + ")";
    }
}
