/*
 * Qualifier annotation that carries a version store type, so beans such as backend builders are
 * declared and injected per type; it is kept at runtime and allowed on types, methods, fields and
 * parameters.
 */
package org.galrarel.quarkus.providers.versionstore;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.ElementType.PARAMETER;
import static java.lang.annotation.ElementType.TYPE;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

import jakarta.inject.Qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import org.galrarel.quarkus.config.VersionStoreConfig.VersionStoreType;

/** Qualifies the builder of the backend or database adapter of one store type. */
@Qualifier
@Retention(RUNTIME)
@Target({TYPE, METHOD, FIELD, PARAMETER})
public @interface StoreType {
  VersionStoreType value();
}
