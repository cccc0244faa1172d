/*
 * Holds one mapped configuration value, an optional enabled setting, read from SmallRye config
 * when the mapping context constructs the object. The constructor adds the naming-strategy form of
 * "enabled" to the shared property-name builder, after a dot if a prefix is already there. It
 * looks the value up with the converter for that member, then restores the builder to the caller's
 * prefix.
 */
package io.quarkus.opentelemetry.runtime.config.build;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import java.util.Optional;

import org.eclipse.microprofile.config.spi.Converter;

public class EndUserSpanProcessorConfig_817394247Impl implements ConfigMappingObject, EndUserSpanProcessorConfig {
    private Optional enabled;

    public EndUserSpanProcessorConfig_817394247Impl() {
    }

    public EndUserSpanProcessorConfig_817394247Impl(final ConfigMappingContext mappingContext) {
        StringBuilder sb = mappingContext.getStringBuilder();
        int length = sb.length();
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mappingContext.applyNamingStrategy("enabled"));
        SmallRyeConfig config = mappingContext.getConfig();
        String name = sb.toString();
        Converter converter = mappingContext.getValueConverter(EndUserSpanProcessorConfig.class, "enabled");
        try {
            enabled = config.getOptionalValue(name, converter);
        } catch (RuntimeException e) {
            // Conversion failures are reported to the context instead of thrown, so enabled stays
            // null rather than an empty Optional.
            mappingContext.reportProblem(e);
        }
        sb.setLength(length);
    }

    @Override
    public void fillInOptionals(final ConfigMappingContext mappingContext) {
        mappingContext.getStringBuilder();
    }

    @Override
    public Optional enabled() {
        return this.enabled;
    }
}
