/*
 * Builds the function that creates the OpenTelemetry bean. deploy_0 reads the OTelRuntimeConfig
 * mapping under the "quarkus.otel" prefix, passes it to the recorder, and stores the returned
 * Function under "proxykey55". SyntheticBeansProcessor initRuntime later maps that Function as the
 * OpenTelemetry bean supplier.
 */
package io.quarkus.deployment.steps;

public class OpenTelemetryProcessor$openTelemetryBean1968178393 implements io.quarkus.runtime.StartupTask
{
    public OpenTelemetryProcessor$openTelemetryBean1968178393()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context)
    {
        context.setCurrentBuildStepName("OpenTelemetryProcessor.openTelemetryBean");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus$$parameters)
    {

        io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder openTelemetryRecorder = new io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder();
        // The global Config is cast to SmallRyeConfig to reach getConfigMapping; a Config of any
        // other type throws ClassCastException here.
        io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig oTelRuntimeConfig = ((io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig) ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig.class,"quarkus.otel"));
        java.util.function.Function supplier = openTelemetryRecorder.opentelemetryBean(((io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig) (oTelRuntimeConfig)));
        // Despite the variable name, the value stored here is a Function, not a Supplier.
        context.putValue("proxykey55", (java.lang.Object) supplier);

    }

    public java.lang.Object[] $quarkus$createArray()
    {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }

}
