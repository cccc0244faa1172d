/*
 * Implements DevServicesBuildTimeConfig as a SmallRyeConfig mapping object filled from a
 * ConfigMappingContext. The constructor walks the properties in a fixed order. For each scalar it
 * appends the naming-strategy name to the shared name builder, reads and converts the value, then
 * cuts the builder back to its starting length. Each map property starts as an empty HashMap
 * registered with the context as an enclosed field, and fillInOptionals later swaps in whatever
 * the context holds for it. Read failures go to the context instead of being thrown, so the
 * affected field stays null.
 */
package io.quarkus.datasource.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;

import org.eclipse.microprofile.config.spi.Converter;

public class DevServicesBuildTimeConfig_554563769Impl implements ConfigMappingObject, DevServicesBuildTimeConfig {

    /**
     * Leaves every field null.
     */
    public DevServicesBuildTimeConfig_554563769Impl() {
    }

    /**
     * The context must already hold the prefix for this group in its string builder, since every
     * property name is built on top of it.
     */
    public DevServicesBuildTimeConfig_554563769Impl(final ConfigMappingContext mappingContext) {
        // values that fail to load stay null, the problem is reported to the mapping context
        Map properties = null;
        Optional imageName = null;
        Map containerProperties = null;
        Optional password = null;
        Optional username = null;
        Map containerEnv = null;
        Optional dbName = null;
        Optional initScriptPath = null;
        Map volumes = null;
        Optional enabled = null;
        OptionalInt port = null;
        Optional command = null;
        StringBuilder nameBuilder;
        int length;

        nameBuilder = mappingContext.getStringBuilder();
        // Records the prefix length so that each property can restore the builder after appending
        // its own segment.
        length = nameBuilder.length();
        // Registers the map under its field name so the context can fill or replace it, to be
        // fetched again in fillInOptionals.
        properties = new HashMap();
        mappingContext.registerEnclosedField(DevServicesBuildTimeConfig.class, "properties", this, properties);

        // The dot is added only after a non-empty prefix: with prefix "a.b" and segment "x" the
        // name becomes "a.b.x", and with an empty prefix it is just "x".
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(mappingContext.applyNamingStrategy("imageName"));
        final SmallRyeConfig config_imageName = mappingContext.getConfig();
        final String name_imageName = nameBuilder.toString();
        final Converter converter_imageName = mappingContext.getValueConverter(DevServicesBuildTimeConfig.class, "imageName");

        try {
            // A missing property yields an empty Optional; a conversion error is reported, and
            // imageName then stays null.
            imageName = config_imageName.getOptionalValue(name_imageName, converter_imageName);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);

        }
        // Cutting the builder back to the saved length stops segments from piling up, which would
        // otherwise turn the next name into "a.b.imageName.password".
        nameBuilder.setLength(length);
        containerProperties = new HashMap();
        mappingContext.registerEnclosedField(DevServicesBuildTimeConfig.class, "containerProperties", this,
                containerProperties);

        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(mappingContext.applyNamingStrategy("password"));
        final SmallRyeConfig config_password = mappingContext.getConfig();
        final String name_password = nameBuilder.toString();
        final Converter converter_password = mappingContext.getValueConverter(DevServicesBuildTimeConfig.class, "password");

