package org.galrarel.quarkus.cli;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A legacy DYNAMO repository written in one run of the program is exported by the next run. */
class ExportLegacyDynamoTest {

  @TempDir Path dir;

  @Test
  void exportsWhatAnEarlierRunWrote() throws Exception {
    // A legacy type on the same DynamoDB-compatible server. Its own repository id keeps it apart
    // from other runs.
    Stores.writeThenExport(dir, Stores.legacy("DYNAMO", Stores.dynalite()));
  }
}
