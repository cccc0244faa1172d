/*
 * Builds the runtime settings object for an OTLP exporter by reading values from a SmallRyeConfig
 * through a shared mapping context. The constructor appends each member's key to the context's
 * StringBuilder prefix and reads or builds the value. It then cuts the builder back to its
 * starting length, so the caller's prefix is left unchanged. The endpoint is read as an optional
 * value, and traces is built as a nested group.
 */
package io.quarkus.opentelemetry.runtime.config.runtime.exporter;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import java.util.Optional;

import org.eclipse.microprofile.config.spi.Converter;

public class OtlpExporterRuntimeConfig893754702Impl implements ConfigMappingObject, OtlpExporterRuntimeConfig {

    private Optional endpoint;
    private OtlpExporterTracesConfig traces;

    public OtlpExporterRuntimeConfig893754702Impl() {
    }

    public OtlpExporterRuntimeConfig893754702Impl(final io.smallrye.config.ConfigMappingContext context) {
        StringBuilder sb;
        // len records the caller's prefix length, and each setLength(len) restores it; with prefix
        // "a.b" the builder holds "a.b.endpoint" and then "a.b" again.
        int len = (sb = context.getStringBuilder()).length();
        // The dot is added only after a non-empty prefix, so at the root the key is just the
        // member name.
        if (sb.length() != 0)
            sb.append('.');
        sb.append(context.applyNamingStrategy("endpoint"));
        final SmallRyeConfig config = context.getConfig();
        final String propertyName = sb.toString();
        final Converter valueConverter = context.getValueConverter(OtlpExporterRuntimeConfig.class, "endpoint");
        try {
            this.endpoint = config.getOptionalValue(propertyName, valueConverter);
        } catch (RuntimeException e) {
            // The failure is reported instead of thrown, so traces is still built; endpoint then
            // stays null.
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append(context.applyNamingStrategy("traces"));
        // The group is built while the builder holds the traces key, so its members are read under
        // that prefix.
        this.traces = context.constructGroup(OtlpExporterTracesConfig.class);
        context.registerEnclosedField(OtlpExporterRuntimeConfig.class, "traces", this, traces);
        sb.setLength(len);
    }

    @Override
    public void fillInOptionals(final io.smallrye.config.ConfigMappingContext context) {
        context.getStringBuilder();
    }

    @Override
    public Optional endpoint() {
        return this.endpoint;
    }

    @Override
    public OtlpExporterTracesConfig traces() {
        return this.traces;
    }

}
