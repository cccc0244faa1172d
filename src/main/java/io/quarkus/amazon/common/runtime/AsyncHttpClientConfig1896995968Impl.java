/*
 * Binds the async HTTP client settings from SmallRyeConfig into fields once, in the context-taking
 * constructor, and then serves them unchanged through the interface getters. The constructor
 * handles the properties in a fixed order. For each one it extends the context's shared key
 * builder with a dot and the naming-strategy form of the name. It then either reads a converted
 * scalar or constructs a nested group under that prefix. Read failures go to the context instead
 * of being thrown, so one bad value does not stop the rest from binding, and the builder is cut
 * back to its starting length after every property.
 */
package io.quarkus.amazon.common.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import software.amazon.awssdk.http.Protocol;

/**
 * Configuration for the async HTTP client.
 */
public class AsyncHttpClientConfig1896995968Impl implements ConfigMappingObject, AsyncHttpClientConfig {
    /**
     * The HTTP read timeout duration.
     */
    private java.time.Duration readTimeout;

    /**
     * Configuration for the http2 sdk client.
     */
    private AsyncHttpClientConfig.Http2Config http2;

    /**
     * Enable the use of tcpKeepAlive, the connection will try to stay open when idle.
     */
    private Boolean tcpKeepAlive;

    /**
     * Configure the maximum amount of concurrent connections the client to use.
     */
    private int maxConcurrency;

    /**
     * The maximum number of pending connection acquires allowed.
     */
    private int maxPendingConnectionAcquires;

    /**
     * The HTTP write timeout duration.
     */
    private java.time.Duration writeTimeout;

    /**
     * The time the client will wait for a connection from the connection pool.
     */
    private java.time.Duration connectionAcquisitionTimeout;

    /**
     * The maximum time to live for connections in the pool
     */
    private java.util.Optional connectionTimeToLive;

    /**
     * The maximum time a connection should exist in the pool of idle connections.
     */
    private java.time.Duration connectionMaxIdleTime;

    /**
     * Primitive, so when its lookup is reported as a problem in the constructor it stays false
     * rather than null.
     */
    private boolean useIdleConnectionReaper;

    /**
     * The Provider to use for the underlying client.
     */
    private java.util.Optional sslProvider;

    /**
     * Configurations for the netty eventloop.
     */
    private AsyncHttpClientConfig.SdkEventLoopGroupConfig eventLoop;

    /**
     * The HTTP connection timeout duration.
     */
    private java.time.Duration connectionTimeout;

    /**
     * TLS Key Managers provider.
     */
    private TlsKeyManagersProviderConfig tlsKeyManagersProvider;

    /**
     * TLS Trust Managers provider.
     */
    private TlsTrustManagersProviderConfig tlsTrustManagersProvider;

    /**
     * Advanced option for the netty client.
     */
    private AsyncHttpClientConfig.Advanced advanced;

    /**
     * Proxy configuration
     */
    private AsyncHttpClientConfig.NettyProxyConfiguration proxy;

    /**
     * The HTTP protocol to use.
     */
    private Protocol protocol;

    /**
     * Leaves every field at its Java default (null, 0 or false), so each getter returns that
     * default.
     */
    public AsyncHttpClientConfig1896995968Impl() {
    }

