/*
 * Writes each export file as a new buffered file in a target directory, creating the directory
 * when the first file is opened.
 */
package org.galrarel.versioned.transfer.files;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

/** Writes the files of an export into a directory, which must not be a file and must not hold them yet. */
public final class FileExporter implements ExportFileSupplier {

  private final Path targetDirectory;

  public FileExporter(Path targetDirectory) {
    this.targetDirectory = targetDirectory;
  }

  @Override
  public Path getTargetPath() {
    return targetDirectory;
  }

  @Override
  public void preValidate() throws IOException {
    // A missing target passes; only an existing non-directory is refused.
    if (Files.exists(targetDirectory) && !Files.isDirectory(targetDirectory)) {
      throw new IOException(targetDirectory + " is not a directory");
    }
  }

  @Override
  public OutputStream newFileOutput(String fileName) throws IOException {
    Files.createDirectories(targetDirectory);
    // CREATE_NEW makes the open fail if a file of that name exists, so a second export into the
    // same directory does not overwrite earlier files.
    return new BufferedOutputStream(Files.newOutputStream(targetDirectory.resolve(fileName),
        StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE));
  }

  @Override
  public void close() {}
}
