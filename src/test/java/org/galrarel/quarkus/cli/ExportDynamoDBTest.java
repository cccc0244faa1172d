package org.galrarel.quarkus.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A DYNAMODB repository on the dynalite server of {@code scripts/start-dynalite.sh}, written in one run of the
 * program, is exported by the next run.
 */
class ExportDynamoDBTest {

  @TempDir Path dir;

  @Test
  void exportsWhatAnEarlierRunWrote() throws Exception {
    Map<String, String> settings = Map.of("nessie.version.store.type", "DYNAMODB",
        "quarkus.dynamodb.endpoint-override", "http://127.0.0.1:"
            + System.getProperty("nessie.test.dynamodb.port", "18000"),
        "quarkus.dynamodb.aws.credentials.type", "static",
        "quarkus.dynamodb.aws.credentials.static-provider.access-key-id", "test",
        "quarkus.dynamodb.aws.credentials.static-provider.secret-access-key", "test",
        "nessie.version.store.persist.dynamodb.table-prefix", "t" + UUID.randomUUID().toString().substring(0, 8)
            + "_");
    try (InProcessProgram program = new InProcessProgram(settings)) {
      RepositoryWriter.writeTwoBranches(program.persist());
    }
    Path zip = dir.resolve("export.zip");
    CliProcess export = CliProcess.run(settings, "export", "--path", zip.toString());
    assertEquals(0, export.exitCode, export::toString);
    ExportFiles.assertTwoBranches(ExportFiles.fromZip(zip));
  }
}
