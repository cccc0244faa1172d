/*
 * Prepares OpenTelemetry context storage: the recorder first creates the storage eagerly and then
 * receives the Vert.x supplier stored under "proxykey71".
 */
package io.quarkus.deployment.steps;

public class OpenTelemetryProcessor$createOpenTelemetry193862828 implements io.quarkus.runtime.StartupTask
{
    public OpenTelemetryProcessor$createOpenTelemetry193862828()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context)
    {
        context.setCurrentBuildStepName("OpenTelemetryProcessor.createOpenTelemetry");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus$$parameters)
    {

        io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder openTelemetryRecorder = new io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder();
        openTelemetryRecorder.eagerlyCreateContextStorage();
        // OtlpExporterProcessor createBatchSpanProcessor and SyntheticBeansProcessor initRuntime
        // read the same "proxykey71" supplier, so all three tasks use one object.
        java.lang.Object vertxSupplier = ((java.lang.Object) context.getValue("proxykey71"));
        openTelemetryRecorder.storeVertxOnContextStorage(((java.util.function.Supplier) vertxSupplier));

    }

    public java.lang.Object[] $quarkus$createArray()
    {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }

}
