package org.galrarel.quarkus.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** The settings of the stores the test scripts start, and the check that a run exports what an earlier run wrote. */
final class Stores {
  private Stores() {}

  /**
   * Fixed ports that the servers started by the test scripts listen on.
   */
  static Map<String, String> postgres() {
    return Map.of("quarkus.datasource.jdbc.url", "jdbc:postgresql://127.0.0.1:15432/nessie",
        "quarkus.datasource.username", "nessie", "quarkus.datasource.password", "nessie");
  }

  static Map<String, String> dynalite() {
    return Map.of("quarkus.dynamodb.endpoint-override", "http://127.0.0.1:18000",
        "quarkus.dynamodb.aws.credentials.type", "static",
        "quarkus.dynamodb.aws.credentials.static-provider.access-key-id", "test",
        "quarkus.dynamodb.aws.credentials.static-provider.secret-access-key", "test");
  }

  static Map<String, String> mongo() {
    return Map.of("quarkus.mongodb.connection-string", "mongodb://127.0.0.1:27018",
        "quarkus.mongodb.database", "nessie-" + UUID.randomUUID());
  }

  /** A legacy store type on its own repository id, with the store's settings. */
  static Map<String, String> legacy(String type, Map<String, String> store) {
    Map<String, String> settings = new HashMap<>(store);
    settings.put("nessie.version.store.type", type);
    // A random id keeps tests that share a server apart. Both runs get the same map, so both use
    // the same id.
    settings.put("nessie.version.store.advanced.repository-id", "repo-" + UUID.randomUUID());
    return settings;
  }

  /** A new store type on its own repository id, with the store's settings. */
  static Map<String, String> persist(String type, Map<String, String> store) {
    Map<String, String> settings = new HashMap<>(store);
    settings.put("nessie.version.store.type", type);
    settings.put("nessie.version.store.persist.repository-id", "repo-" + UUID.randomUUID());
    return settings;
  }

  /** Writes the two-branch repository in one run (through the adapter of a legacy type), exports it in the next. */
  static void writeThenExport(Path dir, Map<String, String> settings) throws Exception {
    // The program is closed before the export, so the store must keep data across runs.
    try (InProcessProgram program = new InProcessProgram(settings)) {
      // Only legacy() sets this id, so it marks a legacy type written through the DatabaseAdapter.
      // Every other type is written through Persist.
      if (settings.get("nessie.version.store.advanced.repository-id") != null) {
        AdapterWriter.writeTwoBranches(program.databaseAdapter());
      } else {
        RepositoryWriter.writeTwoBranches(program.persist());
      }
    }
    Path zip = dir.resolve("export.zip");
    // The export runs in a new JVM, as users run it.
    CliProcess export = CliProcess.run(settings, "export", "--path", zip.toString());
    assertEquals(0, export.exitCode, export::toString);
    ExportFiles.assertTwoBranches(ExportFiles.fromZip(zip));
  }
}
