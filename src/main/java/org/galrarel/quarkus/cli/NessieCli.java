/*
 * Defines the command-line entry point: picocli parses the arguments and dispatches to the export
 * subcommand, and the nested provider answers --version from configuration each time it is asked.
 */
package org.galrarel.quarkus.cli;

import io.quarkus.picocli.runtime.annotations.TopCommand;

import org.eclipse.microprofile.config.ConfigProvider;

import picocli.CommandLine.Command;
import picocli.CommandLine.IVersionProvider;

/** The top command of nessie-quarkus-cli: holds the subcommands. */
@TopCommand
@Command(
    name = "nessie-quarkus-cli",
    mixinStandardHelpOptions = true,
    versionProvider = NessieCli.VersionProvider.class,
    description = "Nessie repository tools",
    subcommands = {ExportRepository.class})
public class NessieCli {

  /** Prints {@code quarkus.application.version}. */
  public static class VersionProvider implements IVersionProvider {
    @Override
    public String[] getVersion() {
      // MicroProfile getValue throws when quarkus.application.version is unset, so --version fails
      // instead of printing an empty line.
      return new String[] {
        ConfigProvider.getConfig().getValue("quarkus.application.version", String.class)
      };
    }
  }
}
