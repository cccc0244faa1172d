package org.galrarel.versioned.persist.tx;

import org.galrarel.versioned.persist.adapter.DatabaseAdapterConfig;

/** Settings of the adapters over transactional (JDBC) stores. */
public interface TxDatabaseAdapterConfig extends DatabaseAdapterConfig {}
