/*
 * Runtime instance of the StoreType qualifier holding one VersionStoreType, so beans can be
 * selected by store type; it equals any StoreType with an equal value.
 */
package org.galrarel.quarkus.providers.versionstore;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

import org.galrarel.quarkus.config.VersionStoreConfig.VersionStoreType;

@SuppressWarnings("ClassExplicitlyAnnotation")
public class StoreType_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements StoreType {
  private final VersionStoreType value;

  public StoreType_ArcAnnotationLiteral(VersionStoreType value) {
    this.value = value;
  }

  public VersionStoreType value() {
    return value;
  }

  public Class<? extends Annotation> annotationType() {
    return StoreType.class;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof StoreType)) {
      return false;
    }
    return value.equals(((StoreType) other).value());
  }

  public int hashCode() {
    // Follows the Annotation hash rule for one member: 127 times the member name's hash, XORed
    // with the value's hash.
    return (127 * "value".hashCode()) ^ value.hashCode();
  }

  public String toString() {
    return "@org.galrarel.quarkus.providers.versionstore.StoreType(value=" + value + ")";
  }
}
