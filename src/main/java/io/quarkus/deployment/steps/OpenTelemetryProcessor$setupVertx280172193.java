/*
 * Installs the OpenTelemetry Vert.x tracer: deploy_0 reads the bean container stored under
 * "proxykey386" and passes it to setupVertxTracer.
 */
package io.quarkus.deployment.steps;

public class OpenTelemetryProcessor$setupVertx280172193 implements io.quarkus.runtime.StartupTask
{
    public OpenTelemetryProcessor$setupVertx280172193()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context)
    {
        context.setCurrentBuildStepName("OpenTelemetryProcessor.setupVertx");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus$$parameters)
    {

        io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder instrumentationRecorder = new io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder();
        // The task that stores "proxykey386" must run first, and the stored value must be a
        // BeanContainer, or the cast below fails.
        java.lang.Object beanContainer = ((java.lang.Object) context.getValue("proxykey386"));
        instrumentationRecorder.setupVertxTracer(((io.quarkus.arc.runtime.BeanContainer) beanContainer));

    }

    public java.lang.Object[] $quarkus$createArray()
    {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }

}
