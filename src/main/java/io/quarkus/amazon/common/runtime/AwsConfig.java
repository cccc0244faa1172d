package io.quarkus.amazon.common.runtime;

import io.quarkus.runtime.annotations.ConfigGroup;

import java.util.Optional;

import software.amazon.awssdk.regions.Region;

/**
 * Configuration for the aws client.
 */
@ConfigGroup
public interface AwsConfig {

    /**
     * Configure the aws region.
     *
     * See {@link Region} for the available regions.
     */
    Optional<Region> region();

    /**
     * Configure for the credentials provider to be used.
     */
    AwsCredentialsProviderConfig credentials();

}
