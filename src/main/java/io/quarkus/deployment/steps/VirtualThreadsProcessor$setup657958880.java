/*
 * Startup step that sets up virtual threads. It passes three things to the recorder: the virtual
 * threads config held in the static Config holder, the shutdown context, and NORMAL launch mode.
 * deploy records the step name, then calls deploy_0 with an empty results array. Nothing is
 * written back to the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;

public class VirtualThreadsProcessor$setup657958880 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] results) {
        VirtualThreadsRecorder virtualThreadsRecorder = new VirtualThreadsRecorder();
        VirtualThreadsConfig virtualThreadsConfig = Config.VirtualThreadsConfig_2;
        // The shutdown context is stored under its class name and cast in the call below, so a
        // non-null value of another type fails there with ClassCastException.
        Object proxy = context.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        virtualThreadsRecorder.setupVirtualThreads((io.quarkus.virtual.threads.VirtualThreadsConfig) virtualThreadsConfig,
                (io.quarkus.runtime.ShutdownContext) proxy, (LaunchMode) launchMode);

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
