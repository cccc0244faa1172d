/*
 * Creates the root Micrometer registry from MicrometerConfig and the two path strings "/q/" and
 * "/", and stores it under "proxykey394". The call reads no context key, so it depends on no
 * earlier task's output. Tasks that need the registry must fetch it by that key.
 */
package io.quarkus.deployment.steps;

public class MicrometerProcessor$createRootRegistry503598279 implements io.quarkus.runtime.StartupTask
{


    public MicrometerProcessor$createRootRegistry503598279()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MicrometerProcessor.createRootRegistry");
                deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] methodContext) {
        context.putValue("proxykey394", (((io.quarkus.micrometer.runtime.MicrometerRecorder) (new io.quarkus.micrometer.runtime.MicrometerRecorder())).createRootRegistry(io.quarkus.runtime.generated.Config.MicrometerConfig, "/q/", "/")));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[] {  };
    }

}
