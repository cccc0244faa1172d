/*
 * Reads the files of an export, from a ZIP archive or a flat directory, into a map from file name
 * to UTF-8 text, then parses them with Jackson. export-meta.json lists the files and counts, and
 * each listed file whose name has a given prefix holds one JSON object per line. assertTwoBranches
 * turns each commit into text such as "second: ADD ns.table=v3 REMOVE other" and compares it with
 * the repository that both writers build.
 */
package org.galrarel.quarkus.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** The files of an export, read back, and what they must hold for {@link RepositoryWriter#writeTwoBranches}. */
record ExportFiles(Map<String, String> files) {
  private static final ObjectMapper MAPPER = new ObjectMapper();

  static ExportFiles fromZip(Path zip) throws IOException {
    // Sorted by name, though the readers below follow the order of the meta file's list.
    Map<String, String> files = new TreeMap<>();
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
        // readAllBytes reads only the current entry, because ZipInputStream ends its stream at the
        // end of each entry.
        files.put(entry.getName(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
      }
    }
    return new ExportFiles(files);
  }

  static ExportFiles fromDirectory(Path directory) throws IOException {
    Map<String, String> files = new TreeMap<>();
    try (Stream<Path> list = Files.list(directory)) {
      // The cast makes the stream's iterator usable in a for-each; readString decodes each file as
      // UTF-8.
      for (Path file : (Iterable<Path>) list::iterator) {
        files.put(file.getFileName().toString(), Files.readString(file));
      }
    }
    return new ExportFiles(files);
  }

  JsonNode meta() throws IOException {
    return MAPPER.readTree(files.get("export-meta.json"));
  }

  private List<JsonNode> lines(String prefix) throws IOException {
    List<JsonNode> lines = new ArrayList<>();
    for (JsonNode file : meta().get("files")) {
      if (file.asText().startsWith(prefix)) {
        // A file that ends with a newline yields no empty last line, since split drops trailing
        // empty strings.
        for (String line : files.get(file.asText()).split("\n")) {
          lines.add(MAPPER.readTree(line));
        }
      }
    }
    return lines;
  }

  /** "name TYPE" of each named reference. */
  List<String> refs() throws IOException {
    List<String> refs = new ArrayList<>();
    for (JsonNode ref : lines("named-refs-")) {
      refs.add(ref.get("name").asText() + " " + ref.get("type").asText());
    }
    return refs;
  }

  List<JsonNode> commits() throws IOException {
    return lines("commits-");
  }

  /** main: first, second; dev: first, on dev; tag release on second: three commits in parent order. */
  static void assertTwoBranches(ExportFiles export) throws IOException {
    // References are compared in export order: dev, main, then release.
    assertEquals(List.of("dev BRANCH", "main BRANCH", "release TAG"), export.refs());
    assertEquals(3, export.meta().get("commitCount").asInt());
    List<String> commits = new ArrayList<>();
    for (JsonNode commit : export.commits()) {
      StringBuilder ops = new StringBuilder(commit.get("message").asText()).append(':');
      for (JsonNode op : commit.get("operations")) {
        ops.append(' ').append(op.get("action").asText()).append(' ')
            .append(String.join(".", MAPPER.convertValue(op.get("key"), String[].class)));
        if (op.has("value")) {
          ops.append('=').append(new String(Base64.getDecoder().decode(op.get("value").asText()),
              StandardCharsets.UTF_8));
        }
      }
      commits.add(ops.toString());
    }
    assertEquals(3, commits.size());
    // The two adds of the first commit are checked with contains because their order is not fixed.
    assertEquals(true, commits.get(0).startsWith("first:"), commits::toString);
    assertEquals(true, commits.get(0).contains("ADD ns.table=v1") && commits.get(0).contains("ADD other=v2"),
        commits::toString);
    // The two later commits are siblings on first with no fixed relative order, so they are sorted
    // before the comparison.
    assertEquals(List.of("on dev: ADD dev=v4", "second: ADD ns.table=v3 REMOVE other"),
        commits.subList(1, 3).stream().sorted().toList());
  }
}
