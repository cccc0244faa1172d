/*
 * Sets up HTTP basic authentication. An HttpSecurityRecorder is built from the runtime HTTP
 * configuration, wrapped in a RuntimeValue, and the build-time HTTP config. setupBasicAuth is then
 * called on it with the build-time config again, and its result is stored under "proxykey50".
 */
package io.quarkus.deployment.steps;

public class HttpSecurityProcessor$initBasicAuth1852400379 implements io.quarkus.runtime.StartupTask
{


    public HttpSecurityProcessor$initBasicAuth1852400379()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
                deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] methodContext) {
        io.quarkus.vertx.http.runtime.HttpConfiguration config_httpConfiguration2 = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig config_httpBuildTimeConfig3 = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
                // Only the runtime configuration is wrapped, because the constructor takes it as a
                // RuntimeValue and takes the build-time config as a plain object. The two
                // arguments therefore cannot be swapped.
                io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> config_httpConfiguration1 = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(config_httpConfiguration2);
        context.putValue("proxykey50", ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) (new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder((io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>) config_httpConfiguration1, config_httpBuildTimeConfig3))).setupBasicAuth(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[] {  };
    }

}
