/*
 * Produces the data-source health-check support object and stores it under "proxykey35". The value
 * comes from DataSourcesHealthSupportRecorder.configureDataSourcesHealthSupport, given the
 * build-time data-source mapping.
 */
package io.quarkus.deployment.steps;

public class DataSourcesExcludedFromHealthChecksProcessor$produceBean674002890 implements io.quarkus.runtime.StartupTask
{


    public DataSourcesExcludedFromHealthChecksProcessor$produceBean674002890()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
                deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] methodContext) {
        // This binds prefix "quarkus.datasource" to DataSourcesBuildTimeConfig, while the Agroal
        // data-source task binds the same prefix to DataSourcesRuntimeConfig. The same properties
        // are therefore seen through two different interfaces.
        context.putValue("proxykey35", (((io.quarkus.datasource.runtime.DataSourcesHealthSupportRecorder) (new io.quarkus.datasource.runtime.DataSourcesHealthSupportRecorder())).configureDataSourcesHealthSupport(((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig.class, "quarkus.datasource"))));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[] {  };
    }

}
