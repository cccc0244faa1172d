/*
 * Streams an export into one new ZIP archive: preValidate rejects an existing target, the first
 * newFileOutput creates missing parent directories and opens the archive, each returned stream
 * fills one entry, and close finishes the archive.
 */
package org.galrarel.versioned.transfer.files;

import java.io.BufferedOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Writes the files of an export as the entries of a new ZIP archive, one after the other. */
public final class ZipArchiveExporter implements ExportFileSupplier {

  private final Path outputFile;
  private ZipOutputStream zip;

  public ZipArchiveExporter(Path outputFile) {
    this.outputFile = outputFile;
  }

  @Override
  public Path getTargetPath() {
    return outputFile;
  }

  @Override
  public void preValidate() throws IOException {
    if (Files.exists(outputFile)) {
      throw new IOException("Export file " + outputFile + " already exists");
    }
  }

  @Override
  public OutputStream newFileOutput(String fileName) throws IOException {
    if (zip == null) {
      Path parent = outputFile.toAbsolutePath().getParent();
      if (parent != null) {
        Files.createDirectories(parent);
      }
      // CREATE_NEW makes opening fail if the file appeared after preValidate, so an existing
      // archive is not overwritten.
      zip = new ZipOutputStream(new BufferedOutputStream(
          Files.newOutputStream(outputFile, StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE)));
    }
    zip.putNextEntry(new ZipEntry(fileName));
    return new FilterOutputStream(zip) {
      @Override
      public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
      }

      @Override
      public void close() throws IOException {
        // Closing the returned stream ends only its entry; the archive stays open for the next
        // entry until close below.
        zip.closeEntry();
      }
    };
  }

  @Override
  public void close() throws IOException {
    // Nothing is opened until an entry is requested, so an export with no files writes no archive
    // at all.
    if (zip != null) {
      zip.close();
    }
  }
}
