/*
 * Runs one startup step that sets up logging for runtime init from the static Config roots and
 * stores the recorder's result in the startup context under a fixed key, where later steps can
 * fetch it. deploy records the step name on the context before any work, then hands off to
 * deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1206728542 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The name is set before deploy_0 runs, so it is already in place while the recorder
        // works.
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        LoggingSetupRecorder recorder = new LoggingSetupRecorder(new RuntimeValue<>(Config.ConsoleRuntimeConfig));
        // One RuntimeValue holding an empty Optional is shared by all three argument slots that
        // take it.
        RuntimeValue none = new RuntimeValue<>(Optional.empty());
        // valueOf resolves the NORMAL constant by name and throws IllegalArgumentException if no
        // such constant exists. The maps and lists passed are new and empty on each deploy.
        context.putValue("proxykey90", recorder.initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig,
                DiscoveredLogComponents.ofEmpty(), new HashMap<>(), false, none, none, new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), none,
                LaunchMode.valueOf("NORMAL"), true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
