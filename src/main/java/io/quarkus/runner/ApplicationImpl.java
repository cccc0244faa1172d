/*
 * Starts and stops this Quarkus program in two phases that share one StartupContext. Loading the
 * class runs static init: it sets the logging manager and launch mode, builds the static-init
 * config, creates the context and runs the static-init steps on it. doStart stores the
 * command-line arguments in that same context and runs the runtime-init steps, and doStop closes
 * the context. run deploys steps strictly in the order given and turns any failure into one
 * RuntimeException.
 */
package io.quarkus.runner;

import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;

/**
 * The application: static init runs the static-init steps on one {@link StartupContext}, {@link #doStart} the
 * runtime-init steps on the same context, {@link #doStop} closes it.
 */
public class ApplicationImpl extends Application {

    /**
     * Created once in the static block and read by doStart and doStop, so static-init and
     * runtime-init steps all work on the same context.
     */
    public static final StartupContext STARTUP_CONTEXT;

    static {
        // Set before anything logs, because java.util.logging picks its manager class once, when
        // it first starts; a later change to this property has no effect.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        // Fixes the launch mode before the config is built and before any step runs, so code that
        // asks ProfileManager during startup sees NORMAL.
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        // Comes before the steps because steps and beans read the config roots that Config fills
        // in its static fields.
        Config.createStaticInitConfig();
        StartupContext context = new StartupContext();
        STARTUP_CONTEXT = context;
        // The static-init steps run in exactly this order, and a step may rely on what an earlier
        // one stored in the context, so reordering can break startup.
        run(context,
                new VirtualThreadsProcessor$setup657958880(),
                new VertxProcessor$currentContextFactory166049300(),
                new SmallRyeHealthProcessor$build836594232(),
                new DataSourcesExcludedFromHealthChecksProcessor$produceBean674002890(),
                new SmallRyeContextPropagationProcessor$buildStatic677493008(),
                new VertxBinderProcessor$build1514299033(),
                new PrometheusRegistryProcessor$createPrometheusRoute1838283226(),
                new AgroalProcessor$generateDataSourceSupportBean1262883253(),
                new MongoClientProcessor$setupMetrics1473648737(),
                new MongoClientProcessor$build872006160(),
                new HibernateValidatorProcessor$build1711946442(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ArcProcessor$generateResources844392269(),
                new TracerProcessor$staticInitSetup2064932968(),
                new MicrometerProcessor$createRootRegistry503598279());
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        StartupContext context = STARTUP_CONTEXT;
        // The arguments are set before any runtime step runs, so every step that reads them from
        // the context sees this call's values.
        context.setCommandLineArguments(args);
        // The runtime steps run in this order; later ones may rely on what earlier ones left in
        // the context, and the steps named for the startup event, opening the socket and shutdown
        // setup come last.
        run(context,
                new DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353(),
                new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                new VertxCoreProcessor$createVertxContextHandlers1437210322(),
                new InstrumentationProcessor$vertxTracingOptions876655727(),
                new RuntimeConfigSetup(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxHttpProcessor$cors1253624187(),
                new ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938(),
                new HttpSecurityProcessor$initBasicAuth1852400379(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new HttpBinderProcessor$enableHttpBinders493870921(),
                new OpenTelemetryProcessor$openTelemetryBean1968178393(),
                new MutinyProcessor$runtimeInit866247078(),
                new VertxCoreProcessor$build1754895780(),
                new OpenTelemetryProcessor$createOpenTelemetry193862828(),
                new SmallRyeContextPropagationProcessor$build1300494616(),
                new OtlpExporterProcessor$createBatchSpanProcessor318967612(),
                new ArcProcessor$setupExecutor1831044820(),
                new BannerProcessor$recordBanner921118789(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new LoggingResourceProcessor$setupLoggingRuntimeInit1206728542(),
                new NarayanaJtaProcessor$build1091914586(),
                new AgroalProcessor$generateDataSourceBeans109901991(),
                new VertxHttpProcessor$initializeRouter938601780(),
                new VertxProcessor$build989534109(),
                new MongoClientProcessor$generateClientBeans405385475(),
                new DynamodbProcessor$setupUrlConnectionSyncTransport610402841(),
                new DynamodbProcessor$setupApacheSyncTransport277191447(),
                new DynamodbProcessor$setupNettyAsyncTransport1177481342(),
                new DynamodbProcessor$createClientBuilders1377290007(),
                new CassandraClientProcessor$cassandraClient1782390988(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new VertxBinderProcessor$setVertxConfig1780547318(),
                new OpenTelemetryProcessor$setupVertx280172193(),
                new MicrometerProcessor$configureRegistry477897979(),
                new VertxHttpProcessor$finalizeRouter2040953008(),
                new LifecycleEventsBuildStep$startupEvent1144526294(),
                new VertxHttpProcessor$openSocket189362710(),
                new ShutdownListenerBuildStep$setupShutdown1209845420());
    }

    private static void run(StartupContext context, StartupTask... steps) {
        try {
            // Steps run one at a time; the first that throws stops the rest, and the steps that
            // ran before it are not undone.
            for (StartupTask step : steps) {
                step.deploy(context);
            }
        } catch (Throwable t) {
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected void doStop() {
        // Closes the context that static init created and doStart used.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "nessie-quarkus-cli";
    }
}
