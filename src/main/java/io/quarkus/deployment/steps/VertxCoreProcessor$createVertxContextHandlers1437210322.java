/*
 * Startup task that asks the Vert.x core recorder for the execution context handler and leaves it
 * in the startup context; deploy_0 does not read the empty args array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers1437210322 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // Any task that reads this handler must use the same key, proxykey29.
        context.putValue("proxykey29", recorder.executionContextHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