    /**
     * Expects the context's string builder to hold this mapping's key prefix, which may be empty;
     * nested group construction shares the same builder, and it is restored to that prefix before
     * returning.
     */
    public AsyncHttpClientConfig1896995968Impl(final ConfigMappingContext mc) {
        java.lang.StringBuilder sb;
        // len remembers the prefix length, and every sb.setLength(len) below rolls the key back to
        // it. For example, prefix "a.b" gives len 3; under a kebab-case strategy the key becomes
        // "a.b.read-timeout", and setLength(3) restores "a.b".
        int len = (sb = mc.getStringBuilder()).length();
        // The dot is added only for a non-empty prefix, so a root mapping gets "read-timeout"
        // rather than ".read-timeout".
        if (sb.length() != 0)
            sb.append('.');
        sb.append(mc.applyNamingStrategy("readTimeout"));
        io.smallrye.config.SmallRyeConfig readTimeoutConfig = mc.getConfig();
        String readTimeoutKey = sb.toString();
        // The converter is looked up by the declaring interface and property name, so whatever
        // converter the context holds for the readTimeout member is applied to the raw value.
        org.eclipse.microprofile.config.spi.Converter readTimeoutConverter = mc.getValueConverter(
                io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.class, "readTimeout");
        try {
            // getValue throws a NoSuchElementException when the key has no value and no default,
            // or a conversion exception for a malformed value; both are RuntimeExceptions and land
            // in the catch.
            readTimeout = (java.time.Duration) readTimeoutConfig.getValue(readTimeoutKey, readTimeoutConverter);
        } catch (java.lang.RuntimeException e) {
            // Reporting instead of rethrowing lets the constructor go on and bind the other
            // properties, so problems are gathered in one pass; the field keeps its default, here
            // null.
            mc.reportProblem(e);
        }
        // Reset before the next property; without it the next name would be appended after the
        // read-timeout segment and every later key would be wrong.
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append(mc.applyNamingStrategy("http2"));
        // constructGroup runs while sb still ends in the http2 segment, so the group's own keys
        // are read under that prefix. The append must therefore come before this call and the
        // reset after it.
        http2 = (io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.Http2Config) mc
                .constructGroup(io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.Http2Config.class);
        // Records in the context that this instance's http2 member, declared on
        // AsyncHttpClientConfig, holds the nested object just built.
        mc.registerEnclosedField(io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.class, "http2", this, http2);
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append(mc.applyNamingStrategy("tcpKeepAlive"));
        io.smallrye.config.SmallRyeConfig tcpKeepAliveConfig = mc.getConfig();
        String tcpKeepAliveKey = sb.toString();
        org.eclipse.microprofile.config.spi.Converter tcpKeepAliveConverter = mc.getValueConverter(
                io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.class, "tcpKeepAlive");
        try {
            // The field is a boxed Boolean, so a reported lookup failure leaves it null rather
            // than false.
            tcpKeepAlive = (java.lang.Boolean) tcpKeepAliveConfig.getValue(tcpKeepAliveKey, tcpKeepAliveConverter);
        } catch (java.lang.RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append(mc.applyNamingStrategy("maxConcurrency"));
        io.smallrye.config.SmallRyeConfig maxConcurrencyConfig = mc.getConfig();
        String maxConcurrencyKey = sb.toString();
        org.eclipse.microprofile.config.spi.Converter maxConcurrencyConverter = mc.getValueConverter(
                io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.class, "maxConcurrency");
        try {
            // The Integer result is unboxed into the int field; if the read is reported as a
            // problem, the field stays 0.
            maxConcurrency = (java.lang.Integer) maxConcurrencyConfig.getValue(maxConcurrencyKey,
                    maxConcurrencyConverter);
        } catch (java.lang.RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append(mc.applyNamingStrategy("maxPendingConnectionAcquires"));
        io.smallrye.config.SmallRyeConfig maxPendingConnectionAcquiresConfig = mc.getConfig();
        String maxPendingConnectionAcquiresKey = sb.toString();
        org.eclipse.microprofile.config.spi.Converter maxPendingConnectionAcquiresConverter = mc.getValueConverter(
                io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.class, "maxPendingConnectionAcquires");
        try {
            // The same unboxing as maxConcurrency applies, so a value the converter rejects is
            // reported and the field stays 0.
            maxPendingConnectionAcquires = (java.lang.Integer) maxPendingConnectionAcquiresConfig
                    .getValue(maxPendingConnectionAcquiresKey, maxPendingConnectionAcquiresConverter);
        } catch (java.lang.RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append(mc.applyNamingStrategy("writeTimeout"));
        io.smallrye.config.SmallRyeConfig writeTimeoutConfig = mc.getConfig();
        String writeTimeoutKey = sb.toString();
        org.eclipse.microprofile.config.spi.Converter writeTimeoutConverter = mc.getValueConverter(
                io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.class, "writeTimeout");
        try {
            writeTimeout = (java.time.Duration) writeTimeoutConfig.getValue(writeTimeoutKey, writeTimeoutConverter);
        } catch (java.lang.RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append(mc.applyNamingStrategy("connectionAcquisitionTimeout"));
        io.smallrye.config.SmallRyeConfig connectionAcquisitionTimeoutConfig = mc.getConfig();
        String connectionAcquisitionTimeoutKey = sb.toString();
        org.eclipse.microprofile.config.spi.Converter connectionAcquisitionTimeoutConverter = mc.getValueConverter(
                io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.class, "connectionAcquisitionTimeout");
        try {
            // A missing or malformed duration is reported, and the field remains null.
            connectionAcquisitionTimeout = (java.time.Duration) connectionAcquisitionTimeoutConfig
                    .getValue(connectionAcquisitionTimeoutKey, connectionAcquisitionTimeoutConverter);
        } catch (java.lang.RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append(mc.applyNamingStrategy("connectionTimeToLive"));
        io.smallrye.config.SmallRyeConfig connectionTimeToLiveConfig = mc.getConfig();
        String connectionTimeToLiveKey = sb.toString();
        org.eclipse.microprofile.config.spi.Converter connectionTimeToLiveConverter = mc.getValueConverter(
                io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.class, "connectionTimeToLive");
        try {
            // getOptionalValue yields an empty Optional when the key is absent instead of
            // throwing, so a missing time-to-live is not reported; only a value that fails
            // conversion reaches the catch.
            connectionTimeToLive = connectionTimeToLiveConfig.getOptionalValue(connectionTimeToLiveKey,
                    connectionTimeToLiveConverter);
        } catch (java.lang.RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append(mc.applyNamingStrategy("connectionMaxIdleTime"));
        io.smallrye.config.SmallRyeConfig connectionMaxIdleTimeConfig = mc.getConfig();
        String connectionMaxIdleTimeKey = sb.toString();
        org.eclipse.microprofile.config.spi.Converter connectionMaxIdleTimeConverter = mc.getValueConverter(
                io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.class, "connectionMaxIdleTime");
        try {
            connectionMaxIdleTime = (java.time.Duration) connectionMaxIdleTimeConfig.getValue(connectionMaxIdleTimeKey,
                    connectionMaxIdleTimeConverter);
        } catch (java.lang.RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append(mc.applyNamingStrategy("useIdleConnectionReaper"));
        io.smallrye.config.SmallRyeConfig useIdleConnectionReaperConfig = mc.getConfig();
        String useIdleConnectionReaperKey = sb.toString();
        org.eclipse.microprofile.config.spi.Converter useIdleConnectionReaperConverter = mc.getValueConverter(
                io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.class, "useIdleConnectionReaper");
        try {
            // The Boolean result is unboxed into the primitive field, which stays false when the
            // read is reported.
            useIdleConnectionReaper = (java.lang.Boolean) useIdleConnectionReaperConfig
                    .getValue(useIdleConnectionReaperKey, useIdleConnectionReaperConverter);
        } catch (java.lang.RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append(mc.applyNamingStrategy("sslProvider"));
        io.smallrye.config.SmallRyeConfig sslProviderConfig = mc.getConfig();
        String sslProviderKey = sb.toString();
        org.eclipse.microprofile.config.spi.Converter sslProviderConverter = mc.getValueConverter(
                io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.class, "sslProvider");
        try {
            // Handled like connectionTimeToLive: an absent key gives an empty Optional, and only a
            // conversion failure is reported.
            sslProvider = sslProviderConfig.getOptionalValue(sslProviderKey, sslProviderConverter);
        } catch (java.lang.RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append(mc.applyNamingStrategy("eventLoop"));
        // Built under the event-loop segment, following the same append, construct, register and
        // reset order as http2.
        eventLoop = (io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.SdkEventLoopGroupConfig) mc
                .constructGroup(io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.SdkEventLoopGroupConfig.class);
        mc.registerEnclosedField(io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.class, "eventLoop", this,
                eventLoop);
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append(mc.applyNamingStrategy("connectionTimeout"));
        io.smallrye.config.SmallRyeConfig connectionTimeoutConfig = mc.getConfig();
        String connectionTimeoutKey = sb.toString();
        org.eclipse.microprofile.config.spi.Converter connectionTimeoutConverter = mc.getValueConverter(
                io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.class, "connectionTimeout");
        try {
            connectionTimeout = (java.time.Duration) connectionTimeoutConfig.getValue(connectionTimeoutKey,
                    connectionTimeoutConverter);
        } catch (java.lang.RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append(mc.applyNamingStrategy("tlsKeyManagersProvider"));
        // The TLS groups use top-level config types, but registration below still names
        // AsyncHttpClientConfig as the enclosing interface together with the member name.
        tlsKeyManagersProvider = (io.quarkus.amazon.common.runtime.TlsKeyManagersProviderConfig) mc
                .constructGroup(io.quarkus.amazon.common.runtime.TlsKeyManagersProviderConfig.class);
        mc.registerEnclosedField(io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.class, "tlsKeyManagersProvider",
                this, tlsKeyManagersProvider);
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append(mc.applyNamingStrategy("tlsTrustManagersProvider"));
        tlsTrustManagersProvider = (io.quarkus.amazon.common.runtime.TlsTrustManagersProviderConfig) mc
                .constructGroup(io.quarkus.amazon.common.runtime.TlsTrustManagersProviderConfig.class);
        mc.registerEnclosedField(io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.class, "tlsTrustManagersProvider",
                this, tlsTrustManagersProvider);
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append(mc.applyNamingStrategy("advanced"));
        // The advanced and proxy groups follow the same order, so their keys nest under their own
        // segments of this prefix.
        advanced = (io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.Advanced) mc
                .constructGroup(io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.Advanced.class);
        mc.registerEnclosedField(io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.class, "advanced", this, advanced);
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append(mc.applyNamingStrategy("proxy"));
        proxy = (io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.NettyProxyConfiguration) mc
                .constructGroup(io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.NettyProxyConfiguration.class);
        mc.registerEnclosedField(io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.class, "proxy", this, proxy);
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append(mc.applyNamingStrategy("protocol"));
        io.smallrye.config.SmallRyeConfig protocolConfig = mc.getConfig();
        String protocolKey = sb.toString();
        org.eclipse.microprofile.config.spi.Converter protocolConverter = mc.getValueConverter(
                io.quarkus.amazon.common.runtime.AsyncHttpClientConfig.class, "protocol");
        try {
            // The converter turns the raw text into the SDK Protocol enum; a value it rejects is
            // reported, and the field stays null.
            protocol = (software.amazon.awssdk.http.Protocol) protocolConfig.getValue(protocolKey, protocolConverter);
        } catch (java.lang.RuntimeException e) {
            mc.reportProblem(e);
        }
        // The final reset hands the builder back with exactly the prefix that was passed in, so
        // the code that built this object sees its own key unchanged.
        sb.setLength(len);
    }

    /**
     * No member here is an optional group, so there is nothing to fill in; the builder is fetched
     * and left as it is.
     */
    @Override
    public void fillInOptionals(final io.smallrye.config.ConfigMappingContext mc) {
        mc.getStringBuilder();
    }

    /**
     * The HTTP read timeout duration.
     */
    @Override
    public java.time.Duration readTimeout() {
        // Null after the no-argument constructor or when the read-timeout lookup was reported as a
        // problem.
        return readTimeout;
    }

    /**
     * Configuration for the http2 sdk client.
     */
    @Override
    public AsyncHttpClientConfig.Http2Config http2() {
        return http2;
    }

    /**
     * Enable the use of tcpKeepAlive, the connection will try to stay open when idle.
     */
    @Override
    public Boolean tcpKeepAlive() {
        // Null rather than false when binding failed, so callers unboxing it need a value to have
        // been bound.
        return tcpKeepAlive;
    }

    /**
     * Configure the maximum amount of concurrent connections the client to use.
     */
    @Override
    public int maxConcurrency() {
        // Returns 0 either when configured as 0 or when binding failed; the two cases cannot be
        // told apart here.
        return maxConcurrency;
    }

    /**
     * The maximum number of pending connection acquires allowed.
     */
    @Override
    public int maxPendingConnectionAcquires() {
        return maxPendingConnectionAcquires;
    }

    /**
     * The HTTP write timeout duration.
     */
    @Override
    public java.time.Duration writeTimeout() {
        return writeTimeout;
    }

    /**
     * The time the client will wait for a connection from the connection pool.
     */
    @Override
    public java.time.Duration connectionAcquisitionTimeout() {
        return connectionAcquisitionTimeout;
    }

    /**
     * The maximum time to live for connections in the pool
     */
    @Override
    public java.util.Optional connectionTimeToLive() {
        // A raw Optional that is empty when the key is absent; it is null only if conversion
        // failed or the no-argument constructor was used.
        return connectionTimeToLive;
    }

    /**
     * The maximum time a connection should exist in the pool of idle connections.
     */
    @Override
    public java.time.Duration connectionMaxIdleTime() {
        return connectionMaxIdleTime;
    }

    @Override
    public boolean useIdleConnectionReaper() {
        // Returns false when the value was configured false or when binding was reported as a
        // problem.
        return useIdleConnectionReaper;
    }

    /**
     * The Provider to use for the underlying client.
     */
    @Override
    public java.util.Optional sslProvider() {
        // Empty when no provider key is set; like connectionTimeToLive, it is null only after a
        // failed conversion or the no-argument constructor.
        return sslProvider;
    }

    /**
     * Configurations for the netty eventloop.
     */
    @Override
    public AsyncHttpClientConfig.SdkEventLoopGroupConfig eventLoop() {
        return eventLoop;
    }

    /**
     * The HTTP connection timeout duration.
     */
    @Override
    public java.time.Duration connectionTimeout() {
        return connectionTimeout;
    }

    /**
     * TLS Key Managers provider.
     */
    @Override
    public TlsKeyManagersProviderConfig tlsKeyManagersProvider() {
        // Returns the group built in the constructor under the tls-key-managers-provider segment
        // of this mapping's prefix.
        return tlsKeyManagersProvider;
    }

    /**
     * TLS Trust Managers provider.
     */
    @Override
    public TlsTrustManagersProviderConfig tlsTrustManagersProvider() {
        return tlsTrustManagersProvider;
    }

    /**
     * Advanced option for the netty client.
     */
    @Override
    public AsyncHttpClientConfig.Advanced advanced() {
        return advanced;
    }

    /**
     * Proxy configuration
     */
    @Override
    public AsyncHttpClientConfig.NettyProxyConfiguration proxy() {
        return proxy;
    }

    /**
     * The HTTP protocol to use.
     */
    @Override
    public Protocol protocol() {
        // Null after the no-argument constructor or a reported protocol conversion failure.
        return protocol;
    }
}
