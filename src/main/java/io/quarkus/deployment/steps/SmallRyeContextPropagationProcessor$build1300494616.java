/*
 * Configures SmallRye context propagation at runtime and creates the managed executor. deploy_0
 * passes the "proxykey69" executor and the shutdown context to configureRuntime. It then reads the
 * same key again to build a managed-executor supplier, which it stores under "proxykey75" for
 * SyntheticBeansProcessor initRuntime.
 */
package io.quarkus.deployment.steps;

public class SmallRyeContextPropagationProcessor$build1300494616 implements io.quarkus.runtime.StartupTask
{
    public SmallRyeContextPropagationProcessor$build1300494616()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context)
    {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus$$parameters)
    {

        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        java.lang.Object executor = ((java.lang.Object) context.getValue("proxykey69"));
        java.lang.Object shutdownContext = ((java.lang.Object) context.getValue("io.quarkus.runtime.ShutdownContext"));
        smallRyeContextPropagationRecorder.configureRuntime(((java.util.concurrent.ExecutorService) executor), ((io.quarkus.runtime.ShutdownContext) shutdownContext));
        // configureRuntime is called before initializeManagedExecutor. Both receive the object
        // under "proxykey69", which must be an ExecutorService or the casts fail.
        java.lang.Object executor1 = ((java.lang.Object) context.getValue("proxykey69"));
        java.util.function.Supplier managedExecutor=  smallRyeContextPropagationRecorder.initializeManagedExecutor(((java.util.concurrent.ExecutorService) executor1));
        context.putValue("proxykey75", (java.lang.Object) managedExecutor);

    }

    public java.lang.Object[] $quarkus$createArray()
    {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }

}
