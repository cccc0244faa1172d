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

/**
 * Allows selecting mapper bean instances in order to inject a generated mapper implementation.
 */
@Target({ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface QuarkusGeneratedMapperBean {

  final class Literal extends AnnotationLiteral<QuarkusGeneratedMapperBean>
      implements QuarkusGeneratedMapperBean {

    /**
     * The annotation has no members, so one shared literal can stand for every use.
     */
    public static final QuarkusGeneratedMapperBean.Literal INSTANCE =
        new QuarkusGeneratedMapperBean.Literal();

    private static final long serialVersionUID = 1L;
  }
}
