/*
 * Builds the runtime executor at startup and stores it in the shared StartupContext under
 * proxykey69. The Vert.x core build step reads it from there as an ExecutorService, and
 * finalizeRouter reads it as an Executor. deploy records the step name and then calls deploy_0.
 * The thread factory under proxykey57, which createVertxThreadFactory stores, and the value under
 * proxykey29 have to be in the context before this step runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ThreadPoolConfig config = Config.ThreadPoolConfig;
        ExecutorRecorder recorder = new ExecutorRecorder(config);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode mode = LaunchMode.valueOf("NORMAL");
        Object factory = context.getValue("proxykey57");
        Object contextHandler = context.getValue("proxykey29");
        // The casts require the stored values to have these types, and any other type fails here
        // with a ClassCastException. The result of setupRunTime is what the other steps later read
        // under proxykey69.
        context.putValue("proxykey69", recorder.setupRunTime((ShutdownContext) shutdownContext, mode, (ThreadFactory) factory,
                (ContextHandler) contextHandler));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
