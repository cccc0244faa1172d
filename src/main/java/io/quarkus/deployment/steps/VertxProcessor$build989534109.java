/*
 * Startup step that configures Vert.x through the recorder, starts it, and stores the result in
 * the startup context. deploy sets the step name, then calls deploy_0 with an empty results array.
 * deploy_0 reads a supplier stored under "proxykey71" and the shutdown context. It passes them to
 * configureVertx with two new empty maps and NORMAL launch mode, then stores what forceStart
 * returns under "proxykey347".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

public class VertxProcessor$build989534109 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] results) {
        VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder = new VertxEventBusConsumerRecorder();
        java.util.Map map = new java.util.HashMap();
        java.util.Map map2 = new java.util.HashMap();
        Object proxy1 = context.getValue("proxykey71");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object proxy2 = context.getValue("io.quarkus.runtime.ShutdownContext");
        vertxEventBusConsumerRecorder.configureVertx((java.util.function.Supplier) proxy1, (java.util.Map) map, (LaunchMode) launchMode,
                (io.quarkus.runtime.ShutdownContext) proxy2, (java.util.Map) map2);
        // Configuration is applied first; forceStart then reads the same supplier again from the
        // context.
        Object vertx = vertxEventBusConsumerRecorder.forceStart((java.util.function.Supplier) context.getValue("proxykey71"));
        // Later getValue calls with this key read the started instance.
        context.putValue("proxykey347", vertx);

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
