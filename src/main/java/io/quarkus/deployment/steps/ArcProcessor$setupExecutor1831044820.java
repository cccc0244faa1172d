/*
 * Passes the executor service stored under "proxykey69" to ArcRecorder.initExecutor, so that key
 * must be filled before this task runs. Nothing is stored back in the context. The DynamoDB
 * client-builder task reads the same key as a ScheduledExecutorService.
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$setupExecutor1831044820 implements io.quarkus.runtime.StartupTask
{


    public ArcProcessor$setupExecutor1831044820()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
                deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] methodContext) {
        ((io.quarkus.arc.runtime.ArcRecorder) (new io.quarkus.arc.runtime.ArcRecorder())).initExecutor(((java.util.concurrent.ExecutorService) context.getValue("proxykey69")));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[] {  };
    }

}
