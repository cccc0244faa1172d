/*
 * Reads two typed settings from SmallRyeConfig into fields while a ConfigMappingContext builds
 * this mapping object, and returns them through the ServerConfig getters. The constructor shares
 * the context's key StringBuilder: it adds each property name to the current prefix, looks up the
 * value with that property's converter, then cuts the builder back to its starting length. A
 * lookup or conversion failure is passed to the context, so that field keeps its default and
 * construction goes on.
 */
package org.galrarel.services.config;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.Converter;

// Generated Impl for org.galrarel.services.config.ServerConfig

public class ServerConfig_301339635Impl implements ConfigMappingObject, org.galrarel.services.config.ServerConfig {

    private String getDefaultBranch;
    private boolean sendStacktraceToClient;

    public ServerConfig_301339635Impl() {
    }
    public ServerConfig_301339635Impl(final ConfigMappingContext mapping) {
        StringBuilder keyBuilder;
        int length;
        keyBuilder = mapping.getStringBuilder();
        // The prefix length is saved so each property's key can be undone; e.g. prefix "server"
        // gives "server." plus the converted name, then goes back to "server".
        length = keyBuilder.length();
        // Apply Name
        if (keyBuilder.length() != 0) {
            // The dot is added only under a non-empty prefix, so a root mapping gets the bare
            // name.
            keyBuilder.append('.');
        }
        keyBuilder.append(mapping.applyNamingStrategy("getDefaultBranch"));
        SmallRyeConfig branchConfig = mapping.getConfig();
        String branchKey = keyBuilder.toString();
        Converter branchConverter;
        branchConverter = mapping.getValueConverter(org.galrarel.services.config.ServerConfig.class, "getDefaultBranch");
        try {
            getDefaultBranch = (java.lang.String) branchConfig.getValue(branchKey, branchConverter);
        } catch (java.lang.RuntimeException e) {
            // The context collects the problem; the field stays null here, or false for the
            // boolean below.
            mapping.reportProblem(e);
        }
        keyBuilder.setLength(length);
        // Apply Name
        if (keyBuilder.length() != 0) {
            keyBuilder.append('.');
        }
        keyBuilder.append(mapping.applyNamingStrategy("sendStacktraceToClient"));
        SmallRyeConfig stacktraceConfig = mapping.getConfig();
        String stacktraceKey = keyBuilder.toString();
        Converter stacktraceConverter;
        stacktraceConverter = mapping.getValueConverter(org.galrarel.services.config.ServerConfig.class, "sendStacktraceToClient");
        try {
            sendStacktraceToClient = (java.lang.Boolean) stacktraceConfig.getValue(stacktraceKey, stacktraceConverter);
        } catch (java.lang.RuntimeException e) {
            mapping.reportProblem(e);
        }
        // Restores the caller's prefix, because the context keeps using this builder after the
        // constructor returns.
        keyBuilder.setLength(length);
    }
    @Override
    public void fillInOptionals(final ConfigMappingContext mapping) {
        mapping.getStringBuilder();
    }

    @Override
    public String getDefaultBranch() {
        return this.getDefaultBranch;
    }
    @Override
    public boolean sendStacktraceToClient() {
        return this.sendStacktraceToClient;
    }
}
