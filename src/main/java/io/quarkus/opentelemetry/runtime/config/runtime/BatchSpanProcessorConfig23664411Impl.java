/*
 * Binds four batch span processor settings under the current prefix: two Durations and two
 * Integers, all required. Each one goes through the same cycle on the shared builder. A dot and
 * the literal key are appended, the value is read with getValue and the member's converter, any
 * RuntimeException is routed to the context, and the builder is cut back to its saved length. Each
 * read sits in its own try block, so one bad value does not stop the remaining reads, and every
 * problem is reported.
 */
package io.quarkus.opentelemetry.runtime.config.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import java.time.Duration;

import org.eclipse.microprofile.config.spi.Converter;

public class BatchSpanProcessorConfig23664411Impl implements ConfigMappingObject,
        BatchSpanProcessorConfig {

    /**
     * Each field stays null when its property is missing or fails to convert, because the error is
     * reported instead of thrown.
     */
    private Duration scheduleDelay;
    private Integer maxQueueSize;
    private Integer maxExportBatchSize;
    private Duration exportTimeout;

    public BatchSpanProcessorConfig23664411Impl() {
    }

    public BatchSpanProcessorConfig23664411Impl(ConfigMappingContext mappingContext) {
        StringBuilder location;
        int length;
        // Remembers the prefix length; every key below is built on this prefix and removed again
        // afterwards.
        length = (location = mappingContext.getStringBuilder()).length();

        // With an empty builder no dot is added, so the key is plain "schedule.delay"; with prefix
        // "p" it is "p.schedule.delay".
        if (location.length() != 0) {
            location.append((char) 46);
        }
        location.append("schedule.delay");
        String name = location.toString();

        SmallRyeConfig config = mappingContext.getConfig();
        // The converter is looked up per member name, so the name here must match the interface
        // method for the Duration conversion to apply.
        Converter converter = mappingContext.getValueConverter(BatchSpanProcessorConfig.class,
                "scheduleDelay");
        try {
            // The raw Converter leaves the result untyped, which is why the cast is needed.
            Duration d = (Duration) config.getValue(name, converter);
            scheduleDelay = d;
        } catch (RuntimeException e2) {
            mappingContext.reportProblem(e2);
        }
        // Resetting to the saved length drops "schedule.delay" before the next key is appended.
        location.setLength(length);
        if (location.length() != 0) {
            location.append((char) 46);
        }
        location.append("max.queue.size");
        name = location.toString();

        config = mappingContext.getConfig();
        converter = mappingContext.getValueConverter(BatchSpanProcessorConfig.class,
                "maxQueueSize");
        try {
            // A missing max.queue.size makes getValue throw; the exception is reported and
            // maxQueueSize remains null.
            Integer i = (Integer) config.getValue(name, converter);
            maxQueueSize = i;
        } catch (RuntimeException e3) {
            mappingContext.reportProblem(e3);
        }
        // Without this reset the next key would become "p.max.queue.size.max.export.batch.size".
        location.setLength(length);
        if (location.length() != 0) {
            location.append((char) 46);
        }
        location.append("max.export.batch.size");
        name = location.toString();

        config = mappingContext.getConfig();
        converter = mappingContext.getValueConverter(BatchSpanProcessorConfig.class,
                "maxExportBatchSize");
        try {
            Integer i = (Integer) config.getValue(name, converter);
            maxExportBatchSize = i;
        } catch (RuntimeException e4) {
            mappingContext.reportProblem(e4);
        }
        // Same reset, so that export.timeout is built on the bare prefix.
        location.setLength(length);
        if (location.length() != 0) {
            location.append((char) 46);
        }
        location.append("export.timeout");
        name = location.toString();

        config = mappingContext.getConfig();
        converter = mappingContext.getValueConverter(BatchSpanProcessorConfig.class, "exportTimeout");
        try {
            Duration d = (Duration) config.getValue(name, converter);
            exportTimeout = d;
        } catch (RuntimeException e5) {
            mappingContext.reportProblem(e5);
        }
        // The final truncation hands the builder back exactly as it was received, so the enclosing
        // mapping continues from the same prefix.
        location.setLength(length);
    }

    @Override
    public void fillInOptionals(ConfigMappingContext discoveredProperties) {
        discoveredProperties.getStringBuilder();
    }

    @Override
    public Duration scheduleDelay() {
        return scheduleDelay;
    }

    @Override
    public Integer maxQueueSize() {
        return maxQueueSize;
    }

    @Override
    public Integer maxExportBatchSize() {
        return maxExportBatchSize;
    }

    @Override
    public Duration exportTimeout() {
        return exportTimeout;
    }
}
