/*
 * Holds build-time JDBC settings as a map from data source name to a settings group, filled
 * through a SmallRye ConfigMappingContext. The context constructor builds the map under the
 * property path held in the context's shared StringBuilder, then records it as an enclosed field.
 * fillInOptionals later takes the map back from that record when one is stored.
 */
package io.quarkus.agroal.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.Map;

public class DataSourcesJdbcBuildTimeConfig_985358424Impl implements ConfigMappingObject, DataSourcesJdbcBuildTimeConfig {

    private Map dataSources;

    
    public DataSourcesJdbcBuildTimeConfig_985358424Impl() {
    }

    
    public DataSourcesJdbcBuildTimeConfig_985358424Impl(final ConfigMappingContext mc) {
        final StringBuilder sb = mc.getStringBuilder();
        // Appending ".*" keys the constructed group per data source name; restoring the saved
        // length afterwards returns the shared builder to the caller's path, so with
        // "quarkus.datasource" the values resolve under "quarkus.datasource.*".
        int len = sb.length();
        sb.append('.');
        sb.append('*');

        // The single constructed group is wrapped as the map's default value.
        final Map map = ConfigMappingContext.createMapWithDefault(mc.constructGroup(DataSourcesJdbcBuildTimeConfig.DataSourceJdbcOuterNamedBuildTimeConfig.class));
        sb.setLength(len);
        dataSources = map;
        mc.registerEnclosedField(DataSourcesJdbcBuildTimeConfig.class, "dataSources", this, dataSources);
    }

    
    /**
     * Reads back the value registered under the same interface and field name; a null lookup keeps
     * the current map.
     */
    public void fillInOptionals(final ConfigMappingContext mc) {
        mc.getStringBuilder();
        final Map field = (Map) mc.getEnclosedField(DataSourcesJdbcBuildTimeConfig.class, "dataSources", this);
        if (field != null) {
            dataSources = field;
        }
    }

    public Map dataSources() {
        return dataSources;
    }
}
