/*
 * Provides a shared NotObserved annotation instance for code that needs the annotation as a
 * runtime value. It behaves like an annotation with no members.
 */
package org.galrarel.quarkus.providers;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

@SuppressWarnings("ClassExplicitlyAnnotation")
public class NotObserved_ArcAnnotationLiteral extends AbstractAnnotationLiteral
    implements NotObserved {
  public static final NotObserved_ArcAnnotationLiteral INSTANCE =
      new NotObserved_ArcAnnotationLiteral();

  public Class<? extends Annotation> annotationType() {
    return NotObserved.class;
  }

  /**
   * Any Annotation whose type is NotObserved is equal, including instances read by reflection,
   * since there are no members to compare.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Annotation)) {
      return false;
    }
    Class<? extends Annotation> otherType = ((Annotation) other).annotationType();
    if (!NotObserved.class.equals(otherType)) {
      return false;
    }
    return true;
  }

  /**
   * Zero follows the annotation hash rule for an annotation without members and agrees with
   * equals.
   */
  public int hashCode() {
    return 0;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("@");
    sb.append("org.galrarel.quarkus.providers.NotObserved");
    sb.append("(");
    sb.append(")");
    return sb.toString();
  }

  private NotObserved_ArcAnnotationLiteral() {}
}
