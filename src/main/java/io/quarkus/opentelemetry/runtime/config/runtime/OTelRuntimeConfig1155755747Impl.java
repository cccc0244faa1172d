/*
 * Builds the root object of the runtime settings by walking the shared location builder. Four
 * nested groups (attribute, span, bsp, traces) are created with constructGroup while the builder
 * holds the group's segment, and four leaf values are read directly. Group segment names pass
 * through the naming strategy, while leaf keys are appended literally. Each nested group is
 * registered with registerEnclosedField under its member name. Every step truncates the builder
 * back to the saved length before the next one appends, which keeps each segment relative to this
 * object's prefix.
 */
package io.quarkus.opentelemetry.runtime.config.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import java.util.List;
import java.util.Optional;

import org.eclipse.microprofile.config.spi.Converter;

public class OTelRuntimeConfig1155755747Impl implements ConfigMappingObject,
        OTelRuntimeConfig {

    /**
     * Group fields hold instances built by the context; leaf fields hold converted values or
     * Optionals.
     */
    private AttributeConfig attribute;
    private SpanConfig span;
    private Optional<String> serviceName;
    private Optional<List<String>> experimentalResourceDisabledKeys;
    private boolean sdkDisabled;
    private BatchSpanProcessorConfig bsp;
    private Optional<List<String>> resourceAttributes;
    private TracesRuntimeConfig traces;

    public OTelRuntimeConfig1155755747Impl() {
    }

    public OTelRuntimeConfig1155755747Impl(ConfigMappingContext mappingContext) {
        StringBuilder location;
        int length;
        // The saved length marks this object's own prefix, which every segment below is appended
        // to and cut back to.
        length = (location = mappingContext.getStringBuilder()).length();
        if (location.length() != 0) {
            location.append((char) 46);
        }
        // The nested constructors read their prefix from the context's builder, so the segment
        // must be in place before constructGroup runs; the attribute group's keys then look like
        // prefix + ".attribute.count.limit".
        location.append(mappingContext.applyNamingStrategy("attribute"));
        AttributeConfig attributeGroup = mappingContext.constructGroup(
                AttributeConfig.class);
        attribute = attributeGroup;
        // Records the group as the enclosed field "attribute" of this object, with the group
        // instance itself.
        mappingContext.registerEnclosedField(OTelRuntimeConfig.class, "attribute", this, attributeGroup);
        // Removes the group segment before the next sibling key is built.
        location.setLength(length);
        if (location.length() != 0) {
            location.append((char) 46);
        }
        location.append(mappingContext.applyNamingStrategy("span"));
        SpanConfig spanGroup = mappingContext.constructGroup(SpanConfig.class);
        span = spanGroup;
        mappingContext.registerEnclosedField(OTelRuntimeConfig.class, "span", this, spanGroup);
        location.setLength(length);
        if (location.length() != 0) {
            location.append((char) 46);
        }
        location.append("service.name");
        String name = location.toString();

        SmallRyeConfig config = mappingContext.getConfig();
        Converter converter = mappingContext.getValueConverter(OTelRuntimeConfig.class,
                "serviceName");
        try {
            // An empty Optional means service.name is unset; a conversion failure is reported
            // instead and leaves serviceName null.
            Optional<String> o = config.getOptionalValue(name, converter);
            serviceName = o;
        } catch (RuntimeException e3) {
            mappingContext.reportProblem(e3);
        }
        location.setLength(length);
        if (location.length() != 0) {
            location.append((char) 46);
        }
        // The two list properties are read outside any try block, so their conversion failures
        // leave the constructor as exceptions instead of being passed to reportProblem.
        location.append("experimental.resource.disabled-keys");
        config = mappingContext.getConfig();
        // Reads the property as several values, converts each one with the member's converter, and
        // collects them into a List made by the collection factory; the result is empty when the
        // key is absent.
        Optional<List<String>> o1 = config.getOptionalValues(
                location.toString(),
                mappingContext.getValueConverter(OTelRuntimeConfig.class,
                        "experimentalResourceDisabledKeys"),
                (java.util.function.IntFunction) ConfigMappingContext.createCollectionFactory(List.class));

        experimentalResourceDisabledKeys = o1;
        location.setLength(length);
        location.setLength(length);
        if (location.length() != 0) {
            location.append((char) 46);
        }
        location.append("sdk.disabled");
        name = location.toString();

        config = mappingContext.getConfig();
        converter = mappingContext.getValueConverter(OTelRuntimeConfig.class,
                "sdkDisabled");
        try {
            // Required; if it is missing, the error is reported and sdkDisabled keeps its default
            // of false.
            boolean disabled = (Boolean) config.getValue(name, converter);
            sdkDisabled = disabled;
        } catch (RuntimeException e6) {
            mappingContext.reportProblem(e6);
        }
        location.setLength(length);
        if (location.length() != 0) {
            location.append((char) 46);
        }
        // The bsp group is built under prefix + ".bsp", with the segment passed through the naming
        // strategy like the other groups.
        location.append(mappingContext.applyNamingStrategy("bsp"));
        BatchSpanProcessorConfig bspGroup = mappingContext.constructGroup(
                BatchSpanProcessorConfig.class);
        bsp = bspGroup;
        mappingContext.registerEnclosedField(OTelRuntimeConfig.class, "bsp", this, bspGroup);
        location.setLength(length);
        if (location.length() != 0) {
            location.append((char) 46);
        }
        // Built the same way as the disabled-keys list, with the key appended literally.
        location.append("resource.attributes");
        config = mappingContext.getConfig();
        Optional<List<String>> o2 = config.getOptionalValues(
                location.toString(),
                mappingContext.getValueConverter(OTelRuntimeConfig.class,
                        "resourceAttributes"),
                (java.util.function.IntFunction) ConfigMappingContext.createCollectionFactory(List.class));

        resourceAttributes = o2;
        location.setLength(length);
        location.setLength(length);
        if (location.length() != 0) {
            location.append((char) 46);
        }
        // The traces group is built last; its constructor appends its own keys after this segment.
        location.append(mappingContext.applyNamingStrategy("traces"));
        TracesRuntimeConfig tracesGroup = mappingContext.constructGroup(
                TracesRuntimeConfig.class);
        traces = tracesGroup;
        mappingContext.registerEnclosedField(OTelRuntimeConfig.class, "traces", this, tracesGroup);
        // Leaves the builder as it was received, so the caller's prefix is intact.
        location.setLength(length);
    }

    @Override
    public void fillInOptionals(ConfigMappingContext discoveredProperties) {
        discoveredProperties.getStringBuilder();
    }

    @Override
    public AttributeConfig attribute() {
        return attribute;
    }

    @Override
    public SpanConfig span() {
        return span;
    }

    @Override
    public Optional<String> serviceName() {
        return serviceName;
    }

    @Override
    public Optional<List<String>> experimentalResourceDisabledKeys() {
        return experimentalResourceDisabledKeys;
    }

    @Override
    public boolean sdkDisabled() {
        return sdkDisabled;
    }

    @Override
    public BatchSpanProcessorConfig bsp() {
        return bsp;
    }

    @Override
    public Optional<List<String>> resourceAttributes() {
        return resourceAttributes;
    }

    @Override
    public TracesRuntimeConfig traces() {
        return traces;
    }
}
