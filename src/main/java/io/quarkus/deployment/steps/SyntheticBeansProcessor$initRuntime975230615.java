/*
 * Registers runtime supplier beans with ArC. deploy_0 wraps values published by earlier tasks with
 * ArcRecorder.createFunction, including the Vert.x supplier, executors, event loops, routers and
 * the DynamoDB client builder, and stores each resulting Function under its own new key. It then
 * reads those keys back, together with "proxykey94", "proxykey55" and "proxykey78", to fill a map
 * from bean identifier to creator. Finally it passes that map to initRuntimeSupplierBeans. Every
 * task that stores a key read here must run first.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask
{
    public SyntheticBeansProcessor$initRuntime975230615()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context)
    {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus$$parameters)
    {

        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        // The raw command-line arguments are stored under a full descriptive key rather than a
        // "proxykey" name, and are cast to Supplier.
        java.lang.Object rawCommandLineArgs = ((java.lang.Object) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        java.util.function.Function commandLineArgsCreator=  arcRecorder.createFunction(((java.util.function.Supplier) rawCommandLineArgs));
        context.putValue("proxykey366", (java.lang.Object) commandLineArgsCreator);
        // Each source value is cast to Supplier or RuntimeValue to match what was stored, so the
        // matching createFunction overload is chosen for each.
        java.lang.Object runtimeValue = ((java.lang.Object) context.getValue("proxykey50"));
        java.util.function.Function basicAuthCreator=  arcRecorder.createFunction(((java.util.function.Supplier) runtimeValue));
        context.putValue("proxykey367", (java.lang.Object) basicAuthCreator);
        java.lang.Object runtimeValue1 = ((java.lang.Object) context.getValue("proxykey52"));
        java.util.function.Function httpBinderCreator=  arcRecorder.createFunction(((io.quarkus.runtime.RuntimeValue) runtimeValue1));
        context.putValue("proxykey368", (java.lang.Object) httpBinderCreator);
        java.lang.Object runtimeValue2 = ((java.lang.Object) context.getValue("proxykey71"));
        java.util.function.Function vertxCreator=  arcRecorder.createFunction(((java.util.function.Supplier) runtimeValue2));
        context.putValue("proxykey369", (java.lang.Object) vertxCreator);
        // This is the same "proxykey69" executor that the Mutiny and context-propagation tasks
        // read.
        java.lang.Object runtimeValue3 = ((java.lang.Object) context.getValue("proxykey69"));
        // runtimeValue3 is passed without a cast, so Java picks the overload that accepts its
        // declared type, Object.
        java.util.function.Function schedulerCreator=  arcRecorder.createFunction(runtimeValue3);
        context.putValue("proxykey374", (java.lang.Object) schedulerCreator);
        java.lang.Object runtimeValue4 = ((java.lang.Object) context.getValue("proxykey73"));
        // "proxykey73" and "proxykey72" become two separate functions, which later fill two
        // EventLoopGroup map entries under distinct keys.
        java.util.function.Function eventLoopCreator=  arcRecorder.createFunction(((java.util.function.Supplier) runtimeValue4));
        context.putValue("proxykey375", (java.lang.Object) eventLoopCreator);
        java.lang.Object runtimeValue5 = ((java.lang.Object) context.getValue("proxykey72"));
        java.util.function.Function eventLoopCreator1=  arcRecorder.createFunction(((java.util.function.Supplier) runtimeValue5));
        context.putValue("proxykey376", (java.lang.Object) eventLoopCreator1);
        // "proxykey75" holds the managed-executor supplier stored by
        // SmallRyeContextPropagationProcessor build.
        java.lang.Object runtimeValue6 = ((java.lang.Object) context.getValue("proxykey75"));
        java.util.function.Function managedExecutorCreator=  arcRecorder.createFunction(((java.util.function.Supplier) runtimeValue6));
        context.putValue("proxykey377", (java.lang.Object) managedExecutorCreator);
        java.lang.Object runtimeValue7 = ((java.lang.Object) context.getValue("proxykey84"));
        java.util.function.Function routerCreator=  arcRecorder.createFunction(((io.quarkus.runtime.RuntimeValue) runtimeValue7));
        context.putValue("proxykey378", (java.lang.Object) routerCreator);
        java.lang.Object runtimeValue8 = ((java.lang.Object) context.getValue("proxykey85"));
        java.util.function.Function mutinyRouterCreator=  arcRecorder.createFunction(((io.quarkus.runtime.RuntimeValue) runtimeValue8));
        context.putValue("proxykey379", (java.lang.Object) mutinyRouterCreator);
        java.lang.Object runtimeValue9 = ((java.lang.Object) context.getValue("proxykey364"));
        java.util.function.Function dynamoDbCreator=  arcRecorder.createFunction(((io.quarkus.runtime.RuntimeValue) runtimeValue9));
        context.putValue("proxykey380", (java.lang.Object) dynamoDbCreator);
        // Each map value is read back from the context rather than taken from the local variable,
        // so the entry is whatever is stored under that key at this point. A repeated map key
        // would overwrite the earlier entry.
        java.util.HashMap runtimeSuppliers = new java.util.HashMap();
        java.lang.Object java_lang_Object_Supplier = (((java.lang.Object) context.getValue("proxykey368")));
        ((java.util.Map) runtimeSuppliers).put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_ed52a13ec8122ca194e382508d73ec7220bb7732", (java.lang.Object) java_lang_Object_Supplier);
        java.lang.Object java_lang_Object_Supplier1 = (((java.lang.Object) context.getValue("proxykey375")));
        ((java.util.Map) runtimeSuppliers).put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", (java.lang.Object) java_lang_Object_Supplier1);
        java.lang.Object java_lang_Object_Supplier2 = (((java.lang.Object) context.getValue("proxykey366")));
        ((java.util.Map) runtimeSuppliers).put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", (java.lang.Object) java_lang_Object_Supplier2);
        java.lang.Object http_Router = (((java.lang.Object) context.getValue("proxykey378")));
        ((java.util.Map) runtimeSuppliers).put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", (java.lang.Object) http_Router);
        // "proxykey94" is not wrapped in this method; it goes into the map exactly as another task
        // stored it.
        java.lang.Object AgroalDataSource = (((java.lang.Object) context.getValue("proxykey94")));
        ((java.util.Map) runtimeSuppliers).put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", (java.lang.Object) AgroalDataSource);
        // This entry uses the Function stored by OpenTelemetryProcessor openTelemetryBean. The
        // LateBoundBatchSpanProcessor entry below uses the one from OtlpExporterProcessor
        // createBatchSpanProcessor.
        java.lang.Object OpenTelemetry = (((java.lang.Object) context.getValue("proxykey55")));
        ((java.util.Map) runtimeSuppliers).put("io_opentelemetry_api_OpenTelemetry_4087e2c748253198bc7b05f31387f3f4492f0131", (java.lang.Object) OpenTelemetry);
        java.lang.Object BasicAuthenticationMechanism = (((java.lang.Object) context.getValue("proxykey367")));
        ((java.util.Map) runtimeSuppliers).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", (java.lang.Object) BasicAuthenticationMechanism);
        java.lang.Object SmallRyeManagedExecutor = (((java.lang.Object) context.getValue("proxykey377")));
        ((java.util.Map) runtimeSuppliers).put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", (java.lang.Object) SmallRyeManagedExecutor);
        java.lang.Object java_lang_Object_Supplier4 = (((java.lang.Object) context.getValue("proxykey376")));
        ((java.util.Map) runtimeSuppliers).put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", (java.lang.Object) java_lang_Object_Supplier4);
        java.lang.Object java_lang_Object_Supplier5 = (((java.lang.Object) context.getValue("proxykey374")));
        ((java.util.Map) runtimeSuppliers).put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", (java.lang.Object) java_lang_Object_Supplier5);
        java.lang.Object DynamoDbClientBuilder = (((java.lang.Object) context.getValue("proxykey380")));
        ((java.util.Map) runtimeSuppliers).put("software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_cc25aebd38f1eec2070a0c4d0fe7684938fc6156", (java.lang.Object) DynamoDbClientBuilder);
        java.lang.Object LateBoundBatchSpanProcessor = (((java.lang.Object) context.getValue("proxykey78")));
        ((java.util.Map) runtimeSuppliers).put("io_quarkus_opentelemetry_runtime_exporter_otlp_LateBoundBatchSpanProcessor_500816be1bbc973cab692d363c89fc1aa12a6718", (java.lang.Object) LateBoundBatchSpanProcessor);
        java.lang.Object Router = (((java.lang.Object) context.getValue("proxykey379")));
        ((java.util.Map) runtimeSuppliers).put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", (java.lang.Object) Router);
        java.lang.Object Vertx = (((java.lang.Object) context.getValue("proxykey369")));
        ((java.util.Map) runtimeSuppliers).put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", (java.lang.Object) Vertx);
        // The map is filled completely before this one call, so every runtime supplier bean is
        // registered together.
        arcRecorder.initRuntimeSupplierBeans((((java.util.Map) (runtimeSuppliers))));

    }

    public java.lang.Object[] $quarkus$createArray()
    {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }

}
