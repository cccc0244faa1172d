/*
 * Hands a fixed set of nine deprecated configuration property names to
 * DeprecatedRuntimePropertiesRecorder.reportDeprecatedProperties in a single call. Nothing is
 * stored in the startup context, so no other task depends on this one through a key.
 */
package io.quarkus.deployment.steps;

public class DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353 implements io.quarkus.runtime.StartupTask
{


    public DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("DeprecatedRuntimePropertiesBuildStep.reportDeprecatedProperties");
                deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] methodContext) {
        io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder deprecatedRecorder = new io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder();
        // LinkedHashSet keeps insertion order, so the recorder sees the names in the order they
        // are added below. Adding a name that is already present leaves the set unchanged, so a
        // repeated add cannot create a duplicate.
        java.util.Set<java.lang.String> deprecatedProperties = new java.util.LinkedHashSet<java.lang.String>();
        // Each entry is a full property key including the "quarkus." prefix. The set covers two
        // micrometer vertx keys, two console-color keys and five mongodb native DNS keys.
        deprecatedProperties.add("quarkus.micrometer.binder.vertx.match-patterns");
        deprecatedProperties.add("quarkus.micrometer.binder.vertx.ignore-patterns");
        deprecatedProperties.add("quarkus.log.console.color");
        deprecatedProperties.add("quarkus.mongodb.native.dns.server-port");
        deprecatedProperties.add("quarkus.mongodb.native.dns.log-activity");
        deprecatedProperties.add("quarkus.log.handler.console.color");
        deprecatedProperties.add("quarkus.mongodb.native.dns.server-host");
        deprecatedProperties.add("quarkus.mongodb.native.dns.lookup-timeout");
        deprecatedProperties.add("quarkus.mongodb.native.dns.use-vertx-dns-resolver");
        deprecatedRecorder.reportDeprecatedProperties(deprecatedProperties);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[] {  };
    }

}
