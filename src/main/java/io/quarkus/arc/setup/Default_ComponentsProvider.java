/*
 * Builds the container's whole bean graph by hand. Each bean object is constructed with the bean
 * objects it depends on and appended to one list, and the list then goes into Components together
 * with the names of the qualifiers and interceptor bindings. Helpers find earlier beans in three
 * ways: through the config map, through beans handed back by a previous helper, or by class with
 * bean(), which throws when that class is not in the list yet. getComponents therefore calls them
 * in a fixed order: picocli, config, plain extension and metrics beans first, then storage,
 * adapter and the remaining extension beans that need them.
 */
package io.quarkus.arc.setup;

import com.datastax.oss.quarkus.runtime.api.config.CassandraClientConfig_34100cf8e7d264d500f6f0f0b45effe0c7a9827b_Synthetic_Bean;
import com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientProducer_Bean;
import com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionStage_e2d1e9b199249c503c2fbdf14450b9333926156b_Bean;
import com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionUni_83ec9f02d3ef353bca2ae0852ad5bb4f13147342_Bean;
import com.datastax.oss.quarkus.runtime.internal.health.CassandraAsyncHealthCheck_Bean;
import io.quarkiverse.googlecloudservices.common.GcpBootstrapConfiguration_2b7d9f1e3c5a7b9d1f3e5c7a9b1d3f5e7c9a1b3d_Synthetic_Bean;
import io.quarkiverse.googlecloudservices.common.GcpConfigHolder_Bean;
import io.quarkiverse.googlecloudservices.common.GcpCredentialProducer_Bean;
import io.quarkiverse.googlecloudservices.common.GcpCredentialProducer_ProducerMethod_googleCredential_f50c1039bd62c63834aaa61a686a2c22210490cc_Bean;
import io.quarkiverse.googlecloudservices.common.GcpCredentialProviderProducer_Bean;
import io.quarkus.agroal.runtime.health.DataSourceHealthCheck_Bean;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.InstanceHandle;
import io.quarkus.arc.generator.Duration_20f722e59379c1f821163b2023e6dd686f054f67_Synthetic_Bean;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_ProducerMethod_factory_ef9572b064b71b58b50bc81e693a801c7c20b551_Bean;
import io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_Bean;
import io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpServerUriTagFilter_1a65bee99566d9e0cb3d8162e5dfa4d0e58ecf95_Bean;
import io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpWebSocketsUriTagFilter_9964e59abf0c79d138974d926368c8480e652e0f_Bean;
import io.quarkus.micrometer.runtime.binder.RestClientMetricsFilter_Bean;
import io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig_f9b1d3e5a7c9f1b3d5e7a9c1f3b5d7e9a1c3f5b7_Synthetic_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer_ProducerMethod_registry_e7a9c1d3f5b7e9a1c3d5f7b9e1a3c5d7f9b1e3a5_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_d6f8b0c2e4a6d8f0b2c4e6a8d0f2b4c6e8a0d2f4_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_configure_c5e7a9b1d3f5c7e9a1b3d5f7c9e1a3b5d7f9c1e3_Bean;
import io.quarkus.micrometer.runtime.binder.grpc.GrpcMetricsClientInterceptor_Bean;
import io.quarkus.micrometer.runtime.binder.grpc.GrpcMetricsServerInterceptor_Bean;
import io.quarkus.micrometer.runtime.binder.netty.VertxNettyEventExecutorMetricsProvider_Bean;
import io.quarkus.micrometer.runtime.binder.netty.VertxNettyEventExecutorMetricsProvider_ProducerMethod_vertxAcceptorEventLoopGroupMetrics_7007b571cc53cc801af044224bbf8e2795da9ff1_Bean;
import io.quarkus.micrometer.runtime.binder.netty.VertxNettyEventExecutorMetricsProvider_ProducerMethod_vertxEventLoopGroupMetrics_e9677149e80fc01420e91c222c813fcd33310c3b_Bean;
import io.quarkus.opentelemetry.runtime.AutoConfiguredOpenTelemetrySdkBuilderCustomizer_TextMapPropagatorCustomizers_Bean;
import io.quarkus.opentelemetry.runtime.AutoConfiguredOpenTelemetrySdkBuilderCustomizer_TracerProviderCustomizer_Bean;
import io.quarkus.opentelemetry.runtime.tracing.cdi.TracerProducer_ProducerMethod_getBaggage_1f56da7c5de2316d34c2df862212238a071170eb_Bean;
import io.quarkus.opentelemetry.runtime.tracing.cdi.TracerProducer_ProducerMethod_getSpan_4796bb0b752bdaaa17409ff716e30d2bac046a8c_Bean;
import io.quarkus.opentelemetry.runtime.tracing.cdi.TracerProducer_ProducerMethod_getTracer_d966e02c84dcc89f26dde2c4294d174ee3b55ece_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.smallrye.health.registry.HealthRegistries_Bean;
import io.netty.channel.EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8_Synthetic_Bean;

