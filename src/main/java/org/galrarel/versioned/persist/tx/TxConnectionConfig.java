package org.galrarel.versioned.persist.tx;

import org.galrarel.versioned.persist.adapter.DatabaseConnectionConfig;

/** Settings of the connection of the transactional adapter. */
public interface TxConnectionConfig extends DatabaseConnectionConfig {}
