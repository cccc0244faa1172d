/*
 * Reads four span limits under the current prefix: attribute.value.length.limit as an optional
 * Integer, and attribute.count.limit, event.count.limit and link.count.limit as required Integers.
 * Each key is appended literally after a dot to the shared builder and read with the converter
 * registered for its member. The builder is then truncated back before the next key. Errors go to
 * the context through reportProblem, so one bad limit does not stop the others from being read.
 */
package io.quarkus.opentelemetry.runtime.config.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import java.util.Optional;

import org.eclipse.microprofile.config.spi.Converter;

public class SpanConfig_1307616937Impl implements ConfigMappingObject, SpanConfig {

    /**
     * Empty when the property is unset, but null if its value fails to convert, because the catch
     * skips the assignment.
     */
    private Optional<Integer> attributeValueLengthLimit;
    /**
     * The required limits stay null when missing or invalid, since getValue throws and the error
     * is only reported.
     */
    private Integer attributeCountLimit;
    private Integer eventCountLimit;
    private Integer linkCountLimit;

    public SpanConfig_1307616937Impl() {
    }

    public SpanConfig_1307616937Impl(ConfigMappingContext mappingContext) {
        StringBuilder location;
        int length;
        // The saved length is the prefix that each of the four keys is built on.
        length = (location = mappingContext.getStringBuilder()).length();

        // Example: with builder "x.span", the key becomes "x.span.attribute.value.length.limit";
        // an empty builder gives no leading dot.
        if (location.length() != 0) {
            location.append((char) 46);
        }
        location.append("attribute.value.length.limit");
        String name = location.toString();

        SmallRyeConfig config = mappingContext.getConfig();
        Converter converter = mappingContext.getValueConverter(SpanConfig.class,
                "attributeValueLengthLimit");
        try {
            Optional<Integer> o = config.getOptionalValue(name, converter);
            attributeValueLengthLimit = o;
        } catch (RuntimeException e2) {
            mappingContext.reportProblem(e2);
        }
        // Drops the first key so that "attribute.count.limit" is appended to the bare prefix, not
        // after the previous key.
        location.setLength(length);
        if (location.length() != 0) {
            location.append((char) 46);
        }
        location.append("attribute.count.limit");
        name = location.toString();

        config = mappingContext.getConfig();
        converter = mappingContext.getValueConverter(SpanConfig.class,
                "attributeCountLimit");
        try {
            // A missing attribute.count.limit makes getValue throw; the error is reported and the
            // field remains null.
            Integer i = (Integer) config.getValue(name, converter);
            attributeCountLimit = i;
        } catch (RuntimeException e3) {
            mappingContext.reportProblem(e3);
        }
        // Every reset must come before the next append, or the keys would chain together.
        location.setLength(length);
        if (location.length() != 0) {
            location.append((char) 46);
        }
        location.append("event.count.limit");
        name = location.toString();

        config = mappingContext.getConfig();
        converter = mappingContext.getValueConverter(SpanConfig.class,
                "eventCountLimit");
        try {
            // Same required read as above, using the converter registered for eventCountLimit.
            Integer i = (Integer) config.getValue(name, converter);
            eventCountLimit = i;
        } catch (RuntimeException e4) {
            mappingContext.reportProblem(e4);
        }
        location.setLength(length);
        if (location.length() != 0) {
            location.append((char) 46);
        }
        location.append("link.count.limit");
        name = location.toString();

        config = mappingContext.getConfig();
        converter = mappingContext.getValueConverter(SpanConfig.class,
                "linkCountLimit");
        try {
            // The last limit is read the same way, and its failure is reported like the others.
            Integer i = (Integer) config.getValue(name, converter);
            linkCountLimit = i;
        } catch (RuntimeException e5) {
            mappingContext.reportProblem(e5);
        }
        // Returns the builder with its original length, so the enclosing object's next segment
        // starts from the right prefix.
        location.setLength(length);
    }

    @Override
    public void fillInOptionals(ConfigMappingContext discoveredProperties) {
        discoveredProperties.getStringBuilder();
    }

    @Override
    public Optional<Integer> attributeValueLengthLimit() {
        return attributeValueLengthLimit;
    }

    @Override
    public Integer attributeCountLimit() {
        return attributeCountLimit;
    }

    @Override
    public Integer eventCountLimit() {
        return eventCountLimit;
    }

    @Override
    public Integer linkCountLimit() {
        return linkCountLimit;
    }
}
