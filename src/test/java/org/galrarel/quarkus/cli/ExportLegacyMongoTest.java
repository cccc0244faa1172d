package org.galrarel.quarkus.cli;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A legacy MONGO repository written in one run of the program is exported by the next run. */
class ExportLegacyMongoTest {

  @TempDir Path dir;

  @Test
  void exportsWhatAnEarlierRunWrote() throws Exception {
    Stores.writeThenExport(dir, Stores.legacy("MONGO", Stores.mongo()));
  }
}
