/*
 * Binds the AWS client settings in the same way as the HTTP client mapping. The context-taking
 * constructor reads an optional region under the current key prefix, then builds the credentials
 * group beneath it, restoring the shared key builder after each step. The getters return the bound
 * values.
 */
package io.quarkus.amazon.common.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

/**
 * Configuration for the aws client.
 */
public class AwsConfig1301140846Impl implements ConfigMappingObject, AwsConfig {
    /**
     * Configure the aws region.
     */
    private java.util.Optional region;

    /**
     * Configure for the credentials provider to be used.
     */
    private AwsCredentialsProviderConfig credentials;

    public AwsConfig1301140846Impl() {
    }

    public AwsConfig1301140846Impl(final ConfigMappingContext mc) {
        java.lang.StringBuilder sb;
        // len keeps the incoming prefix, and the dot is skipped for an empty one, so the key is
        // "region" at the root or "prefix.region" otherwise.
        int len = (sb = mc.getStringBuilder()).length();
        if (sb.length() != 0)
            sb.append('.');
        sb.append(mc.applyNamingStrategy("region"));
        io.smallrye.config.SmallRyeConfig regionConfig = mc.getConfig();
        String regionKey = sb.toString();
        org.eclipse.microprofile.config.spi.Converter regionConverter = mc
                .getValueConverter(io.quarkus.amazon.common.runtime.AwsConfig.class, "region");
        try {
            // An absent region gives an empty Optional, not a reported problem; only a value the
            // converter rejects is reported.
            region = regionConfig.getOptionalValue(regionKey, regionConverter);
        } catch (java.lang.RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append(mc.applyNamingStrategy("credentials"));
        // Constructed while sb ends in the credentials segment, so its keys sit under it; the
        // reset that follows returns the caller's prefix.
        credentials = (AwsCredentialsProviderConfig) mc.constructGroup(
                io.quarkus.amazon.common.runtime.AwsCredentialsProviderConfig.class);
        mc.registerEnclosedField(io.quarkus.amazon.common.runtime.AwsConfig.class, "credentials", this, credentials);
        sb.setLength(len);
    }

    @Override
    public void fillInOptionals(final io.smallrye.config.ConfigMappingContext mc) {
        mc.getStringBuilder();
    }

    @Override
    public java.util.Optional region() {
        return region;
    }

    @Override
    public AwsCredentialsProviderConfig credentials() {
        return credentials;
    }
}
