/*
 * Runs one startup step that asks a new PrometheusRecorder for its handler and stores it in the
 * startup context under a fixed key for later steps to read. deploy records the step name before
 * doing the work.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.export.PrometheusRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class PrometheusRegistryProcessor$createPrometheusRoute1838283226 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        PrometheusRecorder recorder = new PrometheusRecorder();
        context.putValue("proxykey44", recorder.getHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
