package org.galrarel.quarkus.cli;

import io.quarkus.arc.Arc;
import io.quarkus.runner.ApplicationImpl;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.storage.common.persist.Persist;

import picocli.CommandLine;

/**
 * The program started in this JVM, as {@code GeneratedMain} starts it, so that a test can write into its store
 * and then run its commands. One start a JVM: the tests that use it run in a JVM of their own.
 */
final class InProcessProgram implements AutoCloseable {
  private final ApplicationImpl application;

  String out;
  String err;

  InProcessProgram(Map<String, String> settings) {
    // These properties stay set in this JVM after close, which is why there is one program per
    // JVM.
    System.setProperty("quarkus.http.host", "127.0.0.1");
    System.setProperty("quarkus.http.port", "0");
    // Applied after host and port, so the settings can override them.
    settings.forEach(System::setProperty);
    application = new ApplicationImpl();
    application.start(new String[0]);
  }

  Persist persist() {
    return Arc.container().instance(Persist.class).get();
  }

  DatabaseAdapter databaseAdapter() {
    return Arc.container().instance(DatabaseAdapter.class).get();
  }

  /** Runs the top command with {@code args}; keeps what it printed. */
  int run(String... args) {
    StringWriter outText = new StringWriter();
    StringWriter errText = new StringWriter();
    CommandLine commandLine = Arc.container().instance(CommandLine.class).get();
    // New writers on every run, so out and err hold only the last run's text.
    commandLine.setOut(new PrintWriter(outText, true));
    commandLine.setErr(new PrintWriter(errText, true));
    int exitCode = commandLine.execute(args);
    // Overwritten by each run; read them before running again.
    out = outText.toString();
    err = errText.toString();
    return exitCode;
  }

  @Override
  public void close() {
    application.stop();
  }
}
