/*
 * Defines a CDI qualifier for fields and methods, kept at runtime. The nested Literal gives code a
 * shared instance for passing the qualifier programmatically, for example in a container lookup.
 */
package com.datastax.oss.quarkus.runtime.api.mapper;

import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Qualifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Allows selecting DAO bean instances in order to inject a generated DAO implementation. */
@Target({ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface QuarkusGeneratedDaoBean {

  final class Literal extends AnnotationLiteral<QuarkusGeneratedDaoBean>
      implements QuarkusGeneratedDaoBean {

    /**
     * The annotation has no members, so one shared literal can stand for every use.
     */
    public static final QuarkusGeneratedDaoBean.Literal INSTANCE =
        new QuarkusGeneratedDaoBean.Literal();

    private static final long serialVersionUID = 1L;
  }
}
