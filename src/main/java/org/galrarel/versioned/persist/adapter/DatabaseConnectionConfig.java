package org.galrarel.versioned.persist.adapter;

/** Settings of the connection to a legacy store. */
public interface DatabaseConnectionConfig {}
