/*
 * Configures the Micrometer registries from the runtime MicrometerConfig and stores nothing back
 * in the context. configureRegistries receives a new, empty HashSet and the shutdown context held
 * under "io.quarkus.runtime.ShutdownContext". That shutdown context must therefore be present
 * before this task runs.
 */
package io.quarkus.deployment.steps;

public class MicrometerProcessor$configureRegistry477897979 implements io.quarkus.runtime.StartupTask
{


    public MicrometerProcessor$configureRegistry477897979()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MicrometerProcessor.configureRegistry");
                deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] methodContext) {
        ((io.quarkus.micrometer.runtime.MicrometerRecorder) (new io.quarkus.micrometer.runtime.MicrometerRecorder())).configureRegistries(io.quarkus.runtime.generated.Config.MicrometerConfig, ((java.util.Set) new java.util.HashSet<>()), ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[] {  };
    }

}
