package org.galrarel.quarkus.cli;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A JDBC repository written in one run of the program through its Persist is exported by the next run. */
class ExportJdbcTest {

  @TempDir Path dir;

  @Test
  void exportsWhatAnEarlierRunWrote() throws Exception {
    Stores.writeThenExport(dir, Stores.persist("JDBC", Stores.postgres()));
  }
}
