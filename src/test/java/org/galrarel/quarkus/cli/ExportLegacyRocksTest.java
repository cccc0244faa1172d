package org.galrarel.quarkus.cli;

import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A legacy ROCKS repository written in one run of the program is exported by the next run. */
class ExportLegacyRocksTest {

  @TempDir Path dir;

  @Test
  void exportsWhatAnEarlierRunWrote() throws Exception {
    // The database lives under the test's temporary directory, so the export run opens the files
    // the write run left.
    Stores.writeThenExport(dir, Stores.legacy("ROCKS", Map.of("nessie.version.store.rocks.db-path", dir.resolve("db").toString())));
  }
}
