package org.galrarel.quarkus.cli;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A DYNAMODB repository written in one run of the program through its Persist is exported by the next run. */
class ExportDynamoDBTest {

  @TempDir Path dir;

  @Test
  void exportsWhatAnEarlierRunWrote() throws Exception {
    Stores.writeThenExport(dir, Stores.persist("DYNAMODB", Stores.dynalite()));
  }
}
