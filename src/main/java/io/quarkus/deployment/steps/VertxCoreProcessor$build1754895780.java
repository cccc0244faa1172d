/*
 * Creates the Vert.x instance. It gathers the option consumers and the executor that earlier steps
 * stored, configures Vert.x through the recorder, and stores the result under proxykey71. It also
 * stores two more suppliers under proxykey72 and proxykey73. The preinitializeRouter,
 * initializeRouter, finalizeRouter and openSocket steps all read proxykey71. This step therefore
 * sits after ThreadPoolSetup (proxykey69) and VertxBinderProcessor (proxykey65) and before those
 * HTTP steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // The cast assumes the active MicroProfile Config is a SmallRyeConfig, and the mapping is
        // read under the quarkus.vertx prefix.
        Object configMapping = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        ThreadPoolConfig config = Config.ThreadPoolConfig;
        // This raw list is sized for exactly the two consumers added below, in this order: the
        // metrics options from proxykey65, then the value from proxykey59.
        List consumers = new ArrayList<>(2);
        Object metricsOptionsConsumer = context.getValue("proxykey65");
        consumers.add(metricsOptionsConsumer);
        Object consumer = context.getValue("proxykey59");
        consumers.add(consumer);
        LaunchMode mode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = context.getValue("proxykey69");
        // The executor from proxykey69 is cast to ExecutorService, so the object ThreadPoolSetup
        // stored must implement that interface.
        context.putValue("proxykey71",
                recorder.configureVertx((VertxConfiguration) configMapping, config, mode, (ShutdownContext) shutdownContext,
                        consumers, (ExecutorService) executor));
        context.putValue("proxykey72", recorder.mainSupplier());
        context.putValue("proxykey73", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
