/*
 * Binds nessie.server.* to the ServerConfig getters, with defaults so they have values even when
 * unset.
 */
package org.galrarel.quarkus.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

import org.galrarel.services.config.ServerConfig;

/** {@link ServerConfig} from {@code nessie.server.*}. */
@ConfigMapping(prefix = "nessie.server")
public interface QuarkusServerConfig extends ServerConfig {

  /**
   * Defaults to main; BaseCommand checks that a branch of this name exists.
   */
  @Override
  @WithName("default-branch")
  @WithDefault("main")
  String getDefaultBranch();

  /**
   * false unless configured.
   */
  @Override
  @WithName("send-stacktrace-to-client")
  @WithDefault("false")
  boolean sendStacktraceToClient();
}
