package org.galrarel.quarkus.config;

import io.smallrye.config.ConfigMapping;

/** {@code nessie.version.store.persist.bigtable.*}: registered by the config builders; no store type reads it. */
@ConfigMapping(prefix = "nessie.version.store.persist.bigtable")
public interface QuarkusBigTableConfig {}
