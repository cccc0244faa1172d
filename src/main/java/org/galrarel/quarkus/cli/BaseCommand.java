package org.galrarel.quarkus.cli;

import jakarta.enterprise.inject.Instance;
import jakarta.inject.Inject;

import java.io.PrintWriter;
import java.util.concurrent.Callable;
import java.util.stream.Stream;

import org.galrarel.quarkus.config.VersionStoreConfig;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.GetNamedRefsParams;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.ReferenceInfo;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.storage.common.persist.Persist;

import picocli.CommandLine.Model.CommandSpec;
import picocli.CommandLine.Spec;

/**
 * A command that runs against the repository of the configured store: a {@link Persist} for the new store types, a
 * {@link DatabaseAdapter} for the legacy ones. It fails with a message when the repository does not exist.
 */
public abstract class BaseCommand implements Callable<Integer> {

  /** The exit code of a command whose store holds no repository. */
  public static final int EXIT_CODE_REPO_DOES_NOT_EXIST = 100;

  @Inject Instance<DatabaseAdapter> databaseAdapterInstance;
  @Inject Instance<Persist> persistInstance;
  @Inject ServerConfig serverConfig;
  @Inject VersionStoreConfig versionStoreConfig;

  @Spec CommandSpec spec;

  @Override
  public Integer call() throws Exception {
    VersionStoreConfig.VersionStoreType type = versionStoreConfig.getVersionStoreType();
    if (type.isNewStorage()) {
      Persist persist = persistInstance.get();
      if (persist.fetchReference("refs/heads/" + serverConfig.getDefaultBranch()) == null) {
        return repositoryDoesNotExist();
      }
      return callWithPersist(persist);
    }
    DatabaseAdapter databaseAdapter = databaseAdapterInstance.get();
    try (Stream<ReferenceInfo> refs = databaseAdapter.namedRefs(GetNamedRefsParams.DEFAULT)) {
      if (refs.noneMatch(r -> r.getNamedRef() instanceof NamedRef.Branch
          && r.getNamedRef().getName().equals(serverConfig.getDefaultBranch()))) {
        return repositoryDoesNotExist();
      }
    }
    return callWithDatabaseAdapter(databaseAdapter);
  }

  private int repositoryDoesNotExist() {
    err().println("Nessie repository does not exist");
    return EXIT_CODE_REPO_DOES_NOT_EXIST;
  }

  protected PrintWriter out() {
    return spec.commandLine().getOut();
  }

  protected PrintWriter err() {
    return spec.commandLine().getErr();
  }

  protected abstract Integer callWithPersist(Persist persist) throws Exception;

  protected abstract Integer callWithDatabaseAdapter(DatabaseAdapter databaseAdapter) throws Exception;
}
