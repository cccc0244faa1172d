/*
 * Registers the health-check response provider: deploy_0 loads io.smallrye.health.ResponseProvider
 * through the current thread's context class loader and passes that Class to the recorder.
 */
package io.quarkus.deployment.steps;

public class SmallRyeHealthProcessor$build836594232 implements io.quarkus.runtime.StartupTask
{
    public SmallRyeHealthProcessor$build836594232()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context)
    {
        context.setCurrentBuildStepName("SmallRyeHealthProcessor.build");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus$$parameters)
    {

        io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder smallRyeHealthRecorder = new io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder();
        try
        {
            // With initialize set to true, Class.forName runs the class's static initializers. A
            // missing class raises the checked ClassNotFoundException, which is why the call is
            // inside this try.
            smallRyeHealthRecorder.registerHealthCheckResponseProvider(((java.lang.Class) java.lang.Class.forName("io.smallrye.health.ResponseProvider", true, java.lang.Thread.currentThread().getContextClassLoader())));
        }
        catch (java.lang.Throwable undeclared)
        {
            // The call never returns normally; the RuntimeException return type only lets it
            // follow the throw keyword.
            throw rethrow$(undeclared);
        }

    }

    public java.lang.Object[] $quarkus$createArray()
    {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }

    // Rethrows any throwable unchanged without having to declare checked exceptions.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow$(java.lang.Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable passes through
        // unchanged, checked or not.
        throw (T) thrown;
    }

}
