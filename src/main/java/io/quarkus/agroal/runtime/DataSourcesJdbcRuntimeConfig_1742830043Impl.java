/*
 * Holds runtime JDBC settings: one "jdbc" group for the unnamed data source plus a map of named
 * data sources, filled through a SmallRye ConfigMappingContext. The constructor extends the shared
 * path builder twice from the same saved length, once with the "jdbc" segment and once with ".*",
 * restoring it after each so the segments never stack. Both values are registered as enclosed
 * fields, but fillInOptionals takes back only the map.
 */
package io.quarkus.agroal.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.Map;

public class DataSourcesJdbcRuntimeConfig_1742830043Impl implements ConfigMappingObject, DataSourcesJdbcRuntimeConfig {

    private DataSourceJdbcRuntimeConfig jdbc;
    private Map namedDataSources;

    
    public DataSourcesJdbcRuntimeConfig_1742830043Impl() {
    }

    
    public DataSourcesJdbcRuntimeConfig_1742830043Impl(final ConfigMappingContext mc) {
        final StringBuilder sb = mc.getStringBuilder();
        int len = sb.length();
        // The dot is skipped at the root so an empty path yields "jdbc" rather than ".jdbc".
        if (sb.length() != 0) {
            sb.append('.');
        }
        // The segment passes through the mapping's naming strategy before it is appended.
        sb.append(mc.applyNamingStrategy("jdbc"));
        jdbc = mc.constructGroup(DataSourceJdbcRuntimeConfig.class);
        mc.registerEnclosedField(DataSourcesJdbcRuntimeConfig.class, "jdbc", this, jdbc);
        // Trimming back before adding ".*" keeps "jdbc" out of the map path, so with
        // "quarkus.datasource" the paths are "quarkus.datasource.jdbc" and "quarkus.datasource.*".
        sb.setLength(len);
        sb.append('.');
        sb.append('*');

        final Map map = ConfigMappingContext.createMapWithDefault(mc.constructGroup(DataSourcesJdbcRuntimeConfig.DataSourceJdbcOuterNamedRuntimeConfig.class));
        // Restores the caller's path, which the enclosing construction goes on appending to.
        sb.setLength(len);
        namedDataSources = map;
        mc.registerEnclosedField(DataSourcesJdbcRuntimeConfig.class, "namedDataSources", this, namedDataSources);
    }

    
    /**
     * Only the map is taken back from the enclosed-field record; jdbc keeps the group built in the
     * constructor.
     */
    public void fillInOptionals(final ConfigMappingContext mc) {
        mc.getStringBuilder();
        final Map field = (Map) mc.getEnclosedField(DataSourcesJdbcRuntimeConfig.class, "namedDataSources", this);
        if (field != null) {
            namedDataSources = field;
        }
    }

    public DataSourceJdbcRuntimeConfig jdbc() {
        return jdbc;
    }

    public Map namedDataSources() {
        return namedDataSources;
    }
}
