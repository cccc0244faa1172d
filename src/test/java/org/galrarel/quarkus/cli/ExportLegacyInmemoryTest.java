/*
 * Starts the program in this JVM on the legacy INMEMORY store, writes the two-branch repository
 * through its database adapter, and exports it first to a ZIP and then to a directory. Both
 * exports are checked with the same assertions, and try-with-resources stops the program.
 */
package org.galrarel.quarkus.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The export of a legacy INMEMORY repository, written through the running program's database adapter. */
class ExportLegacyInmemoryTest {

  @TempDir Path dir;

  @Test
  void exportsToZipAndDirectory() throws Exception {
    try (InProcessProgram program = new InProcessProgram(Map.of("nessie.version.store.type", "INMEMORY"))) {
      AdapterWriter.writeTwoBranches(program.databaseAdapter());
      Path zip = dir.resolve("export.zip");
      assertEquals(0, program.run("export", "--path", zip.toString()), program.err);
      ExportFiles.assertTwoBranches(ExportFiles.fromZip(zip));
      Path directory = dir.resolve("export");
      assertEquals(0, program.run("export", "--path", directory.toString()), program.err);
      ExportFiles.assertTwoBranches(ExportFiles.fromDirectory(directory));
    }
  }
}
