package org.galrarel.versioned.persist.adapter;

/** Builds a {@link DatabaseAdapter} from its config and the connection to its store. */
public final class AdapterBuilder<C extends DatabaseAdapterConfig, P extends DatabaseConnectionProvider<?>> {
  private C config;
  private P connector;

  public AdapterBuilder<C, P> withConfig(C config) {
    this.config = config;
    return this;
  }

  public AdapterBuilder<C, P> withConnector(P connector) {
    this.connector = connector;
    return this;
  }

  public DatabaseAdapter build() {
    connector.initialize();
    return new StoreDatabaseAdapter(config, connector.connector());
  }
}
