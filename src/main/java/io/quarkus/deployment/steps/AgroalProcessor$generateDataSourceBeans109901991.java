/*
 * Builds a supplier for the "<default>" data source and publishes it in the startup context under
 * "proxykey94", where later tasks fetch it by that key. deploy records the step name and then runs
 * deploy_0 with a new empty array.
 */
package io.quarkus.deployment.steps;

public class AgroalProcessor$generateDataSourceBeans109901991 implements io.quarkus.runtime.StartupTask
{


    public AgroalProcessor$generateDataSourceBeans109901991()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
                deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] methodContext) {
        // The runtime data-source mapping for prefix "quarkus.datasource" is read only when this
        // task runs. The cast to SmallRyeConfig is what makes getConfigMapping reachable, so any
        // other Config implementation would fail here with a ClassCastException.
        context.putValue("proxykey94", (((io.quarkus.agroal.runtime.AgroalRecorder) (new io.quarkus.agroal.runtime.AgroalRecorder())).agroalDataSourceSupplier("<default>", (((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.datasource.runtime.DataSourcesRuntimeConfig.class, "quarkus.datasource")))));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[] {  };
    }

}
