/*
 * Computes the event loop thread count from the quarkus.vertx configuration mapping and stores it
 * under proxykey46. openSocket later reads this key and casts it to a Supplier for startServer.
 * The recorder's result must therefore be a Supplier, or the server start fails with a
 * ClassCastException.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        var configMapping = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        context.putValue("proxykey46", recorder.calculateEventLoopThreads(configMapping));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
