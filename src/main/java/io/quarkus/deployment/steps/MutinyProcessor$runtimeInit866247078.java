/*
 * Configures Mutiny's runtime infrastructure. deploy_0 takes a scheduled executor ("proxykey69"),
 * the shutdown context and a context handler ("proxykey29") from the startup context, and passes
 * all three to MutinyInfrastructure in a single call.
 */
package io.quarkus.deployment.steps;

public class MutinyProcessor$runtimeInit866247078 implements io.quarkus.runtime.StartupTask
{
    public MutinyProcessor$runtimeInit866247078()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context)
    {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus$$parameters)
    {

        io.quarkus.mutiny.runtime.MutinyInfrastructure mutinyInfrastructure = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        // SmallRyeContextPropagationProcessor build and SyntheticBeansProcessor initRuntime also
        // read "proxykey69", so these tasks share one executor object. Here it must be a
        // ScheduledExecutorService, or the cast in the call below fails.
        java.lang.Object executor = ((java.lang.Object) context.getValue("proxykey69"));
        java.lang.Object shutdown = ((java.lang.Object) context.getValue("io.quarkus.runtime.ShutdownContext"));
        java.lang.Object contextHandler = ((java.lang.Object) context.getValue("proxykey29"));
        mutinyInfrastructure.configureMutinyInfrastructure(((java.util.concurrent.ScheduledExecutorService) executor), ((io.quarkus.runtime.ShutdownContext) shutdown), ((org.jboss.threads.ContextHandler) contextHandler));

    }

    public java.lang.Object[] $quarkus$createArray()
    {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }

}
