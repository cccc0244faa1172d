/*
 * Creates the Vert.x thread factory for the NORMAL launch mode and stores it under proxykey57.
 * ThreadPoolSetup reads that key when it builds the executor, so this step has to run before that
 * one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        LaunchMode mode = LaunchMode.valueOf("NORMAL");
        context.putValue("proxykey57", recorder.createThreadFactory(mode));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
