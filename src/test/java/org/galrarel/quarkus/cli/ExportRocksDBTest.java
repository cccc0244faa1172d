package org.galrarel.quarkus.cli;

import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A ROCKSDB repository written in one run of the program through its Persist is exported by the next run. */
class ExportRocksDBTest {

  @TempDir Path dir;

  @Test
  void exportsWhatAnEarlierRunWrote() throws Exception {
    // The database path is under the test's temporary directory, so the second run reads the files
    // the first run wrote.
    Stores.writeThenExport(dir, Stores.persist("ROCKSDB", Map.of("nessie.version.store.persist.rocks.database-path", dir.resolve("db").toString())));
  }
}
