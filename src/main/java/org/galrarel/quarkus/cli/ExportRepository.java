/*
 * Runs the export command once BaseCommand has confirmed that the repository exists. Both store
 * kinds only choose how the NessieExporter builder is seeded, then share export. export picks the
 * output format, passes every option to the builder, runs the export and prints a summary. An
 * IOException or IllegalArgumentException from the run prints a message and returns exit code 1;
 * success returns 0.
 */
package org.galrarel.quarkus.cli;

import java.io.IOException;
import java.nio.file.Path;

import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.storage.common.persist.Persist;
import org.galrarel.versioned.transfer.NessieExporter;
import org.galrarel.versioned.transfer.ProgressListener.ProgressEvent;
import org.galrarel.versioned.transfer.files.ExportFileSupplier;
import org.galrarel.versioned.transfer.files.FileExporter;
import org.galrarel.versioned.transfer.files.ZipArchiveExporter;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

/** {@code export}: writes the repository to a ZIP file or a directory. */
@Command(
    name = "export",
    mixinStandardHelpOptions = true,
    description = "Exports a Nessie repository to the local file system.")
public class ExportRepository extends BaseCommand {

  /** Where the export goes. */
  public enum Format {
    ZIP,
    DIRECTORY
  }

  @Option(
      names = {"-p", "--path"},
      paramLabel = "<export-to>",
      required = true,
      description = "The ZIP file or directory to export to.")
  Path path;

  @Option(
      names = "--output-format",
      paramLabel = "<format>",
      description = "ZIP or DIRECTORY; by default a ZIP file when the path ends in .zip, else a directory.")
  Format outputFormat;

  @Option(names = "--full-scan", description = "Export every commit in the store, also the unreachable ones.")
  boolean fullScan;

  /**
   * Null when the option is not given, and passed to the builder as is.
   */
  @Option(
      names = "--content-from-branch",
      paramLabel = "<branch>",
      description = "Export only the latest contents of this branch.")
  String contentsFromBranch;

  /**
   * With picocli defaults, an unset option still holds its default value, such as 100 here.
   */
  @Option(
      names = "--content-batch-size",
      paramLabel = "<number>",
      defaultValue = "100",
      description = "Contents per commit with --content-from-branch, default: ${DEFAULT-VALUE}.")
  int contentsBatchSize;

  @Option(
      names = "--max-file-size",
      paramLabel = "<bytes>",
      defaultValue = "33554432",
      description = "Bytes after which a new export file is started, default: ${DEFAULT-VALUE}.")
  long maxFileSize;

  @Option(
      names = "--expected-commit-count",
      paramLabel = "<number>",
      defaultValue = "10000",
      description = "The number of commits the export expects, default: ${DEFAULT-VALUE}.")
  int expectedCommitCount;

  @Option(
      names = "--output-buffer-size",
      paramLabel = "<bytes>",
      defaultValue = "32768",
      description = "The output buffer of each export file, default: ${DEFAULT-VALUE}.")
  int outputBufferSize;

  @Option(
      names = "--commit-batch-size",
      paramLabel = "<number>",
      defaultValue = "20",
      description = "Commits fetched at a time, default: ${DEFAULT-VALUE}.")
  int commitBatchSize;

  @Option(
      names = "--export-version",
      paramLabel = "<version>",
      defaultValue = "2",
      description = "The version of the export format, default: ${DEFAULT-VALUE}.")
  int exportVersion;

  /**
   * Both overrides differ only in how the builder is seeded, so every option is applied the same
   * way in export.
   */
  @Override
  protected Integer callWithPersist(Persist persist) throws Exception {
    return export(NessieExporter.builder().persist(persist));
  }

  @Override
  protected Integer callWithDatabaseAdapter(DatabaseAdapter databaseAdapter) throws Exception {
    return export(NessieExporter.builder().databaseAdapter(databaseAdapter));
  }

  private int export(NessieExporter.Builder builder) throws IOException {
    // The explicit option wins. Otherwise the file name decides, ignoring case: "backup.ZIP" gives
    // ZIP, and "backup" or "backup.tar" gives DIRECTORY.
    Format format = outputFormat != null ? outputFormat
        : path.getFileName().toString().toLowerCase().endsWith(".zip") ? Format.ZIP : Format.DIRECTORY;
    // ZIP writes everything into the one archive at path; DIRECTORY writes separate files under
    // path.
    ExportFileSupplier files = format == Format.ZIP ? new ZipArchiveExporter(path) : new FileExporter(path);
    out().printf("Exporting from a %s version store to %s ...%n", versionStoreConfig.getVersionStoreType(), path);
    NessieExporter exporter = builder
        .fullScan(fullScan)
        .contentsFromBranch(contentsFromBranch)
        .contentsBatchSize(contentsBatchSize)
        .maxFileSize(maxFileSize)
        .expectedCommitCount(expectedCommitCount)
        .outputBufferSize(outputBufferSize)
        .commitBatchSize(commitBatchSize)
        .exportVersion(exportVersion)
        .exportFileSupplier(files)
        .progressListener(this::progress)
        .build();
    NessieExporter.ExportMeta meta;
    // Only these two exception types become exit code 1 with a message; anything else propagates
    // out of call.
    try {
      meta = exporter.exportNessieRepository();
    } catch (IOException | IllegalArgumentException e) {
      err().println("Export failed: " + e.getMessage());
      return 1;
    }
    // The printed count is one more than the files listed in meta: with 3 files listed, it prints
    // 4.
    out().printf("Exported Nessie repository, %d commits, %d named references, into %d files.%n",
        meta.commitCount(), meta.namedReferencesCount(), meta.files().size() + 1);
    return 0;
  }

  private void progress(ProgressEvent event) {
    // Only the starts of the named-reference and commit phases print a line; every other event
    // prints nothing.
    switch (event) {
      case START_NAMED_REFERENCES:
        out().println("Exporting named references ...");
        break;
      case START_COMMITS:
        out().println("Exporting commits ...");
        break;
      default:
        break;
    }
    // Flushed after each event, ignored ones included, so progress lines appear while the export
    // is still running.
    out().flush();
  }
}
