import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/** Runs mongo-java-server, keeping its databases in memory, on the given host and port until it is stopped. */
public class MongoServerMain {
  public static void main(String[] args) throws InterruptedException {
    MongoServer server = new MongoServer(new MemoryBackend());
    server.bind(args[0], Integer.parseInt(args[1]));
    System.out.println("MongoDB server on " + args[0] + ":" + args[1]);
    Thread.currentThread().join();
  }
}
