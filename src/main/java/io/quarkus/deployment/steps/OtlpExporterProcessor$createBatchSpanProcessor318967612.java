/*
 * Creates the batch span processor for OTLP export. deploy_0 loads two config mappings:
 * OTelRuntimeConfig at "quarkus.otel" and OtlpExporterRuntimeConfig at
 * "quarkus.otel.exporter.otlp". It adds the TLS config and the Vert.x supplier from "proxykey71"
 * and passes all four to OtlpRecorder. The returned Function is stored under "proxykey78", where
 * SyntheticBeansProcessor initRuntime uses it for the LateBoundBatchSpanProcessor entry.
 */
package io.quarkus.deployment.steps;

public class OtlpExporterProcessor$createBatchSpanProcessor318967612 implements io.quarkus.runtime.StartupTask
{
    public OtlpExporterProcessor$createBatchSpanProcessor318967612()
    {
    }

    public void deploy(io.quarkus.runtime.StartupContext context)
    {
        context.setCurrentBuildStepName("OtlpExporterProcessor.createBatchSpanProcessor");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus$$parameters)
    {

        io.quarkus.opentelemetry.runtime.exporter.otlp.OtlpRecorder otlpRecorder = new io.quarkus.opentelemetry.runtime.exporter.otlp.OtlpRecorder();
        // Both mappings come from ConfigProvider.getConfig(), cast to SmallRyeConfig for
        // getConfigMapping. The exporter prefix is nested under the runtime prefix.
        io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig oTelRuntimeConfig = ((io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig) ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig.class,"quarkus.otel"));
        io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterRuntimeConfig otlpExporterRuntimeConfig = ((io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterRuntimeConfig) ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterRuntimeConfig.class,"quarkus.otel.exporter.otlp"));
        io.quarkus.runtime.TlsConfig tlsConfig = ((io.quarkus.runtime.TlsConfig) io.quarkus.runtime.generated.Config.TlsConfig);
        // This is the same Vert.x supplier that OpenTelemetryProcessor createOpenTelemetry stores
        // on its context storage.
        java.lang.Object vertxSupplier = ((java.lang.Object) context.getValue("proxykey71"));
        // The arguments go in this order: runtime config, exporter config, TLS config, then the
        // Vert.x supplier.
        java.util.function.Function batchSpanProcessor=  otlpRecorder.batchSpanProcessorForOtlp((((io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig) (oTelRuntimeConfig))),(((io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterRuntimeConfig) (otlpExporterRuntimeConfig))),(((io.quarkus.runtime.TlsConfig) (tlsConfig))),(((java.util.function.Supplier) (vertxSupplier))));
        context.putValue("proxykey78", (java.lang.Object) batchSpanProcessor);

    }

    public java.lang.Object[] $quarkus$createArray()
    {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }

}