import software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder_c47ada60d07705cc714f8e2f818317cb1c842c39_Synthetic_Bean;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.opentelemetry.api.OpenTelemetry_2deeb341bce4a230183bf3a228841625fe2519ae_Synthetic_Bean;
import io.agroal.api.AgroalDataSource_b2aa8b8b9e83e7488275798e8f28cf480c5b2eed_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSourceSupport_b0ee22a476ed32b1b7847c7ddc744b41bfb42f3b_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSources_Bean;
import io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer_Bean;
import io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_Bean;
import io.quarkus.arc.generator.String_3f8a5d2c9b1e4f7a6c0d8e2b5a9f1c3d7e4b6a8c_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig_547bfb79627ccaa0bdc5d59bc44b7808f6b7be7e_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig_f1df9b81db900f4c9e064101f379ff5188b3c20b_Synthetic_Bean;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig_f27a6cc5fb72efe1e9da7bebb754934cd636c8ba_Synthetic_Bean;
import io.quarkus.datasource.runtime.DataSourcesHealthSupport_0f7932e1fc82959e5df2d66d3e3286aa18aa80c3_Synthetic_Bean;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig_7334d191cd9d0dd4a36bc8fffef20421e8d6ae12_Synthetic_Bean;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_Bean;
import io.quarkus.micrometer.runtime.CompositeRegistryCreator_Bean;
import io.quarkus.micrometer.runtime.CompositeRegistryCreator_ProducerMethod_produceRootRegistry_851eb0a9862129dcc6ce4b265f451d7dd745818b_Bean;
import io.quarkus.micrometer.runtime.MicrometerCountedInterceptor_Bean;
import io.quarkus.micrometer.runtime.MicrometerTimedInterceptor_Bean;
import io.quarkus.micrometer.runtime.binder.netty.NettyMetricsProvider_Bean;
import io.quarkus.micrometer.runtime.binder.netty.NettyMetricsProvider_ProducerMethod_pooledByteBufAllocatorMetrics_99de19218169231462f8f119c861a5fd6ab7c660_Bean;
import io.quarkus.micrometer.runtime.binder.netty.NettyMetricsProvider_ProducerMethod_unpooledByteBufAllocatorMetrics_30ec0266b5a48103c663ad5626a8e8acbd666351_Bean;
import io.quarkus.micrometer.runtime.binder.netty.VertxNettyAllocatorMetricsProvider_Bean;
import io.quarkus.micrometer.runtime.binder.netty.VertxNettyAllocatorMetricsProvider_ProducerMethod_vertxPooledByteBufAllocatorMetrics_49d012e18386967387e13a70397b048c3febad3b_Bean;
import io.quarkus.micrometer.runtime.binder.netty.VertxNettyAllocatorMetricsProvider_ProducerMethod_vertxUnpooledByteBufAllocatorMetrics_41c5e18671bf6000a37cea285d15b70e2b9a648f_Bean;
import io.quarkus.micrometer.runtime.config.MicrometerConfig_1eab7b5d426977ea96dafc63d14078784c3a7e0d_Synthetic_Bean;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig_d08e33833a7aee4ddedcf42d3280facd5671674a_Synthetic_Bean;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig_2b619bc5b48ad6cdfe435ca3cef9072e021e0a20_Synthetic_Bean;
import io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig_b9f3094c113e2f84d83ba885f892b1ec3654e8a4_Synthetic_Bean;
import io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig_a3a57e3739032d79dc3cb2168d8bb9b62809cdd4_Synthetic_Bean;
import io.quarkus.opentelemetry.runtime.exporter.otlp.LateBoundBatchSpanProcessor_b214f6c039bd05f23cf4f0178d5626aea4b4cfa9_Synthetic_Bean;
import io.quarkus.opentelemetry.runtime.tracing.cdi.TracerProducer_Bean;
import io.quarkus.opentelemetry.runtime.tracing.cdi.TracerProducer_ProducerMethod_getDelayedAttributes_d27e1c9e635321619691eecb22538460fecca585_Bean;
import io.quarkus.opentelemetry.runtime.tracing.cdi.WithSpanInterceptor_Bean;
import io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_2d6e4b8a0c2e4f6a8b0d2f4a6c8e0b2d4f6a8c0e_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliFactory_6f1c0d8cb0e5e3f1a2b4c6d8e0f1a3b5c7d9e1f2_Bean;
import io.quarkus.picocli.runtime.PicocliConfiguration_8b2a6cd8e4bc0b3f4ba1a53ee2cfcc2d0e7f6a41_Synthetic_Bean;
import io.quarkus.picocli.runtime.PicocliRunner_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_Bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.galrarel.quarkus.cli.ExportRepository_Bean;
import org.galrarel.quarkus.cli.NessieCli_Bean;
import org.galrarel.quarkus.config.QuarkusDynamoDBConfig_4611bf1fee8cf73ec1f0e64c86e460f9b0d565b8_Synthetic_Bean;
import org.galrarel.quarkus.config.QuarkusJdbcConfig_51bbcee7e7218d2dfb3a00d15ce0cfd629e045d0_Synthetic_Bean;
import org.galrarel.quarkus.config.QuarkusRocksConfig_ed240ca07223950d27e9657f11fd4ca3a6a94e99_Synthetic_Bean;
import org.galrarel.quarkus.config.QuarkusServerConfig_fdda59863f8c54d239818f5f8fa7ec583e9d40f4_Synthetic_Bean;
import org.galrarel.quarkus.config.QuarkusStoreConfig_a2a8995065efff70348e079d6f30e20f9070add0_Synthetic_Bean;
import org.galrarel.quarkus.config.QuarkusVersionStoreAdvancedConfig_ffcc5c3f9ffdd98b05a11c8ba40df20dd10fd5dc_Synthetic_Bean;
import org.galrarel.quarkus.config.VersionStoreConfig_52f695aae15d81420d7b176163ca10eab4bb7f3d_Synthetic_Bean;
import org.galrarel.quarkus.config.VersionStoreConfig_RocksVersionStoreConfig_e238062ec6c0a254a108e495e0de2959cc28a63f_Synthetic_Bean;
import org.galrarel.quarkus.providers.MeterFilterProvider_Bean;
import org.galrarel.quarkus.providers.MeterFilterProvider_ProducerMethod_produceGlobalMeterFilter_4ae8bfa43c84959d50ab8878fd157e6478c540e1_Bean;
import org.galrarel.quarkus.providers.RepositoryIdProvider_Bean;
import org.galrarel.quarkus.providers.adapters.DatabaseAdapterProvider_Bean;
import org.galrarel.quarkus.providers.adapters.DatabaseAdapterProvider_Observer_Synthetic_4f8d7e99c768d797d65bae95e895cffdb23f4688;
import org.galrarel.quarkus.providers.adapters.DatabaseAdapterProvider_ProducerMethod_produceDatabaseAdapter_861dc235bbbb00d97320ef20bf590db1bf17405d_Bean;
import org.galrarel.quarkus.providers.adapters.DynamoDatabaseAdapterBuilder_Bean;
import org.galrarel.quarkus.providers.adapters.InmemoryDatabaseAdapterBuilder_Bean;
import org.galrarel.quarkus.providers.adapters.InmemoryStoreProvider_Bean;
import org.galrarel.quarkus.providers.adapters.InmemoryStoreProvider_ProducerMethod_inmemoryStore_8ec2794e4e8c8212ce49acf0badb56a1243fc648_Bean;
import org.galrarel.quarkus.providers.adapters.MongoDatabaseAdapterBuilder_Bean;
import org.galrarel.quarkus.providers.adapters.ObservingDatabaseAdapter_Bean;
import org.galrarel.quarkus.providers.adapters.RocksDatabaseAdapterBuilder_Bean;
import org.galrarel.quarkus.providers.adapters.RocksDbSource_Bean;
import org.galrarel.quarkus.providers.adapters.RocksDbSource_ProducerMethod_createRocksDbInstance_0c99a8e3847bdb82d79da35695dae01eb81c0b83_Bean;
import org.galrarel.quarkus.providers.adapters.TransactionalConnectionProvider_Bean;
import org.galrarel.quarkus.providers.adapters.TransactionalConnectionProvider_ProducerMethod_produceConnectionProvider_1b778c9f179304defdee309cfe9619a9ab664932_Bean;
import org.galrarel.quarkus.providers.adapters.TransactionalDatabaseAdapterBuilder_Bean;
import org.galrarel.quarkus.providers.RepositoryIdProvider_ProducerMethod_produceRepositoryId_fe1f0c987826c90cdda67f69a3858fa85c2e4d6d_Bean;
import org.galrarel.quarkus.providers.storage.DynamoDBBackendBuilder_Bean;
import org.galrarel.quarkus.providers.storage.InmemoryBackendBuilder_Bean;
import org.galrarel.quarkus.providers.storage.JdbcBackendBuilder_Bean;
import org.galrarel.quarkus.providers.storage.PersistProvider_Bean;
import org.galrarel.quarkus.providers.storage.PersistProvider_ProducerMethod_produceBackend_daa6710ffe49519d3bd16c008903c2807397370b_Bean;
import org.galrarel.quarkus.providers.storage.PersistProvider_ProducerMethod_producePersist_6a40170b50611fc785ce52dc68975cad64776bac_Bean;
import org.galrarel.quarkus.providers.storage.QuarkusObservingPersist_Bean;
import org.galrarel.quarkus.providers.storage.RocksDBBackendBuilder_Bean;

