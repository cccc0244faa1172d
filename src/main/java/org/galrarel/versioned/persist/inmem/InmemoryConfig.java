package org.galrarel.versioned.persist.inmem;

import org.galrarel.versioned.persist.adapter.DatabaseConnectionConfig;

/** The in-memory store takes no settings. */
public interface InmemoryConfig extends DatabaseConnectionConfig {}
