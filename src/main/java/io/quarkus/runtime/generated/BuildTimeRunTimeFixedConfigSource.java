/*
 * Supplies a fixed table of Quarkus property values, gathered into one static map when the class
 * loads. The map is passed to the DefaultsConfigSource superclass together with the source name
 * and ordinal. Every value is stored as a plain string, including numbers, booleans, durations and
 * lists.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.DefaultsConfigSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Config source for build time and run time fixed properties.
 * <p>
 * This source has the highest possible ordinal, so it takes precedence over every other source.
 */
public final class BuildTimeRunTimeFixedConfigSource extends DefaultsConfigSource {

    /**
     * The constructor passes this same static map to the superclass each time, so entries are
     * filled once in the static block and not per instance.
     */
    static final Map properties;

    static {
        // Raw HashMap of String keys to String values; the order of the puts has no effect on
        // lookup, and a repeated key would keep only its last value.
        properties = new HashMap();
        // Numeric and boolean settings are stored as text, for example "3000" and "true"; nothing
        // in this class parses them.
        properties.put("quarkus.analytics.timeout", "3000");
        properties.put("quarkus.application.name", "nessie-quarkus-cli");
        properties.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        properties.put("quarkus.application.version", "0.72.1");
        properties.put("quarkus.aws.devservices.localstack.image-name", "localstack/localstack:1.4.0");
        properties.put("quarkus.aws.devservices.moto.image-name", "motoserver/moto");
        properties.put("quarkus.datasource.db-kind", "postgresql");
        properties.put("quarkus.datasource.devservices.enabled", "false");
        properties.put("quarkus.datasource.health-exclude", "false");
        properties.put("quarkus.datasource.health.enabled", "true");
        properties.put("quarkus.datasource.jdbc", "true");
        properties.put("quarkus.datasource.jdbc.telemetry", "false");
        properties.put("quarkus.datasource.jdbc.tracing", "false");
        properties.put("quarkus.datasource.jdbc.transactions", "enabled");
        properties.put("quarkus.datasource.metrics.enabled", "false");
        properties.put("quarkus.default-locale", "en-US");
        properties.put("quarkus.dynamodb.async-client.type", "netty");
        properties.put("quarkus.dynamodb.devservices.service-name", "localstack");
        properties.put("quarkus.dynamodb.devservices.shared", "false");
        properties.put("quarkus.dynamodb.sync-client.type", "apache");
        properties.put("quarkus.hibernate-validator.fail-fast", "false");
        properties.put("quarkus.hibernate-validator.method-validation.allow-multiple-cascaded-validation-on-return-values", "false");
        properties.put("quarkus.hibernate-validator.method-validation.allow-overriding-parameter-constraints", "false");
        properties.put("quarkus.hibernate-validator.method-validation.allow-parameter-constraints-on-parallel-methods", "false");
        // Form-authentication settings: cookie names and paths, the redirect pages and the request
        // parameter names. The two durations use ISO-8601 form, where "PT1M" is one minute and
        // "PT30M" is thirty minutes.
        properties.put("quarkus.http.auth.form.cookie-name", "quarkus-credential");
        properties.put("quarkus.http.auth.form.cookie-path", "/");
        properties.put("quarkus.http.auth.form.cookie-same-site", "strict");
        properties.put("quarkus.http.auth.form.enabled", "false");
        properties.put("quarkus.http.auth.form.error-page", "/error.html");
        properties.put("quarkus.http.auth.form.http-only-cookie", "false");
        properties.put("quarkus.http.auth.form.landing-page", "/index.html");
        properties.put("quarkus.http.auth.form.location-cookie", "quarkus-redirect-location");
        properties.put("quarkus.http.auth.form.login-page", "/login.html");
        properties.put("quarkus.http.auth.form.new-cookie-interval", "PT1M");
        properties.put("quarkus.http.auth.form.password-parameter", "j_password");
        properties.put("quarkus.http.auth.form.post-location", "/j_security_check");
        properties.put("quarkus.http.auth.form.redirect-after-login", "true");
        properties.put("quarkus.http.auth.form.timeout", "PT30M");
        properties.put("quarkus.http.auth.form.username-parameter", "j_username");
        // The key holds a literal "*" segment rather than a policy name, and "**" is likewise kept
        // as a literal string.
        properties.put("quarkus.http.auth.policy.*.permission-class", "io.quarkus.security.StringPermission");
        properties.put("quarkus.http.auth.policy.*.roles-allowed", "**");
        properties.put("quarkus.http.auth.proactive", "true");
        // Several media types share one comma-separated value string.
        properties.put("quarkus.http.compress-media-types", "text/html,text/plain,text/xml,text/css,text/javascript,application/javascript");
        properties.put("quarkus.http.enable-compression", "false");
        properties.put("quarkus.http.enable-decompression", "false");
        properties.put("quarkus.http.non-application-root-path", "q");
        properties.put("quarkus.http.root-path", "/");
        properties.put("quarkus.http.ssl.client-auth", "NONE");
        // Shorthand durations such as "30s" and "2s" sit in the same map as the ISO-8601 strings
        // used for the form-auth timeouts.
        properties.put("quarkus.http.test-timeout", "30s");
        properties.put("quarkus.http.virtual", "false");
        properties.put("quarkus.live-reload.connect-timeout", "30s");
        properties.put("quarkus.live-reload.instrumentation", "false");
        properties.put("quarkus.live-reload.retry-interval", "2s");
        properties.put("quarkus.live-reload.retry-max-attempts", "10");
        properties.put("quarkus.locales", "en-US");
        properties.put("quarkus.log.category.*.min-level", "inherit");
        properties.put("quarkus.log.metrics.enabled", "false");
        properties.put("quarkus.log.min-level", "DEBUG");
        properties.put("quarkus.management.auth.policy.*.permission-class", "io.quarkus.security.StringPermission");
        properties.put("quarkus.management.auth.policy.*.roles-allowed", "**");
        properties.put("quarkus.management.auth.proactive", "true");
        properties.put("quarkus.management.enable-compression", "false");
        properties.put("quarkus.management.enable-decompression", "false");
        properties.put("quarkus.management.enabled", "false");
        // The management root path "/q" has a leading slash, whereas the HTTP non-application root
        // path above is the relative "q".
        properties.put("quarkus.management.root-path", "/q");
        properties.put("quarkus.management.ssl.client-auth", "NONE");
        properties.put("quarkus.micrometer.binder-enabled-default", "true");
        properties.put("quarkus.micrometer.enabled", "true");
        properties.put("quarkus.micrometer.export.json.buffer-length", "3");
        properties.put("quarkus.micrometer.export.json.enabled", "false");
        // ISO-8601 period; P3D means three days.
        properties.put("quarkus.micrometer.export.json.expiry", "P3D");
        properties.put("quarkus.micrometer.export.json.path", "metrics");
        properties.put("quarkus.micrometer.export.prometheus.default-registry", "true");
        properties.put("quarkus.micrometer.export.prometheus.path", "metrics");
        properties.put("quarkus.micrometer.registry-enabled-default", "true");
        properties.put("quarkus.otel.enabled", "true");
        properties.put("quarkus.otel.exporter.otlp.enabled", "true");
        properties.put("quarkus.otel.logs.exporter", "none");
        properties.put("quarkus.otel.metrics.exporter", "none");
        // Comma-separated list of propagator names held in one string.
        properties.put("quarkus.otel.propagators", "tracecontext,baggage");
        properties.put("quarkus.otel.traces.enabled", "true");
        properties.put("quarkus.otel.traces.eusp.enabled", "false");
        properties.put("quarkus.otel.traces.exporter", "cdi");
        properties.put("quarkus.otel.traces.sampler", "parentbased_always_on");
        properties.put("quarkus.tls.trust-all", "false");
        properties.put("quarkus.virtual-threads.name-prefix", "quarkus-virtual-thread-");
        properties.put("quarkus.virtual-threads.shutdown-check-interval", "5s");
        properties.put("quarkus.virtual-threads.shutdown-timeout", "1M");
    }

    public BuildTimeRunTimeFixedConfigSource() {
        // 2147483647 equals Integer.MAX_VALUE, the largest ordinal an int can hold, so no source
        // can be given a higher one.
        super(properties, "BuildTime RunTime Fixed", 2147483647);
    }
}
