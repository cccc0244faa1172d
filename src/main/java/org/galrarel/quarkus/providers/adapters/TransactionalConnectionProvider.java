/*
 * Exposes one TxConnectionProvider over the injected Agroal datasource. The producer calls
 * configure before returning it, so injection points receive a provider that is already
 * configured.
 */
package org.galrarel.quarkus.providers.adapters;

import io.agroal.api.AgroalDataSource;

import jakarta.enterprise.inject.Produces;
import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import org.galrarel.quarkus.config.QuarkusVersionStoreAdvancedConfig;
import org.galrarel.versioned.persist.tx.TxConnectionConfig;
import org.galrarel.versioned.persist.tx.TxConnectionProvider;

/** Produces the connection of the {@code TRANSACTIONAL} adapter over the Agroal datasource. */
@Singleton
public class TransactionalConnectionProvider {
  @Inject AgroalDataSource dataSource;
  @Inject QuarkusVersionStoreAdvancedConfig storeConfig;

  @Produces
  @Singleton
  public TxConnectionProvider<TxConnectionConfig> produceConnectionProvider() {
    TxConnectionProvider<TxConnectionConfig> provider = new TxConnectionProvider<>(dataSource);
    provider.configure(new TxConnectionConfig() {});
    return provider;
  }
}
