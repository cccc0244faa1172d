/*
 * Binds the datasource build-time settings to one object with SmallRye Config. The constructor
 * reads each property under the prefix held in the context's shared StringBuilder, then restores
 * the builder so the caller sees its prefix unchanged. Read failures are handed to the mapping
 * context instead of being thrown, so the remaining properties are still read. The nested
 * dev-services group is built by the same context while the builder holds its segment, and is
 * registered as an enclosed field of this object.
 */
package io.quarkus.datasource.runtime;

public class DataSourceBuildTimeConfig1437770971Impl implements io.smallrye.config.ConfigMappingObject, io.quarkus.datasource.runtime.DataSourceBuildTimeConfig {
    
    /**
     * Leaves every field at its default (false or null); only the context-taking constructor reads
     * configuration.
     */
    public DataSourceBuildTimeConfig1437770971Impl() {}
    public DataSourceBuildTimeConfig1437770971Impl(final io.smallrye.config.ConfigMappingContext mappingContext) {
        StringBuilder sb = mappingContext.getStringBuilder();
        // The prefix length is saved so each property name is built from the same prefix and then
        // cut back to it.
        int length0 = sb.length();
        // An empty prefix gets no leading dot, so a root mapping yields bare property names.
        if (sb.length() != 0) sb.append('.');
        sb.append(mappingContext.applyNamingStrategy("healthExclude"));
        io.smallrye.config.SmallRyeConfig config = mappingContext.getConfig();

        String propertyName = sb.toString();
        org.eclipse.microprofile.config.spi.Converter<java.lang.Boolean> converter =
                mappingContext . getValueConverter (io.quarkus.datasource.runtime.DataSourceBuildTimeConfig.class, "healthExclude");
        try {
            // getValue throws when the property is missing or cannot be converted; the exception
            // is reported and healthExclude stays false.
            healthExclude = config.<java.lang.Boolean>getValue(propertyName, converter);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        sb.setLength(length0);
        if (sb.length() != 0) sb.append('.');
        sb.append(mappingContext.applyNamingStrategy("dbVersion"));
        io.smallrye.config.SmallRyeConfig config0 = mappingContext.getConfig();

        String propertyName0 = sb.toString();
        org.eclipse.microprofile.config.spi.Converter<java.lang.String> converter0 =
                mappingContext . getValueConverter (io.quarkus.datasource.runtime.DataSourceBuildTimeConfig.class, "dbVersion");
        try {
            // getOptionalValue yields an empty Optional for an absent property, so only a
            // conversion failure reaches the catch.
            dbVersion = config0.<java.lang.String>getOptionalValue(propertyName0, converter0);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        sb.setLength(length0);
        if (sb.length() != 0) sb.append('.');
        sb.append(mappingContext.applyNamingStrategy("dbKind"));
        io.smallrye.config.SmallRyeConfig config1 = mappingContext.getConfig();

        String propertyName1 = sb.toString();
        org.eclipse.microprofile.config.spi.Converter<java.lang.String> converter1 =
                mappingContext . getValueConverter (io.quarkus.datasource.runtime.DataSourceBuildTimeConfig.class, "dbKind");
        try {
            dbKind = config1.<java.lang.String>getOptionalValue(propertyName1, converter1);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        sb.setLength(length0);
        if (sb.length() != 0) sb.append('.');
        sb.append(mappingContext.applyNamingStrategy("devservices"));
        // The group is constructed while the builder still ends with the devservices segment, so
        // its properties resolve beneath that segment.
        devservices = mappingContext.constructGroup(io.quarkus.datasource.runtime.DevServicesBuildTimeConfig.class);
        mappingContext.registerEnclosedField(io.quarkus.datasource.runtime.DataSourceBuildTimeConfig.class, "devservices", this, devservices);
        // Restores the caller's prefix after the last segment.
        sb.setLength(length0);
    }
    /**
     * No property here needs a later fill-in step, so this only fetches the builder.
     */
    public void fillInOptionals(final io.smallrye.config.ConfigMappingContext mappingContext) {
        mappingContext.getStringBuilder();
    }
    private boolean healthExclude;
    public boolean healthExclude() {
        return this.healthExclude;
    }
    private java.util.Optional dbVersion;
    public java.util.Optional dbVersion() {
        return this.dbVersion;
    }
    private java.util.Optional dbKind;
    public java.util.Optional dbKind() {
        return this.dbKind;
    }
    private io.quarkus.datasource.runtime.DevServicesBuildTimeConfig devservices;
    public io.quarkus.datasource.runtime.DevServicesBuildTimeConfig devservices() {
        return this.devservices;
    }
}
