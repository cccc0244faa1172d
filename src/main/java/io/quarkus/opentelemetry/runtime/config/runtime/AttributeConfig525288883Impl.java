/*
 * Reads two attribute limits under the current prefix: value.length.limit as an optional string
 * and count.limit as a required Integer. Each read follows the same cycle. It appends a dot (only
 * when a prefix exists) and the literal key, fetches that member's converter, and reads the value.
 * Any RuntimeException goes to the context, and the builder is then truncated to the saved length.
 * The keys are appended as written, without going through the naming strategy.
 */
package io.quarkus.opentelemetry.runtime.config.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import java.util.Optional;

import org.eclipse.microprofile.config.spi.Converter;

public class AttributeConfig525288883Impl implements ConfigMappingObject,
        AttributeConfig {

    private Optional<String> valueLengthLimit;
    private Integer countLimit;

    public AttributeConfig525288883Impl() {
    }

    public AttributeConfig525288883Impl(ConfigMappingContext mappingContext) {
        StringBuilder location;
        int length;
        length = (location = mappingContext.getStringBuilder()).length();

        // Example: if the builder holds "a.b", the key becomes "a.b.value.length.limit"; an empty
        // builder gives "value.length.limit" with no leading dot.
        if (location.length() != 0) {
            location.append((char) 46);
        }
        location.append("value.length.limit");
        String name = location.toString();

        SmallRyeConfig config = mappingContext.getConfig();
        Converter converter = mappingContext.getValueConverter(AttributeConfig.class,
                "valueLengthLimit");
        try {
            // An unset property yields an empty Optional, so only a conversion failure reaches the
            // catch, and in that case the field stays null rather than empty.
            Optional<String> o = config.getOptionalValue(name, converter);
            valueLengthLimit = o;
        } catch (RuntimeException e2) {
            mappingContext.reportProblem(e2);
        }
        // Truncation has to happen before the next key, or "count.limit" would be appended after
        // "value.length.limit".
        location.setLength(length);
        if (location.length() != 0) {
            location.append((char) 46);
        }
        location.append("count.limit");
        name = location.toString();

        config = mappingContext.getConfig();
        converter = mappingContext.getValueConverter(AttributeConfig.class, "countLimit");
        try {
            // getValue throws when the property is absent, so a missing count.limit is reported
            // and countLimit stays null.
            Integer i = (Integer) config.getValue(name, converter);
            countLimit = i;
        } catch (RuntimeException e3) {
            mappingContext.reportProblem(e3);
        }
        location.setLength(length);
    }

    @Override
    public void fillInOptionals(ConfigMappingContext discoveredProperties) {
        discoveredProperties.getStringBuilder();
    }

    @Override
    public Optional<String> valueLengthLimit() {
        return valueLengthLimit;
    }

    @Override
    public Integer countLimit() {
        return countLimit;
    }
}
