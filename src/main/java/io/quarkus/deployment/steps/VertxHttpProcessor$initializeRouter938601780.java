/*
 * Creates the framework router from the Vert.x supplier under proxykey71 and stores it under
 * proxykey96. It then registers eight routes on that router with the BLOCKING handler type. Seven
 * are health endpoints, each served by a new SmallRye Health handler, and /metrics uses the
 * handler stored under proxykey44. finalizeRouter later mounts this router under /q/, so every
 * path here is served with that prefix.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter938601780 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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
        // The router is stored before any route is added, because every addRoute call below
        // fetches it back from proxykey96. This put must therefore stay first.
        context.putValue("proxykey96", recorder.initializeRouter((Supplier) context.getValue("proxykey71")));
        // Each registration follows the same pattern: a BasicRoute with a path serves as the route
        // Function, a handler instance is created, and HandlerType.valueOf is called. valueOf
        // throws IllegalArgumentException for a name that is not an enum constant.
        BasicRoute route = new BasicRoute();
        route.setPath("/health");
        SmallRyeHealthHandler handler = new SmallRyeHealthHandler();
        Object runtimeValue = context.getValue("proxykey96");
        HandlerType handlerType = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) runtimeValue, (Function) route, (Handler) handler, handlerType);
        BasicRoute route1 = new BasicRoute();
        route1.setPath("/health/live");
        SmallRyeLivenessHandler handler1 = new SmallRyeLivenessHandler();
        Object runtimeValue1 = context.getValue("proxykey96");
        HandlerType handlerType1 = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) runtimeValue1, (Function) route1, (Handler) handler1, handlerType1);
        BasicRoute route2 = new BasicRoute();
        route2.setPath("/health/ready");
        SmallRyeReadinessHandler handler2 = new SmallRyeReadinessHandler();
        Object runtimeValue2 = context.getValue("proxykey96");
        HandlerType handlerType2 = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) runtimeValue2, (Function) route2, (Handler) handler2, handlerType2);
        BasicRoute route3 = new BasicRoute();
        route3.setPath("/health/group");
        SmallRyeHealthGroupHandler handler3 = new SmallRyeHealthGroupHandler();
        Object runtimeValue3 = context.getValue("proxykey96");
        HandlerType handlerType3 = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) runtimeValue3, (Function) route3, (Handler) handler3, handlerType3);
        BasicRoute route4 = new BasicRoute();
        route4.setPath("/health/group/*");
        SmallRyeIndividualHealthGroupHandler handler4 = new SmallRyeIndividualHealthGroupHandler();
        Object runtimeValue4 = context.getValue("proxykey96");
        HandlerType handlerType4 = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) runtimeValue4, (Function) route4, (Handler) handler4, handlerType4);
        BasicRoute route5 = new BasicRoute();
        route5.setPath("/health/well");
        SmallRyeWellnessHandler handler5 = new SmallRyeWellnessHandler();
        Object runtimeValue5 = context.getValue("proxykey96");
        HandlerType handlerType5 = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) runtimeValue5, (Function) route5, (Handler) handler5, handlerType5);
        BasicRoute route6 = new BasicRoute();
        route6.setPath("/health/started");
        SmallRyeStartupHandler handler6 = new SmallRyeStartupHandler();
        Object runtimeValue6 = context.getValue("proxykey96");
        HandlerType handlerType6 = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) runtimeValue6, (Function) route6, (Handler) handler6, handlerType6);
        // /metrics is the only route whose handler comes from the context (proxykey44) instead of
        // being created here. After mounting, it is reached at /q/metrics.
        BasicRoute route7 = new BasicRoute();
        route7.setPath("/metrics");
        recorder.addRoute((RuntimeValue) context.getValue("proxykey96"), (Function) route7,
                (Handler) context.getValue("proxykey44"), HandlerType.valueOf("BLOCKING"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
