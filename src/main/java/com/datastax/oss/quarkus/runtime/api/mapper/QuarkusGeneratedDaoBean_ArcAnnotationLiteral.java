/*
 * Implements QuarkusGeneratedDaoBean as a single shared object for the ArC container. Its
 * annotationType, equals, hashCode and toString follow the java.lang.annotation.Annotation
 * contract for an annotation with no members.
 */
package com.datastax.oss.quarkus.runtime.api.mapper;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

public class QuarkusGeneratedDaoBean_ArcAnnotationLiteral
    extends AbstractAnnotationLiteral
    implements QuarkusGeneratedDaoBean {

  public static final QuarkusGeneratedDaoBean_ArcAnnotationLiteral INSTANCE = new QuarkusGeneratedDaoBean_ArcAnnotationLiteral();

  /**
   * The constructor is private, so INSTANCE is the only object of this class.
   */
  private QuarkusGeneratedDaoBean_ArcAnnotationLiteral() {
  }

  @Override
  public Class annotationType() {
    return QuarkusGeneratedDaoBean.class;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Annotation)) {
      return false;
    }
    Annotation that = (Annotation) other;
    Class<? extends Annotation> type = that.annotationType();
    // Equal to any annotation of this type, such as the nested Literal or one read by reflection,
    // because there are no members to compare.
    return QuarkusGeneratedDaoBean.class.equals(type);
  }

  @Override
  public int hashCode() {
    // The Annotation contract sums the hashes of the members, and with zero members that sum is 0.
    return 0;
  }

  @Override
  public String toString() {
    return "@com.datastax.oss.quarkus.runtime.api.mapper.QuarkusGeneratedDaoBean()";
  }
}
