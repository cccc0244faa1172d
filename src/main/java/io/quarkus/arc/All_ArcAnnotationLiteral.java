/*
 * Singleton annotation literal for the member-less All qualifier, for code that needs an All
 * instance at runtime. It equals any annotation whose type is All, and its hash is 0, which is
 * what the Annotation contract gives when there are no members.
 */
package io.quarkus.arc;


import java.lang.annotation.Annotation;

public class All_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements All {

    private All_ArcAnnotationLiteral() {
    }

    public static final All_ArcAnnotationLiteral INSTANCE = new All_ArcAnnotationLiteral();

    @Override
    public Class annotationType() {
        return All.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof Annotation) {
            Annotation that = (Annotation) other;
            return All.class.equals(that.annotationType());
        }

        return false;
    }

    @Override
    public int hashCode() {
        int m = 0 * 127;
        return m;
    }

    @Override
    public String toString() {
        return "@io.quarkus.arc.All()";
    }
}
