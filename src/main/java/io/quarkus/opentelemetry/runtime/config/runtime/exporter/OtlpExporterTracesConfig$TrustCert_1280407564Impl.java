/*
 * Reads one optional list of strings, certs, from configuration under the prefix held in the
 * mapping context's StringBuilder. The member key is appended after a dot, the values are read
 * into a List, and the builder is reset to its starting length so the caller's prefix is
 * unchanged.
 */
package io.quarkus.opentelemetry.runtime.config.runtime.exporter;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.List;
import java.util.Optional;

public class OtlpExporterTracesConfig$TrustCert_1280407564Impl implements ConfigMappingObject,
        OtlpExporterTracesConfig.TrustCert {

    private Optional<List<String>> certs;

    public OtlpExporterTracesConfig$TrustCert_1280407564Impl() {
    }

    public OtlpExporterTracesConfig$TrustCert_1280407564Impl(final io.smallrye.config.ConfigMappingContext context) {
        super();
        StringBuilder sb;
        int len = (sb = context.getStringBuilder()).length();
        if (sb.length() != 0)
            sb.append('.');
        sb.append(context.applyNamingStrategy("certs"));
        // Each element goes through the member's converter into a List from the factory; a failed
        // read is not caught and propagates.
        this.certs = context.getConfig().getOptionalValues(sb.toString(),
                context.getValueConverter(OtlpExporterTracesConfig.TrustCert.class, "certs"),
                (java.util.function.IntFunction) io.smallrye.config.ConfigMappingContext.createCollectionFactory(java.util.List.class));
        sb.setLength(len);
        sb.setLength(len);
    }

    @Override
    public void fillInOptionals(final io.smallrye.config.ConfigMappingContext context) {
        context.getStringBuilder();
    }

    @Override
    public Optional<List<String>> certs() {
        return certs;
    }

}
