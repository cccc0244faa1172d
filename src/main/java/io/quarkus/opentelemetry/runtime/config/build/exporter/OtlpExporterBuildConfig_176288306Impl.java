/*
 * Binds the single boolean property "enabled" under the path prefix held in the mapping context's
 * shared string builder, reading it through SmallRyeConfig with the converter registered for that
 * member. The builder is borrowed, extended with a dot and the name, and then truncated back, so
 * the caller gets it back unchanged.
 */
package io.quarkus.opentelemetry.runtime.config.build.exporter;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.Converter;

public class OtlpExporterBuildConfig_176288306Impl implements ConfigMappingObject, OtlpExporterBuildConfig {

     private boolean enabled;

    public OtlpExporterBuildConfig_176288306Impl() {
    }

    public OtlpExporterBuildConfig_176288306Impl(ConfigMappingContext mappingContext) {
        StringBuilder location;
        int length;
        // Saves the builder's current length so that the prefix can be restored after the property
        // segment is appended.
        length = (location = mappingContext.getStringBuilder()).length();
        // The dot separator is added only when a prefix exists, so an empty builder yields the
        // bare key "enabled".
        if(location.length() != 0) {
            location.append((char)46);
        }
        location.append(mappingContext.applyNamingStrategy("enabled"));
        var name = location.toString();
        SmallRyeConfig config = mappingContext.getConfig();
        Converter converter = mappingContext.getValueConverter(OtlpExporterBuildConfig.class, "enabled");
        // A missing or unconvertible value is passed to reportProblem instead of being thrown, and
        // the field keeps its default of false.
        try {
            this.enabled = (Boolean)config.getValue(name, converter);
        } catch(RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        // Restores the parent's prefix; without this step, later sibling lookups would find
        // "enabled" still left in their path.
        location.setLength(length);
    }

    @Override
    public void fillInOptionals(ConfigMappingContext discoveredProperties) {
        discoveredProperties.getStringBuilder();
    }

    @Override
    public boolean enabled() {
        return enabled;
    }
}
