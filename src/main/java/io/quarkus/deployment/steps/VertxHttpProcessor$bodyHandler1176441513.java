/*
 * Builds the HTTP request body handler and stores it under proxykey87. The recorder is made from
 * the same four configuration objects as in the other VertxHttpProcessor steps. Each step creates
 * its own recorder, so only values put into the StartupContext carry over from step to step, never
 * recorder state.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HttpBuildTimeConfig config = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig buildConf = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        ManagementInterfaceConfiguration managementConf = Config.ManagementInterfaceConfiguration;
        // The two runtime configurations are wrapped in new RuntimeValue holders because the
        // recorder constructor takes them in that form. The two build-time configurations are
        // passed in directly.
        RuntimeValue<HttpConfiguration> httpConfigRuntimeValue = new RuntimeValue<>(httpConfiguration);
        RuntimeValue<ManagementInterfaceConfiguration> managementIntRuntimeValue = new RuntimeValue<>(managementConf);
        VertxHttpRecorder recorder = new VertxHttpRecorder(config, buildConf, httpConfigRuntimeValue,
                managementIntRuntimeValue);
        context.putValue("proxykey87", recorder.createBodyHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
