package io.quarkus.deployment.steps;

/**
 * Starts the bean container and then the bean-container wrapper, passing each result through the
 * startup context. initContainer takes the shutdown context and the RuntimeValue under
 * "proxykey61", and its container is stored under "proxykey384". The very next step reads that key
 * back, so the two calls must stay in this order. Any Throwable goes through rethrow and leaves
 * unchanged.
 */
public class ArcProcessor$generateResources844392269 implements io.quarkus.runtime.StartupTask
{


    public ArcProcessor$generateResources844392269()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
                deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] methodContext) {
        try {
            io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
            context.putValue("proxykey384", (arcRecorder.initContainer(((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey61")), false)));
            // The list holds exactly one listener, the value stored under "proxykey345", which is
            // why its initial capacity is 1.
            java.util.List listeners = new java.util.ArrayList<>(1);
            listeners.add(context.getValue("proxykey345"));
            context.putValue("proxykey386", (arcRecorder.initBeanContainer(((io.quarkus.arc.ArcContainer) context.getValue("proxykey384")), listeners)));
        } catch ( java.lang.Throwable $$realException) {
              throw rethrow( $$realException);
        }
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[] {  };
    }



    /**
     * T is inferred at the call site and the cast is unchecked, so the original Throwable, checked
     * or not, propagates without being wrapped. The RuntimeException return type lets callers
     * write "throw rethrow(e)" so Java's flow analysis sees that the branch ends there.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow( java.lang.Throwable $$realException) throws T {
        throw (T) $$realException;
    }



}
