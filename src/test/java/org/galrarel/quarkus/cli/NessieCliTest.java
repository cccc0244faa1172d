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
    assertEquals("0.72.1", cli.out.trim(), cli::toString);
  }

  @Test
  void unknownSubcommandFails() throws Exception {
    CliProcess cli = CliProcess.run(Map.of(), "no-such-command");
    assertNotEquals(0, cli.exitCode, cli::toString);
    assertTrue(cli.err.contains("Unmatched argument at index 0: 'no-such-command'"), cli::toString);
  }
}
