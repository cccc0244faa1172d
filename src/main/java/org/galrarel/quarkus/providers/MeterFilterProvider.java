/*
 * Produces a single Micrometer filter that adds an application tag, valued from
 * quarkus.application.name, to every meter.
 */
package org.galrarel.quarkus.providers;

import io.micrometer.core.instrument.Tags;
import io.micrometer.core.instrument.config.MeterFilter;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.inject.Produces;
import jakarta.inject.Singleton;

import org.eclipse.microprofile.config.ConfigProvider;

/** Tags every meter of the program with the application's name. */
@Dependent
public class MeterFilterProvider {
  @Produces
  @Singleton
  public MeterFilter produceGlobalMeterFilter() {
    // The name is read once because the filter is a singleton; if the name is missing, getValue
    // throws during production.
    return MeterFilter.commonTags(Tags.of("application",
        ConfigProvider.getConfig().getValue("quarkus.application.name", String.class)));
  }
}
