/*
 * Builds a view of six optional settings. The context-taking constructor reads each setting from
 * the context's config under a key built by appending a suffix to the context's shared
 * StringBuilder. It stores the result in a field and then cuts the builder back to its starting
 * length, so the next key and the caller see the original prefix. The accessors return the stored
 * Optionals, and fillInOptionals adds nothing afterwards.
 */
package io.quarkus.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.List;
import java.util.Optional;

public class ConfigConfig717236796Impl implements ConfigMappingObject, ConfigConfig {
    /**
     * These are raw Optionals; a field whose read threw stays null, because the failure is only
     * reported.
     */
    private Optional locations;
    private Optional profileParent;
    private Optional mappingValidateUnknown;
    private Optional logValues;
    private Optional uuid;
    private Optional profile;

    /**
     * Leaves every field null.
     */
    public ConfigConfig717236796Impl() {
    }

    public ConfigConfig717236796Impl(final ConfigMappingContext context) {
        StringBuilder sb, tos;
        int nl;
        // nl records the prefix length so each key can be built in place and then undone. For the
        // prefix "quarkus", nl is 7, the first key becomes "quarkus.config.locations", and
        // setLength(7) restores "quarkus". An empty builder gets no leading dot, giving
        // "config.locations".
        tos = context.getStringBuilder();
        nl = tos.length();
        sb = tos;
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append("config.locations");
        // Read as a multi-valued property into a List through the collection factory. This read is
        // not inside a try block, so a conversion exception leaves the constructor instead of
        // going to reportProblem.
        locations = context.getConfig().getOptionalValues(tos.toString(), context.getValueConverter(ConfigConfig.class, "locations"), (java.util.function.IntFunction) ConfigMappingContext.createCollectionFactory(List.class));
        sb = tos;
        sb.setLength(nl);
        sb = tos;
        sb.setLength(nl);
        sb = tos;
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append("config.profile.parent");
        // Catching and reporting lets the remaining settings still be read, so one bad value does
        // not stop construction.
        try {
            profileParent = context.getConfig().getOptionalValue(tos.toString(), context.getValueConverter(ConfigConfig.class, "profileParent"));
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb = tos;
        sb.setLength(nl);
        sb = tos;
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append("config.mapping.validate-unknown");
        try {
            mappingValidateUnknown = context.getConfig().getOptionalValue(tos.toString(), context.getValueConverter(ConfigConfig.class, "mappingValidateUnknown"));
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb = tos;
        sb.setLength(nl);
        sb = tos;
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append("config.log.values");
        try {
            logValues = context.getConfig().getOptionalValue(tos.toString(), context.getValueConverter(ConfigConfig.class, "logValues"));
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb = tos;
        sb.setLength(nl);
        sb = tos;
        if (sb.length() != 0) {
            sb.append('.');
        }
        // Unlike the literal dotted keys above, uuid and profile pass through the context's naming
        // strategy before being appended.
        sb.append(context.applyNamingStrategy("uuid"));
        try {
            uuid = context.getConfig().getOptionalValue(tos.toString(), context.getValueConverter(ConfigConfig.class, "uuid"));
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb = tos;
        sb.setLength(nl);
        sb = tos;
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(context.applyNamingStrategy("profile"));
        try {
            profile = context.getConfig().getOptionalValue(tos.toString(), context.getValueConverter(ConfigConfig.class, "profile"));
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb = tos;
        sb.setLength(nl);
    }

    /**
     * Fetches the builder and ignores it; every field was already set by the constructor.
     */
    public void fillInOptionals(final ConfigMappingContext context) {
        context.getStringBuilder();
    }

    public  Optional locations() {
        return locations;
    }

    public  Optional profileParent() {
        return profileParent;
    }

    public  Optional mappingValidateUnknown() {
        return mappingValidateUnknown;
    }

    public  Optional logValues() {
        return logValues;
    }

    public  Optional uuid() {
        return uuid;
    }

    public  Optional profile() {
        return profile;
    }
}
