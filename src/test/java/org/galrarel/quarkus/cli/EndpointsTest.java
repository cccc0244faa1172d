/*
 * Starts the application in this JVM with no command on a free loopback port, with both database
 * readiness checks pointed at nothing that answers. Over HTTP it checks that liveness is up, that
 * overall health is 503 with both checks DOWN, and that the metrics text carries JVM and
 * storage-persist metrics. The application is stopped in finally even when an assertion fails.
 */
package org.galrarel.quarkus.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.runner.ApplicationImpl;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.galrarel.versioned.storage.common.persist.Persist;
import org.junit.jupiter.api.Test;

/** The application started without a command serves health, and the metrics of the JVM and the store, on loopback. */
class EndpointsTest {

  @Test
  void servesHealthAndMetrics() throws Exception {
    int port = freePort();
    // A second port whose socket is closed again at once, so the JDBC URL below names a port where
    // nothing listens.
    int closedPort = freePort();
    System.setProperty("quarkus.http.host", "127.0.0.1");
    System.setProperty("quarkus.http.port", Integer.toString(port));
    // no Cassandra and no PostgreSQL server at these addresses: their readiness checks are to report DOWN
    System.setProperty("quarkus.cassandra.init.reconnect-on-init", "false");
    System.setProperty("quarkus.datasource.jdbc.url", "jdbc:postgresql://127.0.0.1:" + closedPort + "/none");
    ApplicationImpl application = new ApplicationImpl();
    application.start(new String[0]);
    try {
      // One call through the store before any request; the last assertion looks for
      // storage-persist metric lines.
      Arc.container().instance(Persist.class).get().fetchReference("main");
      HttpClient client = HttpClient.newHttpClient();
      HttpResponse<String> live = get(client, port, "/q/health/live");
      assertEquals(200, live.statusCode(), live::body);
      HttpResponse<String> health = get(client, port, "/q/health");
      // Liveness stays 200 while the overall check is 503, because the two database checks report
      // DOWN.
      assertEquals(503, health.statusCode(), health::body);
      // All whitespace is stripped first so the match does not depend on how the JSON is indented.
      assertTrue(health.body().replaceAll("\\s", "").contains(
          "\"name\":\"Databaseconnectionshealthcheck\",\"status\":\"DOWN\""), health::body);
      assertTrue(health.body().replaceAll("\\s", "").contains(
          "CassandraAsyncHealthCheck_ClientProxy\",\"status\":\"DOWN\""), health::body);
      HttpResponse<String> metrics = get(client, port, "/q/metrics");
      assertEquals(200, metrics.statusCode(), metrics::body);
      // The leading newline ties each name to the start of a line in the text metrics format.
      assertTrue(metrics.body().contains("\njvm_"), metrics::body);
      assertTrue(metrics.body().contains("\nnessie_storage_persist"), metrics::body);
    } finally {
      application.stop();
    }
  }

  /**
   * Binding port 0 lets the operating system pick a free port, which is read and then released
   * when the socket closes.
   */
  private static int freePort() throws Exception {
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }

  private static HttpResponse<String> get(HttpClient client, int port, String path) throws Exception {
    return client.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path)).build(),
        HttpResponse.BodyHandlers.ofString());
  }
}
