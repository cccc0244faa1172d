/*
 * Obtains the Vert.x tracing options from the OpenTelemetry InstrumentationRecorder and stores
 * them under "proxykey59". The call takes no arguments and reads no context key, so it needs no
 * earlier task's output. Later tasks reach the options only through that key.
 */
package io.quarkus.deployment.steps;

public class InstrumentationProcessor$vertxTracingOptions876655727 implements io.quarkus.runtime.StartupTask
{


    public InstrumentationProcessor$vertxTracingOptions876655727()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("InstrumentationProcessor.vertxTracingOptions");
                deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] methodContext) {
        context.putValue("proxykey59", (((io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder) (new io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder())).getVertxTracingOptions()));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[] {  };
    }

}
