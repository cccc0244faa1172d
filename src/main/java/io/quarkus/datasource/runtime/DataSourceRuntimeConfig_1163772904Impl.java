/*
 * Binds the per-datasource runtime credential settings to one object with SmallRye Config. Each of
 * the four properties is optional: the constructor appends its name to the prefix in the context's
 * shared StringBuilder, reads it as an Optional string, and cuts the builder back to the prefix
 * before the next one. A read or conversion failure is passed to the mapping context rather than
 * thrown, which lets the other properties still load and leaves that field null. The accessors
 * return the stored Optionals as they are.
 */
package io.quarkus.datasource.runtime;

public class DataSourceRuntimeConfig_1163772904Impl implements io.smallrye.config.ConfigMappingObject, io.quarkus.datasource.runtime.DataSourceRuntimeConfig {
    
    public DataSourceRuntimeConfig_1163772904Impl() {}
    public DataSourceRuntimeConfig_1163772904Impl(final io.smallrye.config.ConfigMappingContext mappingContext) {
        // The builder is shared with the caller and holds the prefix of this group.
        StringBuilder sb = mappingContext.getStringBuilder();
        // Saved so the builder can be cut back to the prefix before each new name and once more at
        // the end.
        int length0 = sb.length();
        // A dot separates prefix and name only when a prefix exists.
        if (sb.length() != 0) sb.append('.');
        sb.append(mappingContext.applyNamingStrategy("password"));
        io.smallrye.config.SmallRyeConfig config = mappingContext.getConfig();

        String propertyName = sb.toString();
        org.eclipse.microprofile.config.spi.Converter<java.lang.String> converter =
                mappingContext . getValueConverter (io.quarkus.datasource.runtime.DataSourceRuntimeConfig.class, "password");
        try {
            // An absent property gives an empty Optional; a reported failure leaves the field
            // null, not empty.
            password = config.<java.lang.String>getOptionalValue(propertyName, converter);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        // Cut back before the next name so names do not pile up, for example
        // "prefix.password.username".
        sb.setLength(length0);
        if (sb.length() != 0) sb.append('.');
        sb.append(mappingContext.applyNamingStrategy("username"));
        io.smallrye.config.SmallRyeConfig config0 = mappingContext.getConfig();

        String propertyName0 = sb.toString();
        org.eclipse.microprofile.config.spi.Converter<java.lang.String> converter0 =
                mappingContext . getValueConverter (io.quarkus.datasource.runtime.DataSourceRuntimeConfig.class, "username");
        try {
            username = config0.<java.lang.String>getOptionalValue(propertyName0, converter0);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        sb.setLength(length0);
        if (sb.length() != 0) sb.append('.');
        sb.append(mappingContext.applyNamingStrategy("credentialsProvider"));
        io.smallrye.config.SmallRyeConfig config1 = mappingContext.getConfig();

        String propertyName1 = sb.toString();
        org.eclipse.microprofile.config.spi.Converter<java.lang.String> converter1 =
                mappingContext . getValueConverter (io.quarkus.datasource.runtime.DataSourceRuntimeConfig.class, "credentialsProvider");
        try {
            credentialsProvider = config1.<java.lang.String>getOptionalValue(propertyName1, converter1);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        sb.setLength(length0);
        if (sb.length() != 0) sb.append('.');
        sb.append(mappingContext.applyNamingStrategy("credentialsProviderName"));
        io.smallrye.config.SmallRyeConfig config2 = mappingContext.getConfig();

        String propertyName2 = sb.toString();
        org.eclipse.microprofile.config.spi.Converter<java.lang.String> converter2 =
                mappingContext . getValueConverter (io.quarkus.datasource.runtime.DataSourceRuntimeConfig.class, "credentialsProviderName");
        try {
            credentialsProviderName = config2.<java.lang.String>getOptionalValue(propertyName2, converter2);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        // Leaves the builder as it was received so the caller's later names are built correctly.
        sb.setLength(length0);
    }
    /**
     * All four properties are set in the constructor, so nothing is filled in here.
     */
    public void fillInOptionals(final io.smallrye.config.ConfigMappingContext mappingContext) {
        mappingContext.getStringBuilder();
    }
    private java.util.Optional password;
    public java.util.Optional password() {
        return this.password;
    }
    private java.util.Optional username;
    public java.util.Optional username() {
        return this.username;
    }
    private java.util.Optional credentialsProvider;
    public java.util.Optional credentialsProvider() {
        return this.credentialsProvider;
    }
    private java.util.Optional credentialsProviderName;
    public java.util.Optional credentialsProviderName() {
        return this.credentialsProviderName;
    }
}
