/*
 * Binds the runtime settings of all datasources as a map from name to a per-datasource group. The
 * constructor builds one group under a wildcard segment and wraps it as the map's default, and
 * fillInOptionals later swaps in the map stored for this object in the mapping context.
 */
package io.quarkus.datasource.runtime;

public class DataSourcesRuntimeConfig_58617783Impl implements io.smallrye.config.ConfigMappingObject, io.quarkus.datasource.runtime.DataSourcesRuntimeConfig {
    
    public DataSourcesRuntimeConfig_58617783Impl() {}
    public DataSourcesRuntimeConfig_58617783Impl(final io.smallrye.config.ConfigMappingContext mappingContext) {
        StringBuilder sb = mappingContext.getStringBuilder();
        int length0 = sb.length();
        // No dot is added first, so with prefix "p" the group is built under "p.*".
        sb.append(".*");
        // The group built under the wildcard becomes the default value of the map.
        dataSources = io.smallrye.config.ConfigMappingContext.createMapWithDefault(mappingContext.<io.quarkus.datasource.runtime.DataSourceRuntimeConfig>constructGroup(io.quarkus.datasource.runtime.DataSourceRuntimeConfig.class));
        sb.setLength(length0);
        // Registered after the builder is reset, so fillInOptionals can fetch this field back.
        mappingContext.registerEnclosedField(io.quarkus.datasource.runtime.DataSourcesRuntimeConfig.class, "dataSources", this, dataSources);
    }
    public void fillInOptionals(final io.smallrye.config.ConfigMappingContext mappingContext) {
        mappingContext.getStringBuilder();
        // If the context holds a map for this field, it replaces the one set in the constructor;
        // if not, that one stays.
        java.lang.Object dataSources1 = mappingContext.getEnclosedField(io.quarkus.datasource.runtime.DataSourcesRuntimeConfig.class, "dataSources", this);
        if (dataSources1 != null) {
            dataSources = (java.util.Map<java.lang.String, io.quarkus.datasource.runtime.DataSourceRuntimeConfig>) dataSources1;
        }
    }
    private java.util.Map<java.lang.String, io.quarkus.datasource.runtime.DataSourceRuntimeConfig> dataSources;
    public java.util.Map<java.lang.String, io.quarkus.datasource.runtime.DataSourceRuntimeConfig> dataSources() {
        return this.dataSources;
    }
}