/**
 * Creates every bean and observer of the program, each with the suppliers of the beans it injects.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        // One shared list that every helper appends to; its order only matters for bean(), which
        // returns the first instance of a class.
        List<InjectableBean<?>> beans = new ArrayList<>();
        List<InjectableObserverMethod<?>> observers = new ArrayList<>();
        // Picocli beans depend only on each other, so they can go first.
        addPicocliBeans(beans);
        // Config beans are keyed by the simple mapping name. Looking up a key that was never put
        // returns null, and that null would be passed on as a dependency.
        Map<String, InjectableBean<?>> config = addConfigBeans(beans);
        // The OpenTelemetry bean is returned because the WithSpan interceptor built in
        // addStorageBeans needs it.
        InjectableBean<?> openTelemetry = addExtensionBeans(beans);
        // The root meter registry bean is returned for the gRPC metric interceptors built later.
        InjectableBean<?> meterRegistry = addMetricsBeans(beans);
        // Must follow both calls above: it uses their returned beans, and through bean() it also
        // uses the data source and interceptor beans they added.
        addStorageBeans(beans, observers, config, meterRegistry, openTelemetry);
        // The export repository needs the server config and the version-store config from the map,
        // so it can only be built after addConfigBeans.
        beans.add(new ExportRepository_Bean((Supplier) config.get("QuarkusServerConfig"),
                (Supplier) config.get("VersionStoreConfig")));
        // Fully qualified names of every qualifier annotation that the container is told about,
        // from CDI itself and from each extension and application package used here.
        Set<String> qualifiers = new HashSet<>();
        Collections.addAll(qualifiers, "jakarta.enterprise.inject.Default", "jakarta.enterprise.inject.Any",
                "jakarta.inject.Named", "jakarta.enterprise.context.Initialized",
                "jakarta.enterprise.context.BeforeDestroyed", "jakarta.enterprise.context.Destroyed",
                "jakarta.enterprise.inject.Intercepted", "io.quarkus.arc.All",
                "org.eclipse.microprofile.config.inject.ConfigProperty",
                "io.quarkus.picocli.runtime.annotations.TopCommand", "io.quarkus.runtime.annotations.CommandLineArguments",
                "org.eclipse.microprofile.health.Readiness", "org.eclipse.microprofile.health.Liveness",
                "org.eclipse.microprofile.health.Startup", "io.smallrye.health.api.Wellness",
                "io.smallrye.health.api.HealthGroup", "org.galrarel.quarkus.providers.NotObserved",
                "org.galrarel.quarkus.providers.WIthInitializedRepository",
                "org.galrarel.quarkus.providers.versionstore.StoreType", "io.quarkus.agroal.runtime.JdbcDriver",
                "io.quarkus.netty.BossEventLoopGroup", "io.quarkus.netty.MainEventLoopGroup",
                "io.quarkus.agroal.DataSource");
        // Annotations that bind the Timed, Counted and WithSpan interceptor beans built in this
        // provider.
        Set<String> interceptorBindings = new HashSet<>();
        Collections.addAll(interceptorBindings, "io.micrometer.core.annotation.Timed",
                "io.quarkus.micrometer.runtime.MicrometerCounted",
                "io.opentelemetry.instrumentation.annotations.WithSpan");
        // name and defaultValue of ConfigProperty are ignored when qualifiers are compared, so a
        // single ConfigProperty bean can match injection points with any name or default.
        Map<String, Set<String>> qualifierNonbindingMembers = new HashMap<>();
        qualifierNonbindingMembers.put("org.eclipse.microprofile.config.inject.ConfigProperty",
                Set.of("name", "defaultValue"));
        // The empty list, the empty map and the empty-list supplier leave the remaining Components
        // inputs empty.
        return new Components(beans, observers, Collections.emptyList(), interceptorBindings, Collections.emptyMap(),
                Collections::emptyList, qualifierNonbindingMembers, qualifiers);
    }

    /** The config mapping beans, by the simple name of their mapping. */
    private Map<String, InjectableBean<?>> addConfigBeans(List<InjectableBean<?>> beans) {
        // HashMap has no iteration order, so these beans enter the list in an unspecified order.
        // Nothing depends on that order, because they are always found by key and never with
        // bean().
        Map<String, InjectableBean<?>> config = new HashMap<>();
        config.put("VersionStoreConfig", new VersionStoreConfig_52f695aae15d81420d7b176163ca10eab4bb7f3d_Synthetic_Bean());
        config.put("RocksVersionStoreConfig",
                new VersionStoreConfig_RocksVersionStoreConfig_e238062ec6c0a254a108e495e0de2959cc28a63f_Synthetic_Bean());
        config.put("QuarkusServerConfig", new QuarkusServerConfig_fdda59863f8c54d239818f5f8fa7ec583e9d40f4_Synthetic_Bean());
        config.put("QuarkusStoreConfig", new QuarkusStoreConfig_a2a8995065efff70348e079d6f30e20f9070add0_Synthetic_Bean());
        config.put("QuarkusVersionStoreAdvancedConfig",
                new QuarkusVersionStoreAdvancedConfig_ffcc5c3f9ffdd98b05a11c8ba40df20dd10fd5dc_Synthetic_Bean());
        config.put("QuarkusRocksConfig", new QuarkusRocksConfig_ed240ca07223950d27e9657f11fd4ca3a6a94e99_Synthetic_Bean());
        config.put("QuarkusJdbcConfig", new QuarkusJdbcConfig_51bbcee7e7218d2dfb3a00d15ce0cfd629e045d0_Synthetic_Bean());
        config.put("QuarkusDynamoDBConfig", new QuarkusDynamoDBConfig_4611bf1fee8cf73ec1f0e64c86e460f9b0d565b8_Synthetic_Bean());
        beans.addAll(config.values());
        return config;
    }

    /**
     * The registry producer method bean takes its declaring bean as a Supplier, and both metric
     * interceptors then receive the registry bean. The registry is also returned for later
     * helpers.
     */
    private InjectableBean<?> addMetricsBeans(List<InjectableBean<?>> beans) {
        CompositeRegistryCreator_Bean registryCreator = new CompositeRegistryCreator_Bean();
        CompositeRegistryCreator_ProducerMethod_produceRootRegistry_851eb0a9862129dcc6ce4b265f451d7dd745818b_Bean meterRegistry = new CompositeRegistryCreator_ProducerMethod_produceRootRegistry_851eb0a9862129dcc6ce4b265f451d7dd745818b_Bean(
                (Supplier) registryCreator);
        beans.add(registryCreator);
        beans.add(meterRegistry);
        beans.add(new MicrometerTimedInterceptor_Bean((Supplier) meterRegistry));
        beans.add(new MicrometerCountedInterceptor_Bean((Supplier) meterRegistry));
        // The global meter filter producer method needs only its declaring bean.
        MeterFilterProvider_Bean meterFilterProvider = new MeterFilterProvider_Bean();
        beans.add(meterFilterProvider);
        beans.add(new MeterFilterProvider_ProducerMethod_produceGlobalMeterFilter_4ae8bfa43c84959d50ab8878fd157e6478c540e1_Bean(
                (Supplier) meterFilterProvider));
        return meterRegistry;
    }

    /**
     * Needs the config map, the registry and the OpenTelemetry bean. It must run after
     * addExtensionBeans and addMetricsBeans, because bean() finds several of their beans by class.
     */
    private void addStorageBeans(List<InjectableBean<?>> beans, List<InjectableObserverMethod<?>> observers,
            Map<String, InjectableBean<?>> config, InjectableBean<?> meterRegistry, InjectableBean<?> openTelemetry) {
        RepositoryIdProvider_Bean repositoryIdProvider = new RepositoryIdProvider_Bean();
        // The repository id is produced from the store config and the advanced version-store
        // config, and is then passed to PersistProvider as its third dependency.
        RepositoryIdProvider_ProducerMethod_produceRepositoryId_fe1f0c987826c90cdda67f69a3858fa85c2e4d6d_Bean repositoryId = new RepositoryIdProvider_ProducerMethod_produceRepositoryId_fe1f0c987826c90cdda67f69a3858fa85c2e4d6d_Bean(
                (Supplier) repositoryIdProvider, (Supplier) config.get("QuarkusStoreConfig"),
                (Supplier) config.get("QuarkusVersionStoreAdvancedConfig"));
        PersistProvider_Bean persistProvider = new PersistProvider_Bean((Supplier) config.get("VersionStoreConfig"),
                (Supplier) config.get("QuarkusStoreConfig"), repositoryId);
        // Kept in a variable because QuarkusObservingPersist wraps this bean below.
        PersistProvider_ProducerMethod_producePersist_6a40170b50611fc785ce52dc68975cad64776bac_Bean persist = new PersistProvider_ProducerMethod_producePersist_6a40170b50611fc785ce52dc68975cad64776bac_Bean(
                persistProvider);
        beans.add(repositoryIdProvider);
        beans.add(repositoryId);
        beans.add(persistProvider);
        // The backend producer method shares its declaring bean with the persist producer.
        beans.add(new PersistProvider_ProducerMethod_produceBackend_daa6710ffe49519d3bd16c008903c2807397370b_Bean(
                persistProvider));
        beans.add(persist);
        beans.add(new InmemoryBackendBuilder_Bean());
        // The RocksDB backend builder depends only on the Rocks config.
        beans.add(new RocksDBBackendBuilder_Bean((Supplier) config.get("QuarkusRocksConfig")));
        // All five of these config and support beans must already be in the list from
        // addExtensionBeans, otherwise bean() throws NoSuchElementException.
        DataSources_Bean dataSources = new DataSources_Bean(
                bean(beans, DataSourcesBuildTimeConfig_f27a6cc5fb72efe1e9da7bebb754934cd636c8ba_Synthetic_Bean.class),
                bean(beans, DataSourcesRuntimeConfig_7334d191cd9d0dd4a36bc8fffef20421e8d6ae12_Synthetic_Bean.class),
                bean(beans, DataSourcesJdbcBuildTimeConfig_547bfb79627ccaa0bdc5d59bc44b7808f6b7be7e_Synthetic_Bean.class),
                bean(beans, DataSourcesJdbcRuntimeConfig_f1df9b81db900f4c9e064101f379ff5188b3c20b_Synthetic_Bean.class),
                bean(beans, DataSourceSupport_b0ee22a476ed32b1b7847c7ddc744b41bfb42f3b_Synthetic_Bean.class));
        // The Agroal data source is built from DataSources. It is shared with the JDBC backend
        // builder here and with the transactional connection provider in addAdapterBeans.
        AgroalDataSource_b2aa8b8b9e83e7488275798e8f28cf480c5b2eed_Synthetic_Bean dataSource = new AgroalDataSource_b2aa8b8b9e83e7488275798e8f28cf480c5b2eed_Synthetic_Bean(
                (Supplier) dataSources);
        // A single ConfigProperty String bean instance serves both the JDBC backend builder and
        // the Mongo adapter builder.
        String_3f8a5d2c9b1e4f7a6c0d8e2b5a9f1c3d7e4b6a8c_Synthetic_Bean stringConfigProperty = new String_3f8a5d2c9b1e4f7a6c0d8e2b5a9f1c3d7e4b6a8c_Synthetic_Bean();
        beans.add(dataSources);
        beans.add(dataSource);
        beans.add(stringConfigProperty);
        // The JDBC backend builder takes the JDBC config, the data source and the String config
        // property.
        beans.add(new JdbcBackendBuilder_Bean((Supplier) config.get("QuarkusJdbcConfig"), dataSource,
                stringConfigProperty));
        // The DynamoDB client producer bean is shared in the same way by the DynamoDB backend
        // builder and the Dynamo adapter builder.
        DynamodbClientProducer_Bean dynamodbClientProducer = new DynamodbClientProducer_Bean();
        DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_Bean dynamodbClient = new DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_Bean(
                dynamodbClientProducer);
        beans.add(dynamodbClientProducer);
        beans.add(dynamodbClient);
        beans.add(new DynamoDBBackendBuilder_Bean(dynamodbClient, (Supplier) config.get("QuarkusDynamoDBConfig")));
        // The interceptor beans are found by class because addMetricsBeans creates them without
        // returning them.
        Supplier timed = bean(beans, MicrometerTimedInterceptor_Bean.class);
        Supplier counted = bean(beans, MicrometerCountedInterceptor_Bean.class);
        // The WithSpan interceptor is created here so that the persist and adapter wrappers can
        // receive it together with the Timed and Counted interceptors.
        WithSpanInterceptor_Bean withSpan = new WithSpanInterceptor_Bean((Supplier) openTelemetry);
        beans.add(withSpan);
        // The observing persist bean receives the persist bean and all three interceptor beans.
        beans.add(new QuarkusObservingPersist_Bean(persist, withSpan, timed, counted));
        // Both calls come last because they use beans built above as well as beans from earlier
        // helpers.
        addExtensionBeansWithDependencies(beans, config, meterRegistry, openTelemetry);
        addAdapterBeans(beans, observers, config, dataSource, stringConfigProperty, dynamodbClient, withSpan, timed,
                counted);
    }

    /** The remaining extension beans: health, tracing, metrics binders, validation, current request, GCP. */
    private void addExtensionBeansWithDependencies(List<InjectableBean<?>> beans,
            Map<String, InjectableBean<?>> config, InjectableBean<?> meterRegistry, InjectableBean<?> openTelemetry) {
        // The health beans take no constructor dependencies.
        beans.add(new HealthRegistries_Bean());
        beans.add(new io.smallrye.health.SmallRyeHealthReporter_Bean());
        beans.add(new DataSourceHealthCheck_Bean());
        beans.add(new CassandraAsyncHealthCheck_Bean());
        beans.add(new Duration_20f722e59379c1f821163b2023e6dd686f054f67_Synthetic_Bean());
        // ValidatorProvider_Bean comes from addExtensionBeans; its factory producer method bean
        // uses it as the declaring bean.
        beans.add(new ValidatorProvider_ProducerMethod_factory_ef9572b064b71b58b50bc81e693a801c7c20b551_Bean(
                bean(beans, ValidatorProvider_Bean.class)));
        // One tracer producer bean, added in addExtensionBeans, is the declaring bean of the span,
        // tracer and baggage producer methods.
        Supplier tracerProducer = bean(beans, TracerProducer_Bean.class);
        beans.add(new TracerProducer_ProducerMethod_getSpan_4796bb0b752bdaaa17409ff716e30d2bac046a8c_Bean(tracerProducer));
        beans.add(new TracerProducer_ProducerMethod_getTracer_d966e02c84dcc89f26dde2c4294d174ee3b55ece_Bean(tracerProducer));
        beans.add(new TracerProducer_ProducerMethod_getBaggage_1f56da7c5de2316d34c2df862212238a071170eb_Bean(tracerProducer));
        // Found by class: the OTel build config bean added in addExtensionBeans.
        beans.add(new AutoConfiguredOpenTelemetrySdkBuilderCustomizer_TracerProviderCustomizer_Bean(
                bean(beans, OTelBuildConfig_b9f3094c113e2f84d83ba885f892b1ec3654e8a4_Synthetic_Bean.class)));
        beans.add(new AutoConfiguredOpenTelemetrySdkBuilderCustomizer_TextMapPropagatorCustomizers_Bean());
        // the current request comes from the request context, when a request is being handled
        Supplier routingContext = () -> (InjectableReferenceProvider) context -> {
            InstanceHandle<CurrentVertxRequest> request = Arc.container().instance(CurrentVertxRequest.class);
            return request.isAvailable() ? request.get().getCurrent() : null;
        };
        // The current-request producer method takes its declaring bean from addExtensionBeans
        // together with that routing-context supplier.
        beans.add(new CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean(
                bean(beans, CurrentRequestProducer_Bean.class), routingContext));
        // The Vert.x bean from addExtensionBeans feeds both event-loop-group metrics producer
        // methods.
        Supplier vertx = bean(beans, io.vertx.core.Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185_Synthetic_Bean.class);
        VertxNettyEventExecutorMetricsProvider_Bean eventExecutorMetrics = new VertxNettyEventExecutorMetricsProvider_Bean();
        beans.add(eventExecutorMetrics);
        beans.add(new VertxNettyEventExecutorMetricsProvider_ProducerMethod_vertxEventLoopGroupMetrics_e9677149e80fc01420e91c222c813fcd33310c3b_Bean(
                eventExecutorMetrics, vertx));
        beans.add(new VertxNettyEventExecutorMetricsProvider_ProducerMethod_vertxAcceptorEventLoopGroupMetrics_7007b571cc53cc801af044224bbf8e2795da9ff1_Bean(
                eventExecutorMetrics, vertx));
        // The gRPC client and server interceptors record into the root registry bean that
        // addMetricsBeans returned.
        beans.add(new GrpcMetricsClientInterceptor_Bean((Supplier) meterRegistry));
        beans.add(new GrpcMetricsServerInterceptor_Bean((Supplier) meterRegistry));
        // The HTTP binder configuration, added in addExtensionBeans, is shared by the HTTP meter
        // filter provider and the REST client metrics filter.
        Supplier httpBinder = bean(beans,
                io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration_ed52a13ec8122ca194e382508d73ec7220bb7732_Synthetic_Bean.class);
        HttpMeterFilterProvider_Bean httpMeterFilters = new HttpMeterFilterProvider_Bean(httpBinder);
        // Both URI tag filter producer methods take the same HTTP server config bean as their
        // second dependency.
        Supplier httpServerConfig = bean(beans, HttpServerConfig_2b619bc5b48ad6cdfe435ca3cef9072e021e0a20_Synthetic_Bean.class);
        beans.add(httpMeterFilters);
        beans.add(new HttpMeterFilterProvider_ProducerMethod_metricsHttpServerUriTagFilter_1a65bee99566d9e0cb3d8162e5dfa4d0e58ecf95_Bean(
                httpMeterFilters, httpServerConfig));
        beans.add(new HttpMeterFilterProvider_ProducerMethod_metricsHttpWebSocketsUriTagFilter_9964e59abf0c79d138974d926368c8480e652e0f_Bean(
                httpMeterFilters, httpServerConfig));
        beans.add(new RestClientMetricsFilter_Bean(httpBinder));
        // Prometheus chain: configure depends on the provider and the runtime config, the
        // collector registry depends on the provider, and the registry producer method depends on
        // the producer bean, configure and the collector registry.
        PrometheusRuntimeConfig_f9b1d3e5a7c9f1b3d5e7a9c1f3b5d7e9a1c3f5b7_Synthetic_Bean prometheusConfig = new PrometheusRuntimeConfig_f9b1d3e5a7c9f1b3d5e7a9c1f3b5d7e9a1c3f5b7_Synthetic_Bean();
        PrometheusMeterRegistryProvider_Bean prometheusProvider = new PrometheusMeterRegistryProvider_Bean();
        PrometheusMeterRegistryProvider_ProducerMethod_configure_c5e7a9b1d3f5c7e9a1b3d5f7c9e1a3b5d7f9c1e3_Bean prometheusConfigure = new PrometheusMeterRegistryProvider_ProducerMethod_configure_c5e7a9b1d3f5c7e9a1b3d5f7c9e1a3b5d7f9c1e3_Bean(
                prometheusProvider, prometheusConfig);
        PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_d6f8b0c2e4a6d8f0b2c4e6a8d0f2b4c6e8a0d2f4_Bean collectorRegistry = new PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_d6f8b0c2e4a6d8f0b2c4e6a8d0f2b4c6e8a0d2f4_Bean(
                prometheusProvider);
        PrometheusMeterRegistryProducer_Bean prometheusProducer = new PrometheusMeterRegistryProducer_Bean();
        // The raw List cast lets addAll take beans of unrelated generic types in one call; they
        // enter the list in argument order.
        Collections.addAll((List) beans, prometheusConfig, prometheusProvider, prometheusConfigure, collectorRegistry,
                prometheusProducer, new PrometheusMeterRegistryProducer_ProducerMethod_registry_e7a9c1d3f5b7e9a1c3d5f7b9e1a3c5d7f9b1e3a5_Bean(
                        prometheusProducer, prometheusConfigure, collectorRegistry));
        // GCP chain in dependency order: bootstrap config, then holder, credential producer and
        // credential, and finally the provider producer that needs the credential.
        GcpBootstrapConfiguration_2b7d9f1e3c5a7b9d1f3e5c7a9b1d3f5e7c9a1b3d_Synthetic_Bean gcpConfig = new GcpBootstrapConfiguration_2b7d9f1e3c5a7b9d1f3e5c7a9b1d3f5e7c9a1b3d_Synthetic_Bean();
        GcpConfigHolder_Bean gcpConfigHolder = new GcpConfigHolder_Bean(gcpConfig);
        GcpCredentialProducer_Bean gcpCredentialProducer = new GcpCredentialProducer_Bean(gcpConfigHolder);
        GcpCredentialProducer_ProducerMethod_googleCredential_f50c1039bd62c63834aaa61a686a2c22210490cc_Bean googleCredential = new GcpCredentialProducer_ProducerMethod_googleCredential_f50c1039bd62c63834aaa61a686a2c22210490cc_Bean(
                gcpCredentialProducer);
        Collections.addAll((List) beans, gcpConfig, gcpConfigHolder, gcpCredentialProducer, googleCredential,
                new GcpCredentialProviderProducer_Bean(googleCredential));
    }

    /**
     * Takes the shared data source, String config property, DynamoDB client and interceptor beans
     * from addStorageBeans, so every adapter builder reuses the same instances.
     */
    private void addAdapterBeans(List<InjectableBean<?>> beans, List<InjectableObserverMethod<?>> observers,
            Map<String, InjectableBean<?>> config, Supplier dataSource, Supplier stringConfigProperty,
            Supplier dynamodbClient, Supplier withSpan, Supplier timed, Supplier counted) {
        // The advanced version-store config is the first dependency of all five adapter builders.
        Supplier advancedConfig = (Supplier) config.get("QuarkusVersionStoreAdvancedConfig");
        // The adapter producer method bean depends on this provider, which in turn needs the
        // version-store config and the server config.
        DatabaseAdapterProvider_Bean adapterProvider = new DatabaseAdapterProvider_Bean(
                (Supplier) config.get("VersionStoreConfig"), (Supplier) config.get("QuarkusServerConfig"));
        DatabaseAdapterProvider_ProducerMethod_produceDatabaseAdapter_861dc235bbbb00d97320ef20bf590db1bf17405d_Bean adapter = new DatabaseAdapterProvider_ProducerMethod_produceDatabaseAdapter_861dc235bbbb00d97320ef20bf590db1bf17405d_Bean(
                adapterProvider);
        // The in-memory store producer method needs only its declaring bean.
        InmemoryStoreProvider_Bean inmemoryStoreProvider = new InmemoryStoreProvider_Bean();
        InmemoryStoreProvider_ProducerMethod_inmemoryStore_8ec2794e4e8c8212ce49acf0badb56a1243fc648_Bean inmemoryStore = new InmemoryStoreProvider_ProducerMethod_inmemoryStore_8ec2794e4e8c8212ce49acf0badb56a1243fc648_Bean(
                inmemoryStoreProvider);
        // The Rocks source reads the Rocks version-store config through its map key.
        RocksDbSource_Bean rocksDbSource = new RocksDbSource_Bean((Supplier) config.get("RocksVersionStoreConfig"));
        RocksDbSource_ProducerMethod_createRocksDbInstance_0c99a8e3847bdb82d79da35695dae01eb81c0b83_Bean rocksDbInstance = new RocksDbSource_ProducerMethod_createRocksDbInstance_0c99a8e3847bdb82d79da35695dae01eb81c0b83_Bean(
                rocksDbSource);
        // Transactional connections come from the Agroal data source and the advanced config.
        TransactionalConnectionProvider_Bean connectionProvider = new TransactionalConnectionProvider_Bean(dataSource,
                advancedConfig);
        TransactionalConnectionProvider_ProducerMethod_produceConnectionProvider_1b778c9f179304defdee309cfe9619a9ab664932_Bean connection = new TransactionalConnectionProvider_ProducerMethod_produceConnectionProvider_1b778c9f179304defdee309cfe9619a9ab664932_Bean(
                connectionProvider);
        // Each builder pairs the advanced config with its own store source: the in-memory store,
        // the Rocks instance, the transactional connection, the String config property and the
        // DynamoDB client. The observing adapter wraps the adapter with the three interceptors.
        Collections.addAll((List) beans, adapterProvider, adapter, inmemoryStoreProvider, inmemoryStore, rocksDbSource,
                rocksDbInstance, connectionProvider, connection,
                new InmemoryDatabaseAdapterBuilder_Bean(advancedConfig, inmemoryStore),
                new RocksDatabaseAdapterBuilder_Bean(advancedConfig, rocksDbInstance),
                new TransactionalDatabaseAdapterBuilder_Bean(advancedConfig, connection),
                new MongoDatabaseAdapterBuilder_Bean(advancedConfig, stringConfigProperty),
                new DynamoDatabaseAdapterBuilder_Bean(advancedConfig, dynamodbClient),
                new ObservingDatabaseAdapter_Bean(adapter, withSpan, timed, counted));
        // The only observer method that this provider registers.
        observers.add(new DatabaseAdapterProvider_Observer_Synthetic_4f8d7e99c768d797d65bae95e895cffdb23f4688());
    }

    /**
     * Beans that depend on nothing from other helpers. Several of them are found by class with
     * bean() later on, so this call has to come before addStorageBeans.
     */
    private InjectableBean<?> addExtensionBeans(List<InjectableBean<?>> beans) {
        beans.add(new io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration_ed52a13ec8122ca194e382508d73ec7220bb7732_Synthetic_Bean());
        beans.add(new io.vertx.core.Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185_Synthetic_Bean());
        beans.add(new io.vertx.ext.web.Router_c4b5b978284772a5145c279f1fc79bbfdf406675_Synthetic_Bean());
        beans.add(new io.vertx.mutiny.ext.web.Router_699a59409fb0af34fca1a238b17f88f025b00790_Synthetic_Bean());
        // The singleton ScheduledExecutorService bean, which takes no dependencies.
        beans.add(new io.quarkus.arc.generator.ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51_Synthetic_Bean());
        beans.add(new io.smallrye.context.SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8_Synthetic_Bean());
        beans.add(new io.quarkus.runtime.CommandLineArguments_b49eef409da9bd88621c260e1a58c4aaaa2f771a_Synthetic_Bean());
        // Held so that getComponents can hand it on to the WithSpan interceptor.
        OpenTelemetry_2deeb341bce4a230183bf3a228841625fe2519ae_Synthetic_Bean openTelemetry = new OpenTelemetry_2deeb341bce4a230183bf3a228841625fe2519ae_Synthetic_Bean();
        beans.add(openTelemetry);
        beans.add(new OTelBuildConfig_b9f3094c113e2f84d83ba885f892b1ec3654e8a4_Synthetic_Bean());
        beans.add(new OTelRuntimeConfig_a3a57e3739032d79dc3cb2168d8bb9b62809cdd4_Synthetic_Bean());
        beans.add(new LateBoundBatchSpanProcessor_b214f6c039bd05f23cf4f0178d5626aea4b4cfa9_Synthetic_Bean());
        TracerProducer_Bean tracerProducer = new TracerProducer_Bean();
        beans.add(tracerProducer);
        beans.add(new TracerProducer_ProducerMethod_getDelayedAttributes_d27e1c9e635321619691eecb22538460fecca585_Bean(
                tracerProducer));
        // These data source config and support beans must be present before addStorageBeans builds
        // DataSources from them.
        beans.add(new DataSourceSupport_b0ee22a476ed32b1b7847c7ddc744b41bfb42f3b_Synthetic_Bean());
        beans.add(new DataSourcesBuildTimeConfig_f27a6cc5fb72efe1e9da7bebb754934cd636c8ba_Synthetic_Bean());
        beans.add(new DataSourcesRuntimeConfig_7334d191cd9d0dd4a36bc8fffef20421e8d6ae12_Synthetic_Bean());
        beans.add(new DataSourcesJdbcBuildTimeConfig_547bfb79627ccaa0bdc5d59bc44b7808f6b7be7e_Synthetic_Bean());
        beans.add(new DataSourcesJdbcRuntimeConfig_f1df9b81db900f4c9e064101f379ff5188b3c20b_Synthetic_Bean());
        beans.add(new DataSourcesHealthSupport_0f7932e1fc82959e5df2d66d3e3286aa18aa80c3_Synthetic_Bean());
        beans.add(new ValidatorProvider_Bean());
        beans.add(new MicrometerConfig_1eab7b5d426977ea96dafc63d14078784c3a7e0d_Synthetic_Bean());
        beans.add(new HttpServerConfig_2b619bc5b48ad6cdfe435ca3cef9072e021e0a20_Synthetic_Bean());
        beans.add(new HttpClientConfig_d08e33833a7aee4ddedcf42d3280facd5671674a_Synthetic_Bean());
        beans.add(new CurrentRequestProducer_Bean());
        beans.add(new DynamoDbClientBuilder_c47ada60d07705cc714f8e2f818317cb1c842c39_Synthetic_Bean());
        // Each of the two Netty metrics providers serves as the declaring bean of its own pooled
        // and unpooled allocator metric producer methods.
        NettyMetricsProvider_Bean nettyMetrics = new NettyMetricsProvider_Bean();
        beans.add(nettyMetrics);
        beans.add(new NettyMetricsProvider_ProducerMethod_pooledByteBufAllocatorMetrics_99de19218169231462f8f119c861a5fd6ab7c660_Bean(
                nettyMetrics));
        beans.add(new NettyMetricsProvider_ProducerMethod_unpooledByteBufAllocatorMetrics_30ec0266b5a48103c663ad5626a8e8acbd666351_Bean(
                nettyMetrics));
        VertxNettyAllocatorMetricsProvider_Bean vertxAllocatorMetrics = new VertxNettyAllocatorMetricsProvider_Bean();
        beans.add(vertxAllocatorMetrics);
        beans.add(new VertxNettyAllocatorMetricsProvider_ProducerMethod_vertxPooledByteBufAllocatorMetrics_49d012e18386967387e13a70397b048c3febad3b_Bean(
                vertxAllocatorMetrics));
        beans.add(new VertxNettyAllocatorMetricsProvider_ProducerMethod_vertxUnpooledByteBufAllocatorMetrics_41c5e18671bf6000a37cea285d15b70e2b9a648f_Bean(
                vertxAllocatorMetrics));
        // Of the two event loop group beans, only this one is kept, for the Cassandra session
        // stage; both go into the list.
        EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8_Synthetic_Bean mainEventLoop = new EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8_Synthetic_Bean();
        beans.add(new EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3_Synthetic_Bean());
        beans.add(mainEventLoop);
        CassandraClientConfig_34100cf8e7d264d500f6f0f0b45effe0c7a9827b_Synthetic_Bean cassandraConfig = new CassandraClientConfig_34100cf8e7d264d500f6f0f0b45effe0c7a9827b_Synthetic_Bean();
        CassandraClientProducer_Bean cassandraProducer = new CassandraClientProducer_Bean();
        // The CompletionStage producer method needs the producer bean, the Cassandra config and
        // that event loop group.
        CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionStage_e2d1e9b199249c503c2fbdf14450b9333926156b_Bean sessionStage = new CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionStage_e2d1e9b199249c503c2fbdf14450b9333926156b_Bean(
                cassandraProducer, cassandraConfig, mainEventLoop);
        beans.add(cassandraConfig);
        beans.add(cassandraProducer);
        beans.add(sessionStage);
        // The Uni producer method builds on the CompletionStage bean instead of creating its own
        // session.
        beans.add(new CassandraClientProducer_ProducerMethod_produceQuarkusCqlSessionUni_83ec9f02d3ef353bca2ae0852ad5bb4f13147342_Bean(
                cassandraProducer, sessionStage));
        return openTelemetry;
    }

    /** The bean of that class that is added already. */
    private static Supplier bean(List<InjectableBean<?>> beans, Class<?> beanClass) {
        // Linear search using isInstance, where the first match wins. If no bean of that class has
        // been added yet, orElseThrow raises NoSuchElementException, which is why callers depend
        // on the order of the helpers.
        return (Supplier) beans.stream().filter(beanClass::isInstance).findFirst().orElseThrow();
    }

    /**
     * getComponents calls this first. The configuration and the factory producer method feed the
     * command line factory, which feeds the command line producer method, and that in turn feeds
     * the runner.
     */
    private void addPicocliBeans(List<InjectableBean<?>> beans) {
        PicocliConfiguration_8b2a6cd8e4bc0b3f4ba1a53ee2cfcc2d0e7f6a41_Synthetic_Bean picocliConfiguration = new PicocliConfiguration_8b2a6cd8e4bc0b3f4ba1a53ee2cfcc2d0e7f6a41_Synthetic_Bean();
        PicocliCommandLineProducer_Bean producer = new PicocliCommandLineProducer_Bean();
        PicocliCommandLineProducer_ProducerMethod_picocliFactory_6f1c0d8cb0e5e3f1a2b4c6d8e0f1a3b5c7d9e1f2_Bean factory = new PicocliCommandLineProducer_ProducerMethod_picocliFactory_6f1c0d8cb0e5e3f1a2b4c6d8e0f1a3b5c7d9e1f2_Bean(
                producer);
        DefaultPicocliCommandLineFactory_Bean commandLineFactory = new DefaultPicocliCommandLineFactory_Bean(
                picocliConfiguration, factory);
        PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_2d6e4b8a0c2e4f6a8b0d2f4a6c8e0b2d4f6a8c0e_Bean commandLine = new PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_2d6e4b8a0c2e4f6a8b0d2f4a6c8e0b2d4f6a8c0e_Bean(
                producer, commandLineFactory);
        beans.add(picocliConfiguration);
        beans.add(producer);
        beans.add(factory);
        beans.add(commandLineFactory);
        beans.add(commandLine);
        beans.add(new PicocliRunner_Bean(commandLine));
        // This bean takes no dependencies.
        beans.add(new NessieCli_Bean());
    }
}
