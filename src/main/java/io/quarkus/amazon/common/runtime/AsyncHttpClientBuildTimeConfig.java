package io.quarkus.amazon.common.runtime;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.smallrye.config.WithDefault;

@ConfigGroup
public interface AsyncHttpClientBuildTimeConfig {

    /**
     * Without a configured value, the "netty" default applies.
     */
    @WithDefault("netty")
    AsyncClientType type();

    /**
     * http client type for AWS services.
     */
    enum AsyncClientType {
        /**
         * netty
         */
        NETTY,
        /**
         * AWS CRT
         */
        AWS_CRT;
    }
}
