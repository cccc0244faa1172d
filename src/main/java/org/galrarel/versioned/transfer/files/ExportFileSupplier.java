package org.galrarel.versioned.transfer.files;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Path;

/** Where an export writes its files: a ZIP archive or a directory. */
public interface ExportFileSupplier extends AutoCloseable {

  /** The target, as the user named it. */
  Path getTargetPath();

  /** A new file of the export; its name is unique within the export. */
  OutputStream newFileOutput(String fileName) throws IOException;

  /** Fails if the target cannot take an export, such as a ZIP file that exists already. */
  void preValidate() throws IOException;

  @Override
  void close() throws IOException;
}
