/*
 * Reads two optional lists of strings, certs and keys, from configuration under the prefix held in
 * the mapping context's StringBuilder. For each member, the name passed through the naming
 * strategy is appended after a dot if a prefix exists. The values are then read into a List, and
 * the builder is cut back to its starting length. The caller's prefix is therefore unchanged when
 * the constructor returns.
 */
package io.quarkus.opentelemetry.runtime.config.runtime.exporter;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.List;
import java.util.Optional;

public class OtlpExporterTracesConfig$KeyCert_1377795461Impl implements ConfigMappingObject,
        OtlpExporterTracesConfig.KeyCert {

    private Optional<List<String>> certs;
    private Optional<List<String>> keys;

    public OtlpExporterTracesConfig$KeyCert_1377795461Impl() {
    }

    public OtlpExporterTracesConfig$KeyCert_1377795461Impl(final io.smallrye.config.ConfigMappingContext context) {
        super();
        StringBuilder sb;
        int len = (sb = context.getStringBuilder()).length();
        if (sb.length() != 0)
            sb.append('.');
        sb.append(context.applyNamingStrategy("certs"));
        // Each element is converted with the member's converter and collected into a List from the
        // factory. Unlike the endpoint read in the runtime settings, a failure here is not caught,
        // so it propagates out of the constructor.
        this.certs = context.getConfig().getOptionalValues(sb.toString(),
                context.getValueConverter(OtlpExporterTracesConfig.KeyCert.class, "certs"),
                (java.util.function.IntFunction) io.smallrye.config.ConfigMappingContext.createCollectionFactory(java.util.List.class));
        sb.setLength(len);
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append(context.applyNamingStrategy("keys"));
        this.keys = context.getConfig().getOptionalValues(sb.toString(),
                context.getValueConverter(OtlpExporterTracesConfig.KeyCert.class, "keys"),
                (java.util.function.IntFunction) io.smallrye.config.ConfigMappingContext.createCollectionFactory(java.util.List.class));
        sb.setLength(len);
        sb.setLength(len);
    }

    @Override
    public void fillInOptionals(final io.smallrye.config.ConfigMappingContext context) {
        // Nothing is filled in here, because both optional fields are already set by the
        // constructor.
        context.getStringBuilder();
    }

    @Override
    public Optional<List<String>> certs() {
        return certs;
    }

    @Override
    public Optional<List<String>> keys() {
        return keys;
    }

}
