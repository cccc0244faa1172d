/*
 * Maps the traces build configuration from SmallRye config: an exporter list, a required sampler
 * string, a nested end-user span processor group and an optional enabled flag. The constructor
 * fills them in that order. Each time, it adds the naming-strategy form of the member name to the
 * shared property-name builder, after a dot when a prefix exists. It then cuts the builder back to
 * the saved length, so the next member starts from the same prefix.
 */
package io.quarkus.opentelemetry.runtime.config.build;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import java.util.List;
import java.util.Optional;

import org.eclipse.microprofile.config.spi.Converter;

public class TracesBuildConfig_2137697811Impl implements ConfigMappingObject, TracesBuildConfig {
    private List exporter;
    private String sampler;
    private EndUserSpanProcessorConfig eusp;
    private Optional enabled;

    public TracesBuildConfig_2137697811Impl() {
    }

    public TracesBuildConfig_2137697811Impl(final ConfigMappingContext mappingContext) {
        StringBuilder sb = mappingContext.getStringBuilder();
        int length = sb.length();
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mappingContext.applyNamingStrategy("exporter"));
        SmallRyeConfig exporterConfig = mappingContext.getConfig();
        String exporterName = sb.toString();
        Converter exporterConverter = mappingContext.getValueConverter(TracesBuildConfig.class, "exporter");
        // Unlike the other members, this lookup has no try, so its exceptions leave the
        // constructor instead of being reported; the collection factory makes getValues return a
        // List.
        this.exporter = (List) exporterConfig.getValues(exporterName, exporterConverter, (java.util.function.IntFunction) ConfigMappingContext.createCollectionFactory(List.class));
        sb.setLength(length);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mappingContext.applyNamingStrategy("sampler"));
        SmallRyeConfig samplerConfig = mappingContext.getConfig();
        String samplerName = sb.toString();
        Converter samplerConverter = mappingContext.getValueConverter(TracesBuildConfig.class, "sampler");
        try {
            // getValue needs the property to be present, so a missing or unconvertible sampler is
            // reported and the field stays null.
            sampler = (String) samplerConfig.getValue(samplerName, samplerConverter);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        sb.setLength(length);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mappingContext.applyNamingStrategy("eusp"));
        // The group is built while the builder still holds the eusp path, so with a prefix p its
        // enabled member is read under p.eusp.enabled, before naming strategy.
        eusp = (EndUserSpanProcessorConfig) mappingContext.constructGroup(EndUserSpanProcessorConfig.class);
        // Records this object as the enclosing owner of the eusp group in the context.
        mappingContext.registerEnclosedField(TracesBuildConfig.class, "eusp", this, eusp);
        sb.setLength(length);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mappingContext.applyNamingStrategy("enabled"));
        SmallRyeConfig enabledConfig = mappingContext.getConfig();
        String enabledName = sb.toString();
        Converter enabledConverter = mappingContext.getValueConverter(TracesBuildConfig.class, "enabled");
        try {
            enabled = enabledConfig.getOptionalValue(enabledName, enabledConverter);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        // The builder goes back to the caller's prefix so later members or enclosing mappings see
        // it unchanged.
        sb.setLength(length);
    }

    @Override
    public void fillInOptionals(final ConfigMappingContext mappingContext) {
        mappingContext.getStringBuilder();
    }

    @Override
    public List exporter() {
        return this.exporter;
    }

    @Override
    public String sampler() {
        return this.sampler;
    }

    @Override
    public EndUserSpanProcessorConfig eusp() {
        return this.eusp;
    }

    @Override
    public Optional enabled() {
        return this.enabled;
    }
}
