package org.galrarel.services.config;

/** Settings of the Nessie server that the commands share. */
public interface ServerConfig {

  /** The name of the default branch. */
  String getDefaultBranch();

  /** Whether errors sent to a client carry the stack trace. */
  boolean sendStacktraceToClient();
}
