/*
 * Registers static-init supplier beans with ArC. deploy_0 wraps three stored values with
 * createFunction ("proxykey35", "proxykey27", and the MongoClientSupport supplier under
 * "proxykey92") and stores each Function under "proxykey371" to "proxykey373". It then reads those
 * keys back into a map keyed by bean identifier and passes the map to initStaticSupplierBeans.
 * MongoClientProcessor build must run first, because it supplies "proxykey92".
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask
{
    public SyntheticBeansProcessor$initStatic1190120725()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context)
    {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus$$parameters)
    {

        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        java.lang.Object runtimeValue = ((java.lang.Object) context.getValue("proxykey35"));
        // "proxykey35" is cast to RuntimeValue while the other two are cast to Supplier, so two
        // different createFunction overloads are used.
        java.util.function.Function healthSupportCreator=  arcRecorder.createFunction(((io.quarkus.runtime.RuntimeValue) runtimeValue));
        context.putValue("proxykey371", (java.lang.Object) healthSupportCreator);
        java.lang.Object runtimeValue1 = ((java.lang.Object) context.getValue("proxykey27"));
        java.util.function.Function dataSourceSupportCreator=  arcRecorder.createFunction(((java.util.function.Supplier) runtimeValue1));
        context.putValue("proxykey372", (java.lang.Object) dataSourceSupportCreator);
        // This is the supplier MongoClientProcessor build assembles from an empty codec list and
        // the Micrometer pool listener.
        java.lang.Object runtimeValue2 = ((java.lang.Object) context.getValue("proxykey92"));
        java.util.function.Function mongoClientSupportCreator=  arcRecorder.createFunction(((java.util.function.Supplier) runtimeValue2));
        context.putValue("proxykey373", (java.lang.Object) mongoClientSupportCreator);
        // Values are put into a HashMap, so the map's iteration order need not match the order of
        // the put calls below.
        java.util.HashMap runtimeSuppliers = new java.util.HashMap();
        java.lang.Object MongoClientSupport = (((java.lang.Object) context.getValue("proxykey373")));
        ((java.util.Map) runtimeSuppliers).put("io_quarkus_mongodb_runtime_MongoClientSupport_fd4cc49417d49533edf4c6356ca483265120af22", (java.lang.Object) MongoClientSupport);
        java.lang.Object DataSourcesHealthSupport = (((java.lang.Object) context.getValue("proxykey371")));
        ((java.util.Map) runtimeSuppliers).put("io_quarkus_datasource_runtime_DataSourcesHealthSupport_a462db23b1edc54f64563b812c89553f5d899a82", (java.lang.Object) DataSourcesHealthSupport);
        java.lang.Object DataSourceSupport = (((java.lang.Object) context.getValue("proxykey372")));
        ((java.util.Map) runtimeSuppliers).put("io_quarkus_agroal_runtime_DataSourceSupport_3b730978c4e0d14dd46ee3d7e359d0eb99628b33", (java.lang.Object) DataSourceSupport);
        // All three creators are in the map before this single registration call.
        arcRecorder.initStaticSupplierBeans((((java.util.Map) (runtimeSuppliers))));

    }

    public java.lang.Object[] $quarkus$createArray()
    {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }

}
