/*
 * Supplies run-time default values in one static map, built once when the class loads and passed
 * to DefaultsConfigSource under the name "RunTime Defaults". The keys mix Quarkus, health-check
 * and application settings, and every value is a string.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.DefaultsConfigSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Config source for run time default values.
 * <p>
 * This source has a very low ordinal, so it can be overridden from any other source.
 */
public final class RunTimeDefaultsConfigSource extends DefaultsConfigSource {

    static final Map properties;

    static {
        properties = new HashMap();
        properties.put("quarkus.log.console.darken", "0");
        properties.put("quarkus.banner.enabled", "false");
        properties.put("quarkus.log.console.level", "WARN");
        // Logger names that contain dots are quoted inside the key, so the whole class or package
        // name forms one key segment rather than several.
        properties.put("quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with", "Failed to load and parse hosts file");
        properties.put("quarkus.cassandra.keyspace", "nessie");
        properties.put("quarkus.log.category.\"io.netty\".level", "WARN");
        // The "%test." prefix makes this entry apply only when the test profile is active.
        properties.put("%test.quarkus.devservices.enabled", "false");
        properties.put("platform.quarkus.native.builder-image", "mandrel");
        properties.put("quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        properties.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        properties.put("quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with", "You have disabled TCCL checks");
        properties.put("io.smallrye.health.delayChecksInitializations", "true");
        // Several message prefixes share one comma-separated value.
        properties.put("quarkus.log.filter.\"com.arjuna.ats.jbossatx\".if-starts-with", "ARJUNA032010:,ARJUNA032013:");
        properties.put("quarkus.dynamodb.aws.region", "us-west-2");
        properties.put("quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
        properties.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with", "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        properties.put("quarkus.dynamodb.aws.credentials.type", "DEFAULT");
        // Log line pattern. Its "%" sequences are formatter directives, not profile markers,
        // because they sit in the value rather than the key.
        properties.put("quarkus.log.file.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%X{traceId},%X{spanId},%X{sampled}] [%c{3.}] (%t) %s%e%n");
        properties.put("nessie.server.send-stacktrace-to-client", "false");
        properties.put("quarkus.log.filter.\"org.hibernate.validator.internal.util.Version\".if-starts-with", "HV000001:");
        // Sets the profile to "prod" only as a default, which any other source can override.
        properties.put("quarkus.profile", "prod");
        properties.put("nessie.server.default-branch", "main");
        properties.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        properties.put("nessie.version.store.type", "IN_MEMORY");
        properties.put("quarkus.log.level", "INFO");
        properties.put("quarkus.mongodb.database", "nessie");
        properties.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with", "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        properties.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        properties.put("quarkus.log.file.level", "INFO");
    }

    public RunTimeDefaultsConfigSource() {
        // -2147483548 is Integer.MIN_VALUE plus 100, which leaves a hundred lower ordinals below
        // this source.
        super(properties, "RunTime Defaults", -2147483548);
    }
}
