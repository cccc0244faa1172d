/*
 * Supplies a single shared WIthInitializedRepository annotation instance for use as a runtime
 * value. The private constructor keeps other classes from making more.
 */
package org.galrarel.quarkus.providers;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

@SuppressWarnings("ClassExplicitlyAnnotation")
public class WIthInitializedRepository_ArcAnnotationLiteral extends AbstractAnnotationLiteral
    implements WIthInitializedRepository {
  public static final WIthInitializedRepository_ArcAnnotationLiteral INSTANCE =
      new WIthInitializedRepository_ArcAnnotationLiteral();

  public Class<? extends Annotation> annotationType() {
    return WIthInitializedRepository.class;
  }

  /**
   * Equality depends only on the annotation type, so this literal equals any
   * WIthInitializedRepository annotation, including one obtained by reflection.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Annotation)) {
      return false;
    }
    Class<? extends Annotation> otherType = ((Annotation) other).annotationType();
    if (!WIthInitializedRepository.class.equals(otherType)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    return 0;
  }

  /**
   * Produces the form used for an annotation without members: the fully qualified name followed by
   * empty parentheses.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("@");
    sb.append("org.galrarel.quarkus.providers.WIthInitializedRepository");
    sb.append("(");
    sb.append(")");
    return sb.toString();
  }

  private WIthInitializedRepository_ArcAnnotationLiteral() {}
}
