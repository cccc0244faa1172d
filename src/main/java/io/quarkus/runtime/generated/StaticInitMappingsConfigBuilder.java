/*
 * Registers 17 mapping interfaces by class name and prefix on the SmallRyeConfigBuilder passed in,
 * and returns that same builder. Every one of them also appears, with the same prefix, in
 * RunTimeMappingsConfigBuilder. The two lists are separate string literals, so a prefix change has
 * to be made in both classes.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.MappingsConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilder;

/**
 * Config builder that registers the config mappings used during static initialization.
 */
public final class StaticInitMappingsConfigBuilder
        extends MappingsConfigBuilder
        implements ConfigBuilder {

    /**
     * Besides the build-time mappings, it lists the application's version-store, store-backend and
     * server mappings. Runtime-only mappings, such as the OpenTelemetry runtime config, are
     * absent.
     */
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        addMapping(builder, "io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig",
                "quarkus.hibernate-validator");
        addMapping(builder, "io.quarkus.amazon.common.runtime.MotoDevServicesBuildTimeConfig",
                "quarkus.aws.devservices.moto");
        addMapping(builder, "org.galrarel.quarkus.config.QuarkusRocksConfig",
                "nessie.version.store.persist.rocks");
        addMapping(builder, "org.galrarel.quarkus.config.VersionStoreConfig", "nessie.version.store");
        // Both datasource build-time mappings share one prefix and are registered back to back.
        addMapping(builder, "io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig", "quarkus.datasource");
        addMapping(builder, "io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", "quarkus.datasource");
        addMapping(builder, "org.galrarel.quarkus.config.QuarkusBigTableConfig",
                "nessie.version.store.persist.bigtable");
        addMapping(builder, "org.galrarel.quarkus.config.QuarkusJdbcConfig", "nessie.version.store.persist.jdbc");
        // Keeps the "$" nested-class form of the binary name.
        addMapping(builder, "org.galrarel.quarkus.config.VersionStoreConfig$RocksVersionStoreConfig",
                "nessie.version.store.rocks");
        addMapping(builder, "org.galrarel.quarkus.config.QuarkusDynamoDBConfig",
                "nessie.version.store.persist.dynamodb");
        addMapping(builder, "io.quarkus.amazon.common.runtime.LocalStackDevServicesBuildTimeConfig",
                "quarkus.aws.devservices.localstack");
        addMapping(builder, "io.quarkus.amazon.dynamodb.runtime.DynamodbBuildTimeConfig", "quarkus.dynamodb");
        addMapping(builder, "io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig", "quarkus.otel");
        addMapping(builder, "org.galrarel.quarkus.config.QuarkusVersionStoreAdvancedConfig",
                "nessie.version.store.advanced");
        addMapping(builder, "org.galrarel.quarkus.config.QuarkusStoreConfig", "nessie.version.store.persist");
        addMapping(builder, "io.quarkus.opentelemetry.runtime.config.build.exporter.OtlpExporterBuildConfig",
                "quarkus.otel.exporter.otlp");
        // Returns the builder it received, changed only by the added mappings.
        addMapping(builder, "org.galrarel.quarkus.config.QuarkusServerConfig", "nessie.server");
        return builder;
    }
}
