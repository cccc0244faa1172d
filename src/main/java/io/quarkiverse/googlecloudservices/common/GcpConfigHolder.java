package io.quarkiverse.googlecloudservices.common;

import io.quarkus.arc.Unremovable;

import jakarta.inject.Inject;
import jakarta.inject.Singleton;

/**
 * A dedicated bean to hold the bootstrap configuration.
 */
@Singleton
@Unremovable
public class GcpConfigHolder {

    @Inject
    GcpBootstrapConfiguration bootstrapConfig;

    /**
     * Field injection fills this after construction, so it is null if read from the constructor.
     */
    public GcpBootstrapConfiguration getBootstrapConfig() {
        return bootstrapConfig;
    }

}
