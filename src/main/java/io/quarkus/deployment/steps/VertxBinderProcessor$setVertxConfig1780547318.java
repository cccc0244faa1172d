/*
 * Runs one startup step that creates a VertxMeterBinderRecorder and calls configureBinderAdapter
 * on it. Nothing is stored in the startup context, so the step acts only through the recorder's
 * side effects. deploy records the step name first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxBinderProcessor$setVertxConfig1780547318 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxBinderProcessor.setVertxConfig");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxMeterBinderRecorder recorder = new VertxMeterBinderRecorder();
        recorder.configureBinderAdapter();
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
