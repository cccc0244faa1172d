package io.quarkus.runner;

import io.quarkus.picocli.runtime.PicocliRunner;
import io.quarkus.runtime.Quarkus;

/** The program's entry point: runs {@link ApplicationImpl} with picocli's runner as the Quarkus application. */
public class GeneratedMain {

    public static void main(String[] args) {
        Quarkus.run(PicocliRunner.class, args);
    }
}
