/*
 * Starts the program once in this JVM on an IN_MEMORY store and writes the two-branch repository
 * plus one commit that no reference reaches. It then runs the export command against that shared
 * state several times: to a ZIP and to a directory, with and without full scan, into bad targets,
 * from one branch in content batches, and with small files. Each test writes under its own temp
 * directory.
 */
package org.galrarel.quarkus.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.galrarel.versioned.storage.common.persist.ObjId;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The export of an IN_MEMORY repository, written through the running program's own store. */
class ExportInmemoryTest {
  /**
   * Static because one started program serves every test of the class, from start to stop.
   */
  private static InProcessProgram program;

  @TempDir Path dir;

  @BeforeAll
  static void start() {
    program = new InProcessProgram(Map.of("nessie.version.store.type", "IN_MEMORY"));
    RepositoryWriter.writeTwoBranches(program.persist());
    // a commit that no named reference reaches
    new RepositoryWriter(program.persist()).commit(ObjId.EMPTY_OBJ_ID, 1, "unreachable", Map.of("lost", "v"),
        List.of());
  }

  @AfterAll
  static void stop() {
    program.close();
  }

  @Test
  void exportsToZipAndToDirectory() throws IOException {
    Path zip = dir.resolve("export.zip");
    // The same command runs once on a .zip path and once on a plain path, and the output is read
    // back with fromZip and with fromDirectory.
    assertEquals(0, program.run("export", "--path", zip.toString()), program::toString);
    // The unreachable commit is not counted: three commits and three named references.
    assertTrue(program.out.contains("3 commits, 3 named references"), program.out);
    ExportFiles.assertTwoBranches(ExportFiles.fromZip(zip));

    Path directory = dir.resolve("export-dir");
    assertEquals(0, program.run("export", "--path", directory.toString()), program.err);
    ExportFiles.assertTwoBranches(ExportFiles.fromDirectory(directory));
  }

  @Test
  void fullScanExportsUnreachableCommits() throws IOException {
    Path reachable = dir.resolve("reachable");
    assertEquals(0, program.run("export", "--path", reachable.toString()), program.err);
    // Without --full-scan only the three commits that the references reach are exported.
    assertEquals(3, ExportFiles.fromDirectory(reachable).commits().size());
    Path all = dir.resolve("all");
    assertEquals(0, program.run("export", "--path", all.toString(), "--full-scan"), program.err);
    List<String> messages = new ArrayList<>();
    ExportFiles.fromDirectory(all).commits().forEach(c -> messages.add(c.get("message").asText()));
    // Sorted because the scan order is not fixed; "unreachable" appears only with --full-scan.
    assertEquals(List.of("first", "on dev", "second", "unreachable"), messages.stream().sorted().toList());
  }

  @Test
  void targetErrors() throws IOException {
    Path zip = Files.createFile(dir.resolve("exists.zip"));
    // An existing ZIP file, and a regular file given as a DIRECTORY target, each end with exit
    // code 1 and a message on stderr.
    assertEquals(1, program.run("export", "--path", zip.toString()));
    assertTrue(program.err.contains("already exists"), program.err);

    Path file = Files.createFile(dir.resolve("a-file"));
    assertEquals(1, program.run("export", "--path", file.toString(), "--output-format", "DIRECTORY"));
    assertTrue(program.err.contains("is not a directory"), program.err);
  }

  @Test
  void contentsFromBranchInBatches() throws IOException {
    Path directory = dir.resolve("contents");
    // Only dev is exported, and its content is written as commits of at most two keys each.
    assertEquals(0, program.run("export", "--path", directory.toString(), "--content-from-branch", "dev",
        "--content-batch-size", "2"), program.err);
    ExportFiles export = ExportFiles.fromDirectory(directory);
    assertEquals(List.of("dev BRANCH"), export.refs());
    List<JsonNode> commits = export.commits();
    assertEquals(2, commits.size());
    List<String> keys = new ArrayList<>();
    commits.forEach(c -> c.get("operations").forEach(op -> keys.add(String.join(".",
        new ObjectMapper().convertValue(op.get("key"), String[].class)))));
    // dev's content holds three keys, dev, ns.table and other; batches of two give commits of two
    // and one key, in sorted key order.
    assertEquals(List.of("dev", "ns.table", "other"), keys);
    // The second batch commit has the first one as its parent, so the batches form a chain.
    assertEquals(commits.get(0).get("id").asText(), commits.get(1).get("parents").get(0).asText());
  }

  @Test
  void splitsFilesAtMaxFileSize() throws IOException {
    Path directory = dir.resolve("split");
    // With a 100-byte limit the three commits are expected in three separate commits- files, and
    // reading across those files still yields all three.
    assertEquals(0, program.run("export", "--path", directory.toString(), "--max-file-size", "100"),
        program.err);
    ExportFiles export = ExportFiles.fromDirectory(directory);
    assertEquals(3, countFiles(export, "commits-"));
    assertEquals(3, export.commits().size());
  }

  private static long countFiles(ExportFiles export, String prefix) throws IOException {
    List<String> files = new ArrayList<>();
    // Counts the names in the meta file's list that start with the prefix.
    export.meta().get("files").forEach(f -> files.add(f.asText()));
    return files.stream().filter(f -> f.startsWith(prefix)).count();
  }
}