        try {
            password = config_password.getOptionalValue(name_password, converter_password);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);

        }
        nameBuilder.setLength(length);

        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(mappingContext.applyNamingStrategy("username"));
        final SmallRyeConfig config_username = mappingContext.getConfig();
        final String name_username = nameBuilder.toString();
        final Converter converter_username = mappingContext.getValueConverter(DevServicesBuildTimeConfig.class, "username");

        try {
            username = config_username.getOptionalValue(name_username, converter_username);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);

        }
        nameBuilder.setLength(length);
        containerEnv = new HashMap();
        mappingContext.registerEnclosedField(DevServicesBuildTimeConfig.class, "containerEnv", this, containerEnv);

        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(mappingContext.applyNamingStrategy("dbName"));
        final SmallRyeConfig config_dbName = mappingContext.getConfig();
        final String name_dbName = nameBuilder.toString();
        final Converter converter_dbName = mappingContext.getValueConverter(DevServicesBuildTimeConfig.class, "dbName");

        try {
            dbName = config_dbName.getOptionalValue(name_dbName, converter_dbName);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);

        }
        nameBuilder.setLength(length);

        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(mappingContext.applyNamingStrategy("initScriptPath"));
        final SmallRyeConfig config_initScriptPath = mappingContext.getConfig();
        final String name_initScriptPath = nameBuilder.toString();
        final Converter converter_initScriptPath = mappingContext.getValueConverter(DevServicesBuildTimeConfig.class,
                "initScriptPath");

        try {
            initScriptPath = config_initScriptPath.getOptionalValue(name_initScriptPath, converter_initScriptPath);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);

        }
        nameBuilder.setLength(length);
        volumes = new HashMap();
        mappingContext.registerEnclosedField(DevServicesBuildTimeConfig.class, "volumes", this, volumes);

        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(mappingContext.applyNamingStrategy("enabled"));
        final SmallRyeConfig config_enabled = mappingContext.getConfig();
        final String name_enabled = nameBuilder.toString();
        final Converter converter_enabled = mappingContext.getValueConverter(DevServicesBuildTimeConfig.class, "enabled");

        try {
            enabled = config_enabled.getOptionalValue(name_enabled, converter_enabled);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);

        }
        nameBuilder.setLength(length);

        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(mappingContext.applyNamingStrategy("port"));
        final SmallRyeConfig config_port = mappingContext.getConfig();
        final String name_port = nameBuilder.toString();
        final Converter converter_port = mappingContext.getValueConverter(DevServicesBuildTimeConfig.class, "port");

        try {
            // Port uses getValue and a cast because the field is OptionalInt rather than Optional;
            // a failure, a ClassCastException included, is reported like the others.
            port = (OptionalInt) config_port.getValue(name_port, converter_port);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);

        }
        nameBuilder.setLength(length);

        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(mappingContext.applyNamingStrategy("command"));
        final SmallRyeConfig config_command = mappingContext.getConfig();
        final String name_command = nameBuilder.toString();
        final Converter converter_command = mappingContext.getValueConverter(DevServicesBuildTimeConfig.class, "command");

        try {
            command = config_command.getOptionalValue(name_command, converter_command);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);

        }
        // Leaves the shared builder exactly as it was on entry, because the context and other
        // mappings use it too.
        nameBuilder.setLength(length);
        // Fields are assigned only after every read has been tried, so one failed property does
        // not keep the others from being set.
        this.properties = (Map) properties;
        this.imageName = (Optional) imageName;
        this.containerProperties = (Map) containerProperties;
        this.password = (Optional) password;
        this.username = (Optional) username;
        this.containerEnv = (Map) containerEnv;
        this.dbName = (Optional) dbName;
        this.initScriptPath = (Optional) initScriptPath;
        this.volumes = (Map) volumes;
        this.enabled = (Optional) enabled;
        this.port = (OptionalInt) port;
        this.command = (Optional) command;
    }

    /**
     * A scalar field is null when its read was reported as a problem, and a map field is never
     * null after the constructor runs.
     */
    private Map properties;
    private Optional imageName;
    private Map containerProperties;
    private Optional password;
    private Optional username;
    private Map containerEnv;
    private Optional dbName;
    private Optional initScriptPath;
    private Map volumes;
    private Optional enabled;
    private OptionalInt port;
    private Optional command;

    /**
     * Runs after the constructor and only refreshes the four maps. When the context holds a
     * non-null object for a registered name, that object replaces the field; otherwise the empty
     * map from the constructor stays.
     */
    public void fillInOptionals(final ConfigMappingContext mappingContext) {
        StringBuilder nameBuilder;
        Object fieldValue;

        nameBuilder = mappingContext.getStringBuilder();

        fieldValue = mappingContext.getEnclosedField(DevServicesBuildTimeConfig.class, "properties", this);

        if (fieldValue != null) {
            properties = (Map) fieldValue;
        }
        fieldValue = mappingContext.getEnclosedField(DevServicesBuildTimeConfig.class, "containerProperties", this);

        if (fieldValue != null) {
            containerProperties = (Map) fieldValue;
        }
        fieldValue = mappingContext.getEnclosedField(DevServicesBuildTimeConfig.class, "containerEnv", this);

        if (fieldValue != null) {
            containerEnv = (Map) fieldValue;
        }
        fieldValue = mappingContext.getEnclosedField(DevServicesBuildTimeConfig.class, "volumes", this);

        if (fieldValue != null) {
            volumes = (Map) fieldValue;
        }
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public Map properties() {
        return this.properties;
    }

    public Optional imageName() {
        return this.imageName;
    }

    public Map containerProperties() {
        return this.containerProperties;
    }

    public Optional password() {
        return this.password;
    }

    public Optional username() {
        return this.username;
    }

    public Map containerEnv() {
        return this.containerEnv;
    }

    public Optional dbName() {
        return this.dbName;
    }

    public Optional initScriptPath() {
        return this.initScriptPath;
    }

    public Map volumes() {
        return this.volumes;
    }

    public Optional enabled() {
        return this.enabled;
    }

    /**
     * Can be null if reading or casting the port failed during construction.
     */
    public OptionalInt port() {
        return this.port;
    }

    public Optional command() {
        return this.command;
    }
}
