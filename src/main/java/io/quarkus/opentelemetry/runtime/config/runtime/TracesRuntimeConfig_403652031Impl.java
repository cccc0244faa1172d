/*
 * Reads three trace settings under the current prefix: two required Booleans with hyphenated keys,
 * and an optional Double for sampler.arg. The shared location builder is extended with a dot and
 * each literal key, read with the converter registered for the matching member, and then truncated
 * back to its saved length. Failed reads are reported to the context and leave the field null.
 */
package io.quarkus.opentelemetry.runtime.config.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import java.util.Optional;

import org.eclipse.microprofile.config.spi.Converter;

public class TracesRuntimeConfig_403652031Impl implements ConfigMappingObject,
        TracesRuntimeConfig {

    /**
     * Boxed Booleans stay null after a failed read, unlike a primitive field, which would default
     * to false.
     */
    private Boolean suppressNonApplicationUris;
    private Boolean includeStaticResources;
    private Optional<Double> samplerArg;

    public TracesRuntimeConfig_403652031Impl() {
    }

    public TracesRuntimeConfig_403652031Impl(ConfigMappingContext mappingContext) {
        StringBuilder location;
        int length;
        // The saved length lets each key be removed again, so that all three keys share one
        // prefix.
        length = (location = mappingContext.getStringBuilder()).length();

        if (location.length() != 0) {
            location.append((char) 46);
        }
        // The hyphenated key is appended as a single literal segment, without the naming strategy.
        location.append("suppress-non-application-uris");
        String name = location.toString();

        SmallRyeConfig config = mappingContext.getConfig();
        Converter converter = mappingContext.getValueConverter(TracesRuntimeConfig.class,
                "suppressNonApplicationUris");
        try {
            // getValue throws when the key is absent, so a missing value is reported instead of
            // defaulting.
            Boolean b = (Boolean) config.getValue(name, converter);
            suppressNonApplicationUris = b;
        } catch (RuntimeException e2) {
            mappingContext.reportProblem(e2);
        }
        location.setLength(length);
        if (location.length() != 0) {
            location.append((char) 46);
        }
        // Built on the bare prefix thanks to the reset just above.
        location.append("include-static-resources");
        name = location.toString();

        config = mappingContext.getConfig();
        converter = mappingContext.getValueConverter(TracesRuntimeConfig.class,
                "includeStaticResources");
        try {
            Boolean b = (Boolean) config.getValue(name, converter);
            includeStaticResources = b;
        } catch (RuntimeException e3) {
            mappingContext.reportProblem(e3);
        }
        location.setLength(length);
        if (location.length() != 0) {
            location.append((char) 46);
        }
        location.append("sampler.arg");
        name = location.toString();

        config = mappingContext.getConfig();
        converter = mappingContext.getValueConverter(TracesRuntimeConfig.class, "samplerArg");
        try {
            // Empty when sampler.arg is unset; a value that does not convert to Double is reported
            // and leaves samplerArg null rather than empty.
            Optional<Double> o = config.getOptionalValue(name, converter);
            samplerArg = o;
        } catch (RuntimeException e4) {
            mappingContext.reportProblem(e4);
        }
        // The final reset returns the builder to the caller's prefix.
        location.setLength(length);
    }

    @Override
    public void fillInOptionals(ConfigMappingContext discoveredProperties) {
        discoveredProperties.getStringBuilder();
    }

    @Override
    public Boolean suppressNonApplicationUris() {
        return suppressNonApplicationUris;
    }

    @Override
    public Boolean includeStaticResources() {
        return includeStaticResources;
    }

    @Override
    public Optional<Double> samplerArg() {
        return samplerArg;
    }
}
