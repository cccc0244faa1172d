/*
 * Runs the program in a new JVM for each case and checks exit codes and printed text for help,
 * version, an unknown subcommand, and export without --path or without a repository.
 */
package org.galrarel.quarkus.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

class NessieCliTest {

  @Test
  void helpPrintsUsage() throws Exception {
    CliProcess cli = CliProcess.run(Map.of(), "--help");
    assertEquals(0, cli.exitCode, cli::toString);
    assertTrue(cli.out.contains("Usage: nessie-quarkus-cli"), cli::toString);
  }

  @Test
  void versionIsTheApplicationVersion() throws Exception {
    CliProcess cli = CliProcess.run(Map.of(), "--version");
    assertEquals(0, cli.exitCode, cli::toString);
    // The version is printed alone on stdout, so trimming the trailing newline must leave exactly
    // the expected string.
    assertEquals("0.72.1", cli.out.trim(), cli::toString);
  }

  @Test
  void unknownSubcommandFails() throws Exception {
    CliProcess cli = CliProcess.run(Map.of(), "no-such-command");
    assertNotEquals(0, cli.exitCode, cli::toString);
    assertTrue(cli.err.contains("Unmatched argument at index 0: 'no-such-command'"), cli::toString);
  }

  @Test
  void exportNeedsPathAndRepository() throws Exception {
    CliProcess noPath = CliProcess.run(Map.of(), "export");
    // Exit code 2 is picocli's code for a usage error such as a missing required option.
    assertEquals(2, noPath.exitCode, noPath::toString);
    assertTrue(noPath.err.contains("Missing required option: '--path=<export-to>'"), noPath::toString);

    // A fresh IN_MEMORY store in a new JVM holds no repository, so export ends with the
    // repository-does-not-exist code.
    CliProcess noRepository = CliProcess.run(Map.of("nessie.version.store.type", "IN_MEMORY"), "export", "--path",
        System.getProperty("java.io.tmpdir") + "/no-repository.zip");
    assertEquals(BaseCommand.EXIT_CODE_REPO_DOES_NOT_EXIST, noRepository.exitCode, noRepository::toString);
    assertTrue(noRepository.err.contains("Nessie repository does not exist"), noRepository::toString);
  }
}
