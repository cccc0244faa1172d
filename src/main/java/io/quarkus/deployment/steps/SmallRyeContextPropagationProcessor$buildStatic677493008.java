/*
 * Sets up static context propagation. deploy_0 builds a list of three context providers
 * (OpenTelemetry, ArC and JTA, in that order) and a one-element list holding the Mutiny context
 * manager extension, then hands both lists to configureStaticInit. Unlike the runtime build task,
 * it neither reads from nor stores into the startup context.
 */
package io.quarkus.deployment.steps;

public class SmallRyeContextPropagationProcessor$buildStatic677493008 implements io.quarkus.runtime.StartupTask
{
    public SmallRyeContextPropagationProcessor$buildStatic677493008()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context)
    {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus$$parameters)
    {

        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        // Each provider is a new instance created here, and configureStaticInit receives them in
        // list order.
        java.util.ArrayList contextProvider = new java.util.ArrayList(3);
        io.quarkus.opentelemetry.runtime.propagation.OpenTelemetryMpContextPropagationProvider openTelemetryProvider= new io.quarkus.opentelemetry.runtime.propagation.OpenTelemetryMpContextPropagationProvider();
        ((java.util.Collection) contextProvider).add(openTelemetryProvider);
        io.quarkus.arc.runtime.context.ArcContextProvider arcProvider= new io.quarkus.arc.runtime.context.ArcContextProvider();
        ((java.util.Collection) contextProvider).add(arcProvider);
        io.smallrye.context.jta.context.propagation.JtaContextProvider jtaProvider= new io.smallrye.context.jta.context.propagation.JtaContextProvider();
        ((java.util.Collection) contextProvider).add(jtaProvider);
        // The extensions go in their own list because configureStaticInit takes them as its second
        // argument.
        java.util.ArrayList mutinyExtension = new java.util.ArrayList(1);
        io.smallrye.mutiny.context.MutinyContextManagerExtension mutinyContextExtension= new io.smallrye.mutiny.context.MutinyContextManagerExtension();
        ((java.util.Collection) mutinyExtension).add(mutinyContextExtension);
        smallRyeContextPropagationRecorder.configureStaticInit((((java.util.List) (contextProvider))),(((java.util.List) (mutinyExtension))));

    }

    public java.lang.Object[] $quarkus$createArray()
    {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }

}
