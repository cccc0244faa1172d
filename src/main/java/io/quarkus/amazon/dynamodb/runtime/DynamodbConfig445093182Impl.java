/*
 * Implements DynamodbConfig by reading each member once, in the mapping-context constructor, and
 * keeping it in a field that the accessor returns. The constructor shares one StringBuilder with
 * the mapping context. For each member it appends the member's path, reads a value or builds a
 * nested group at that path, then cuts the builder back to its starting length. Nested groups are
 * registered as enclosed fields of this object.
 */
package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.amazon.common.runtime.AsyncHttpClientConfig;
import io.quarkus.amazon.common.runtime.AwsConfig;
import io.quarkus.amazon.common.runtime.SdkConfig;
import io.quarkus.amazon.common.runtime.SyncHttpClientConfig;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.Converter;

public class DynamodbConfig445093182Impl implements ConfigMappingObject, DynamodbConfig {

    /**
     * Stays false when the value cannot be read, because that failure is reported rather than
     * thrown.
     */
    private boolean enableEndpointDiscovery;
    private AwsConfig aws;
    private SyncHttpClientConfig syncClient;
    private AsyncHttpClientConfig asyncClient;
    private SdkConfig sdk;

    public DynamodbConfig445093182Impl() {
    }

    public DynamodbConfig445093182Impl(final ConfigMappingContext mappingContext) {
        StringBuilder prefix;
        // length1 records the incoming prefix length so that each member's path can be undone. For
        // example, with "quarkus.dynamodb" it is 16; after ".<name>" is appended, the builder is
        // reset to those 16 characters.
        int length1 = (prefix = mappingContext.getStringBuilder()).length();
        // A dot is added before the member name only when there is a parent path; at the root the
        // name stands alone.
        if (prefix.length() != 0) {
            prefix.append('.');
        }
        prefix.append(mappingContext.applyNamingStrategy("enableEndpointDiscovery"));
        final SmallRyeConfig config = mappingContext.getConfig();
        String prefix1 = prefix.toString();
        // The converter is looked up by interface and member name.
        Converter valueConverter = mappingContext.getValueConverter(DynamodbConfig.class, "enableEndpointDiscovery");
        try {
            this.enableEndpointDiscovery = (Boolean) config.getValue(prefix1, valueConverter);
        } catch (RuntimeException e) {
            // Read errors are collected on the mapping context so that the remaining members are
            // still processed.
            mappingContext.reportProblem(e);
        }

        prefix.setLength(length1);
        if (prefix.length() != 0) {
            prefix.append('.');
        }
        prefix.append(mappingContext.applyNamingStrategy("aws"));
        // constructGroup runs while the builder holds the group's path, so nested keys resolve
        // beneath it.
        this.aws = mappingContext.constructGroup(AwsConfig.class);
        mappingContext.registerEnclosedField(DynamodbConfig.class, "aws", this, this.aws);
        prefix.setLength(length1);
        if (prefix.length() != 0) {
            prefix.append('.');
        }
        prefix.append(mappingContext.applyNamingStrategy("syncClient"));
        this.syncClient = mappingContext.constructGroup(SyncHttpClientConfig.class);
        mappingContext.registerEnclosedField(DynamodbConfig.class, "syncClient", this, this.syncClient);
        prefix.setLength(length1);
        if (prefix.length() != 0) {
            prefix.append('.');
        }
        prefix.append(mappingContext.applyNamingStrategy("asyncClient"));
        this.asyncClient = mappingContext.constructGroup(AsyncHttpClientConfig.class);
        mappingContext.registerEnclosedField(DynamodbConfig.class, "asyncClient", this, this.asyncClient);
        prefix.setLength(length1);
        // sdk is built at the parent path itself with no segment appended, matching
        // @WithParentName on the interface.
        this.sdk = mappingContext.constructGroup(SdkConfig.class);
        mappingContext.registerEnclosedField(DynamodbConfig.class, "sdk", this, this.sdk);
    }

    public void fillInOptionals(final ConfigMappingContext mappingContext) {
        mappingContext.getStringBuilder();
    }

    public boolean enableEndpointDiscovery() {
        return this.enableEndpointDiscovery;
    }

    public AwsConfig aws() {
        return this.aws;
    }

    public SyncHttpClientConfig syncClient() {
        return this.syncClient;
    }

    public AsyncHttpClientConfig asyncClient() {
        return this.asyncClient;
    }

    public SdkConfig sdk() {
        return this.sdk;
    }
}
