/*
 * Holds the jdbc group of a named data source's build-time configuration, as built by SmallRye
 * Config mapping. The context constructor appends the naming-strategy form of "jdbc" to the shared
 * property path, then builds and registers the nested group, and finally restores the path.
 */
package io.quarkus.agroal.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

public class DataSourcesJdbcBuildTimeConfig$DataSourceJdbcOuterNamedBuildTimeConfig140434403Impl implements ConfigMappingObject, DataSourcesJdbcBuildTimeConfig.DataSourceJdbcOuterNamedBuildTimeConfig {

    private DataSourceJdbcBuildTimeConfig jdbc;

    public DataSourcesJdbcBuildTimeConfig$DataSourceJdbcOuterNamedBuildTimeConfig140434403Impl() {
    }

    public DataSourcesJdbcBuildTimeConfig$DataSourceJdbcOuterNamedBuildTimeConfig140434403Impl(final ConfigMappingContext context) {
        final StringBuilder sb = context.getStringBuilder();
        final int savedLength = sb.length();
        // A dot is added only after an existing prefix, so a prefix p gives p.jdbc and an empty
        // path gives just jdbc.
        if (sb.length() != (0)) {
            sb.append('.');
        }
        sb.append(context.applyNamingStrategy("jdbc"));
        this.jdbc = context.constructGroup(DataSourceJdbcBuildTimeConfig.class);
        context.registerEnclosedField(DataSourcesJdbcBuildTimeConfig.DataSourceJdbcOuterNamedBuildTimeConfig.class, "jdbc", this, this.jdbc);
        // Cutting the builder back to its saved length lets sibling fields reuse it with the
        // parent's prefix.
        sb.setLength(savedLength);
    }

    /**
     * This group has no optional members to fill in, so the method only fetches the builder.
     */
    public void fillInOptionals(final ConfigMappingContext context) {
        context.getStringBuilder();
    }

    public io.quarkus.agroal.runtime.DataSourceJdbcBuildTimeConfig jdbc() {
        return this.jdbc;
    }
}
