package org.galrarel.quarkus.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A ROCKSDB repository written in one run of the program is exported by the next run. */
class ExportRocksDBTest {

  @TempDir Path dir;

  @Test
  void exportsWhatAnEarlierRunWrote() throws Exception {
    Map<String, String> settings = Map.of("nessie.version.store.type", "ROCKSDB",
        "nessie.version.store.persist.rocks.database-path", dir.resolve("db").toString());
    try (InProcessProgram program = new InProcessProgram(settings)) {
      RepositoryWriter.writeTwoBranches(program.persist());
    }
    Path zip = dir.resolve("export.zip");
    CliProcess export = CliProcess.run(settings, "export", "--path", zip.toString());
    assertEquals(0, export.exitCode, export::toString);
    ExportFiles.assertTwoBranches(ExportFiles.fromZip(zip));
  }
}
