package org.galrarel.versioned.persist.adapter;

/** Settings of a repository maintenance run. */
public record RepoMaintenanceParams() {}
