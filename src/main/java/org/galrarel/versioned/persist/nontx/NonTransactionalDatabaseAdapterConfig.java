package org.galrarel.versioned.persist.nontx;

import org.galrarel.versioned.persist.adapter.DatabaseAdapterConfig;

/** Settings of the adapters over stores without transactions, whose reference updates are conditional. */
public interface NonTransactionalDatabaseAdapterConfig extends DatabaseAdapterConfig {}
