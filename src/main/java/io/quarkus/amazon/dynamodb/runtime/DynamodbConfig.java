/*
 * Declares the runtime configuration read under the quarkus.dynamodb prefix: an endpoint-discovery
 * switch plus groups for the shared SDK, AWS, sync HTTP client and async HTTP client settings.
 */
package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.amazon.common.runtime.AsyncHttpClientConfig;
import io.quarkus.amazon.common.runtime.AwsConfig;
import io.quarkus.amazon.common.runtime.SdkConfig;
import io.quarkus.amazon.common.runtime.SyncHttpClientConfig;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithParentName;

@ConfigMapping(prefix = "quarkus.dynamodb")
@ConfigRoot(phase = ConfigPhase.RUN_TIME)
public interface DynamodbConfig {

    /**
     * Whether to enable endpoint discovery.
     */
    @WithDefault("false")
    boolean enableEndpointDiscovery();

    /**
     * Global SDK config
     */
    @WithParentName
    SdkConfig sdk();

    /**
     * AWS services config
     */
    AwsConfig aws();

    /**
     * Sync HTTP client config
     */
    SyncHttpClientConfig syncClient();

    /**
     * Async HTTP client config
     */
    AsyncHttpClientConfig asyncClient();
}
