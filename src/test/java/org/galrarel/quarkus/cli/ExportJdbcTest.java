package org.galrarel.quarkus.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A JDBC repository on the PostgreSQL server of {@code scripts/start-postgres.sh}, written in one run of the program,
 * is exported by the next run.
 */
class ExportJdbcTest {

  @TempDir Path dir;

  @Test
  void exportsWhatAnEarlierRunWrote() throws Exception {
    Map<String, String> settings = Map.of("nessie.version.store.type", "JDBC",
        "quarkus.datasource.jdbc.url", "jdbc:postgresql://127.0.0.1:"
            + System.getProperty("nessie.test.postgres.port", "15432") + "/nessie",
        "quarkus.datasource.username", "nessie", "quarkus.datasource.password", "nessie",
        "nessie.version.store.persist.repository-id", "jdbc-" + UUID.randomUUID());
    try (InProcessProgram program = new InProcessProgram(settings)) {
      RepositoryWriter.writeTwoBranches(program.persist());
    }
    Path directory = dir.resolve("export");
    CliProcess export = CliProcess.run(settings, "export", "--path", directory.toString());
    assertEquals(0, export.exitCode, export::toString);
    ExportFiles.assertTwoBranches(ExportFiles.fromDirectory(directory));
  }
}
