/*
 * Enables HTTP metrics through MicrometerRecorder.configureHttpMetrics and stores the result under
 * "proxykey52". The call receives two true flags together with the HTTP server, HTTP client and
 * Vert.x config instances. Those configs are static fields of the Config class, read when this
 * task runs, and none of them comes from the startup context.
 */
package io.quarkus.deployment.steps;

public class HttpBinderProcessor$enableHttpBinders493870921 implements io.quarkus.runtime.StartupTask
{


    public HttpBinderProcessor$enableHttpBinders493870921()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HttpBinderProcessor.enableHttpBinders");
                deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] methodContext) {
        context.putValue("proxykey52", (((io.quarkus.micrometer.runtime.MicrometerRecorder) (new io.quarkus.micrometer.runtime.MicrometerRecorder())).configureHttpMetrics(true, true, io.quarkus.runtime.generated.Config.HttpServerConfig, io.quarkus.runtime.generated.Config.HttpClientConfig, io.quarkus.runtime.generated.Config.VertxConfig)));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[] {  };
    }

}
