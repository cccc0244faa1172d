/*
 * A ConfigProperty annotation literal holding a name and a default value. Two instances are equal
 * when both members match. Neither member may be null, because equals and hashCode call methods on
 * both.
 */
package org.eclipse.microprofile.config.inject;

import io.quarkus.arc.AbstractAnnotationLiteral;

public class ConfigProperty_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements ConfigProperty {

    private final String name;
    private final String defaultValue;

    public ConfigProperty_ArcAnnotationLiteral(String name, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String defaultValue() {
        return defaultValue;
    }

    @Override
    public Class annotationType() {
        return ConfigProperty.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ConfigProperty) {
            ConfigProperty that = (ConfigProperty) other;
            // Both members must match; a differing defaultValue alone makes the literals unequal.
            return name.equals(that.name()) && defaultValue.equals(that.defaultValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Per the Annotation hash rule, each member contributes 127 times its name's hash XOR its
        // value's hash, and the two terms are added.
        return ((127 * "name".hashCode()) ^ name.hashCode()) + ((127 * "defaultValue".hashCode()) ^ defaultValue.hashCode());
    }

    @Override
    public String toString() {
        return "@org.eclipse.microprofile.config.inject.ConfigProperty(name=\"" + name + "\", defaultValue=\""
                + defaultValue + "\")";
    }
}
