/*
 * Startup task that names its step and then builds the runtime configuration through the generated
 * Config class.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class RuntimeConfigSetup implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("RuntimeConfigSetup");
        Config.createRunTimeConfig();
    }

}
