/*
 * Completes the main HTTP router. It creates the graceful shutdown handler and mounts the
 * framework router under /q/ on the main router. It then builds a one-entry filter list and calls
 * finalizeRouter with the routers, the Vert.x supplier, the executor and the configuration read
 * from the StartupContext. The values from preinitializeRouter (proxykey84, proxykey85),
 * initializeRouter (proxykey96), the Vert.x core build (proxykey71) and ThreadPoolSetup
 * (proxykey69) must all be stored before this step runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter2040953008 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HttpBuildTimeConfig config = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig buildConf = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        ManagementInterfaceConfiguration managementConf = Config.ManagementInterfaceConfiguration;
        RuntimeValue<HttpConfiguration> httpConfigRuntimeValue = new RuntimeValue<>(httpConfiguration);
        RuntimeValue<ManagementInterfaceConfiguration> managementIntRuntimeValue = new RuntimeValue<>(managementConf);
        VertxHttpRecorder recorder = new VertxHttpRecorder(config, buildConf, httpConfigRuntimeValue,
                managementIntRuntimeValue);
        // The handler stored under proxykey397 is read back further down as the
        // GracefulShutdownFilter for finalizeRouter, so this put must stay ahead of that read.
        context.putValue("proxykey397", recorder.createGracefulShutdownHandler());
        Object routerSupplier = context.getValue("proxykey84");
        Object frameworkRouter = context.getValue("proxykey96");
        // Mounts the framework router from proxykey96 on the main router from proxykey84 under
        // /q/, so a framework route registered at /health answers at /q/health.
        recorder.mountFrameworkRouter((RuntimeValue) routerSupplier, (RuntimeValue) frameworkRouter, "/q/");
        // The capacity of 1 matches the single filter added below.
        List filters = new ArrayList<>(1);
        Filters.SimpleFilter filter = new Filters.SimpleFilter();
        // The filter is a normal one, not a failure handler, runs at priority 300, and takes its
        // handler from proxykey48.
        filter.setFailureHandler(false);
        filter.setHandler((Handler) context.getValue("proxykey48"));
        filter.setPriority(300);
        filters.add(filter);
        // This empty list passes no management interface filters on to finalizeRouter.
        List managementInterfaceFilters = new ArrayList<>();
        LiveReloadConfig liveReloadConfigBuilt = Config.LiveReloadConfig_2;
        Optional frameworkRouterOptional = Optional.empty();
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        Object beanContainer = context.getValue("proxykey386");
        Object routeSupplier = context.getValue("proxykey71");
        // proxykey84 and proxykey96 are read again here. Nothing puts to these keys in between, so
        // these reads give the same routers that mountFrameworkRouter received above.
        Object httpRouteRuntimeValue = context.getValue("proxykey84");
        Object mutinyRouter = context.getValue("proxykey85");
        Object frameworkRouterRt = context.getValue("proxykey96");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownHandler = context.getValue("proxykey397");
        Object executor = context.getValue("proxykey69");
        // The arguments are positional. The literals "/" and "/q/" sit between the framework
        // router value and the launch mode, and the null slots and the false flag are passed
        // unchanged. A change to the order of the recorder's parameters would shift these values
        // silently, because most of them are raw casts.
        recorder.finalizeRouter((BeanContainer) beanContainer, null, filters, managementInterfaceFilters,
                (Supplier) routeSupplier, liveReloadConfigBuilt, frameworkRouterOptional,
                (RuntimeValue) httpRouteRuntimeValue, (RuntimeValue) mutinyRouter,
                (RuntimeValue) frameworkRouterRt, null, "/", "/q/", launchMode, false, null,
                (GracefulShutdownFilter) shutdownHandler, shutdownConfig, (Executor) executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
