/*
 * Starts the HTTP server. It builds a recorder, reads the Vert.x supplier (proxykey71), the
 * shutdown context and the event loop supplier (proxykey46) from the StartupContext, and calls
 * startServer. The whole body runs inside a try block that catches every Throwable. Anything
 * thrown, checked exceptions included, leaves through rethrow unchanged and is not wrapped, so the
 * caller sees the server's own failure.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket189362710 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Throwable throwable;
        try {
            HttpBuildTimeConfig config = Config.HttpBuildTimeConfig;
            ManagementInterfaceBuildTimeConfig buildConf = Config.ManagementInterfaceBuildTimeConfig;
            HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
            ManagementInterfaceConfiguration managementConf = Config.ManagementInterfaceConfiguration;
            RuntimeValue<HttpConfiguration> httpConfigRuntimeValue = new RuntimeValue<>(httpConfiguration);
            RuntimeValue<ManagementInterfaceConfiguration> managementIntRuntimeValue = new RuntimeValue<>(managementConf);
            VertxHttpRecorder recorder = new VertxHttpRecorder(config, buildConf, httpConfigRuntimeValue,
                    managementIntRuntimeValue);
            // This empty list passes no management interface filters to startServer.
            List managementInterfaceFilters = new ArrayList<>();
            Object routesSupplier = context.getValue("proxykey71");
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            Object eventLoops = context.getValue("proxykey46");
            // The four boolean flags are fixed literals in fixed positions around the event loop
            // supplier and the filter list, so a change to startServer's parameter order would
            // shift them silently.
            recorder.startServer((Supplier) routesSupplier, (ShutdownContext) shutdownContext, launchMode, false, true,
                    (Supplier) eventLoops, managementInterfaceFilters, false, true);
            // Returning here on success keeps control from reaching the rethrow below.
            return;
        } catch (Throwable caught) {
            throwable = caught;
        }
        // rethrow always throws. Putting throw in front of the call lets the compiler treat this
        // path as ending, so the method needs no return statement after it.
        throw rethrow(throwable);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
