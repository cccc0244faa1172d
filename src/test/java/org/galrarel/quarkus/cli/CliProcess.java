/*
 * Starts the program in a child JVM with this test's class path and -D settings, waits up to three
 * minutes, and keeps the exit code and the full stdout and stderr text for assertions. toString
 * puts all three into failure messages.
 */
package org.galrarel.quarkus.cli;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Runs the program as users do: a new JVM on {@code io.quarkus.runner.GeneratedMain} with the given settings. */
final class CliProcess {

  final int exitCode;
  final String out;
  final String err;

  private CliProcess(int exitCode, String out, String err) {
    this.exitCode = exitCode;
    this.out = out;
    this.err = err;
  }

  static CliProcess run(Map<String, String> settings, String... args) throws IOException, InterruptedException {
    List<String> command = new ArrayList<>();
    // The java binary of the running JVM, so the child runs on the same runtime as the test.
    command.add(Path.of(System.getProperty("java.home"), "bin", "java").toString());
    command.add("-cp");
    command.add(System.getProperty("java.class.path"));
    command.add("-Dquarkus.http.host=127.0.0.1");
    // Port 0 lets the HTTP server take any free port, so a run never needs a fixed port to be
    // free.
    command.add("-Dquarkus.http.port=0");
    settings.forEach((key, value) -> command.add("-D" + key + "=" + value));
    command.add("io.quarkus.runner.GeneratedMain");
    command.addAll(List.of(args));
    // Output goes to temp files rather than pipes, so a child that prints a lot cannot stall on a
    // full pipe while the parent only waits.
    File out = File.createTempFile("cli", ".out");
    File err = File.createTempFile("cli", ".err");
    try {
      Process process = new ProcessBuilder(command).redirectOutput(out).redirectError(err).start();
      if (!process.waitFor(3, TimeUnit.MINUTES)) {
        // A child that overruns is killed before the failure is thrown, so it does not outlive the
        // test.
        process.destroyForcibly();
        throw new IllegalStateException("the program did not end: " + command);
      }
      return new CliProcess(process.exitValue(), Files.readString(out.toPath(), StandardCharsets.UTF_8),
          Files.readString(err.toPath(), StandardCharsets.UTF_8));
    } finally {
      // Runs whether the child ended, timed out or failed to start, so both temp files are always
      // removed.
      out.delete();
      err.delete();
    }
  }

  @Override
  public String toString() {
    return "exit " + exitCode + "\n--- stdout\n" + out + "\n--- stderr\n" + err;
  }
}
