package org.galrarel.versioned;

/** The version store that the server runs on a {@code Persist} or a database adapter. */
public interface VersionStore {}
