/*
 * Configures OpenTelemetry tracing at startup and stores nothing back into the context. It passes
 * the recorder the bean container from proxykey386 together with fixed attribute strings. It then
 * gives setupSampler a list of health endpoint paths and an empty second list.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.opentelemetry.runtime.tracing.TracerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class TracerProcessor$staticInitSetup2064932968 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("TracerProcessor.staticInitSetup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        TracerRecorder recorder = new TracerRecorder();
        Object beanContainer = context.getValue("proxykey386");
        recorder.setAttributes((BeanContainer) beanContainer, "3.4.3", "nessie-quarkus-cli", "0.72.1");
        // The capacity of seven matches the seven adds below. The paths are the health routes that
        // initializeRouter registers on the framework router, placed under the /q/ prefix that
        // finalizeRouter mounts it at. For example, /health/live becomes /q/health/live.
        List<String> paths = new ArrayList<>(7);
        paths.add("/q/health");
        paths.add("/q/health/live");
        paths.add("/q/health/ready");
        paths.add("/q/health/group");
        paths.add("/q/health/group/*");
        paths.add("/q/health/well");
        paths.add("/q/health/started");
        List<String> excludes = new ArrayList<>();
        recorder.setupSampler(paths, excludes);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
