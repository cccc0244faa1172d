/*
 * Registers shutdown listeners. deploy_0 builds a ShutdownRecorder from ShutdownConfig, then gives
 * it a list of three listeners: a new ShutdownReadinessListener, followed by the objects stored
 * under "proxykey90" and "proxykey397".
 */
package io.quarkus.deployment.steps;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements io.quarkus.runtime.StartupTask
{
    public ShutdownListenerBuildStep$setupShutdown1209845420()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context)
    {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus$$parameters)
    {

        io.quarkus.runtime.shutdown.ShutdownConfig shutdown = ((io.quarkus.runtime.shutdown.ShutdownConfig) io.quarkus.runtime.generated.Config.ShutdownConfig);
        io.quarkus.runtime.shutdown.ShutdownRecorder shutdownRecorder = new io.quarkus.runtime.shutdown.ShutdownRecorder((((io.quarkus.runtime.shutdown.ShutdownConfig) (shutdown))));
        // The capacity of 3 matches the three add calls below. setListeners receives them in this
        // order: readiness first, then "proxykey90", then "proxykey397".
        java.util.ArrayList listener = new java.util.ArrayList(3);
        io.quarkus.smallrye.health.runtime.ShutdownReadinessListener readinessListener= new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener();
        ((java.util.Collection) listener).add(readinessListener);
        // The two context values are added as plain Objects with no cast, so this method does no
        // type check on them.
        java.lang.Object listenerKey = (((java.lang.Object) context.getValue("proxykey90")));
        ((java.util.Collection) listener).add(listenerKey);
        java.lang.Object listenerKey1 = (((java.lang.Object) context.getValue("proxykey397")));
        ((java.util.Collection) listener).add(listenerKey1);
        shutdownRecorder.setListeners((((java.util.List) (listener))));

    }

    public java.lang.Object[] $quarkus$createArray()
    {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }

}
