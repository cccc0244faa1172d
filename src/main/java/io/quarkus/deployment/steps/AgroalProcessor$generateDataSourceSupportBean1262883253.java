/*
 * Describes the application's data sources and stores a supplier for that description under
 * "proxykey27". One entry is recorded, named "<default>", with database kind "postgresql", driver
 * class "org.postgresql.Driver", an empty Optional and the flag true. The map is wrapped together
 * with the two flags false and true in a DataSourceSupport, which is handed to the recorder.
 */
package io.quarkus.deployment.steps;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements io.quarkus.runtime.StartupTask
{


    public AgroalProcessor$generateDataSourceSupportBean1262883253()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
                deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] methodContext) {
        io.quarkus.agroal.runtime.AgroalRecorder agroalRecorder = new io.quarkus.agroal.runtime.AgroalRecorder();
        // The map key repeats each entry's own name, so a lookup by "<default>" finds this entry.
        // Putting a second entry under the same key would replace the first.
        java.util.Map<java.lang.String, io.quarkus.agroal.runtime.DataSourceSupport.Entry> dataSources = new java.util.HashMap<java.lang.String, io.quarkus.agroal.runtime.DataSourceSupport.Entry>();
        dataSources.put("<default>", new io.quarkus.agroal.runtime.DataSourceSupport.Entry("<default>", "postgresql", java.util.Optional.empty(), "org.postgresql.Driver", true));
        context.putValue("proxykey27", (agroalRecorder.dataSourceSupportSupplier(new io.quarkus.agroal.runtime.DataSourceSupport(false, true, ((java.util.Map) dataSources)))));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[] {  };
    }

}
