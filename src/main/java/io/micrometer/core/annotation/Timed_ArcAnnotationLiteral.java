/*
 * Implements the Timed annotation interface as a plain object that holds one value per attribute,
 * so code can build a Timed instance at runtime. The constructor stores the six values and each
 * accessor returns its field as stored. equals, hashCode and toString follow the
 * java.lang.annotation.Annotation rules, so a literal can stand in for, and compare with, a Timed
 * annotation read by reflection.
 */
package io.micrometer.core.annotation;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;
import java.util.Arrays;

public class Timed_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements Timed {

  private final java.lang.String value;
  private final java.lang.String[] extraTags;
  private final boolean longTask;
  private final double[] percentiles;
  private final boolean histogram;
  private final java.lang.String description;

  public Timed_ArcAnnotationLiteral(java.lang.String value,
      java.lang.String[] extraTags, boolean longTask, double[] percentiles, boolean histogram,
      java.lang.String description) {
    this.value = value;
    this.extraTags = extraTags;
    this.longTask = longTask;
    this.percentiles = percentiles;
    this.histogram = histogram;
    this.description = description;
  }

  @Override
  public java.lang.String value() {
    return value;
  }

  @Override
  public java.lang.String[] extraTags() {
    return extraTags;
  }

  @Override
  public boolean longTask() {
    return longTask;
  }

  @Override
  public double[] percentiles() {
    return percentiles;
  }

  @Override
  public boolean histogram() {
    return histogram;
  }

  @Override
  public java.lang.String description() {
    return description;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return Timed.class;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Checking against the Timed interface rather than this class lets a literal equal any Timed
    // instance with the same member values, including one obtained by reflection.
    if (!(o instanceof io.micrometer.core.annotation.Timed)) {
      return false;
    }
    io.micrometer.core.annotation.Timed that = (io.micrometer.core.annotation.Timed) o;
    if (!this.value.equals(that.value())) {
      return false;
    }
    // Array members are compared by content, as annotation equality requires, so two separate
    // arrays holding the same tags count as equal.
    if (!Arrays.equals(this.extraTags, that.extraTags())) {
      return false;
    }
    if (this.longTask != that.longTask()) {
      return false;
    }
    if (!Arrays.equals(this.percentiles, that.percentiles())) {
      return false;
    }
    if (this.histogram != that.histogram()) {
      return false;
    }
    if (!this.description.equals(that.description())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    // Each member adds (127 times the hash of its name) XOR the hash of its value, and the sum is
    // the result, as the Annotation contract requires. Arrays use Arrays.hashCode and booleans use
    // Boolean.hashCode, so this result matches that of an equal reflected annotation.
    result += (127 * "value".hashCode()) ^ value.hashCode();
    result += (127 * "extraTags".hashCode()) ^ Arrays.hashCode(extraTags);
    result += (127 * "longTask".hashCode()) ^ Boolean.hashCode(longTask);
    result += (127 * "percentiles".hashCode()) ^ Arrays.hashCode(percentiles);
    result += (127 * "histogram".hashCode()) ^ Boolean.hashCode(histogram);
    result += (127 * "description".hashCode()) ^ description.hashCode();
    return result;
  }

  @Override
  public java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    // Output follows the usual annotation string form, with arrays printed by Arrays.toString;
    // extraTags {"a","b"} appears as extraTags=[a, b].
    sb.append("@io.micrometer.core.annotation.Timed(");
    sb.append("value=").append(this.value);
    sb.append(", ");
    sb.append("extraTags=").append(Arrays.toString(this.extraTags));
    sb.append(", ");
    sb.append("longTask=").append(this.longTask);
    sb.append(", ");
    sb.append("percentiles=").append(Arrays.toString(this.percentiles));
    sb.append(", ");
    sb.append("histogram=").append(this.histogram);
    sb.append(", ");
    sb.append("description=").append(this.description);
    sb.append(')');
    return sb.toString();
  }
}
