/*
 * A graph query result that is both a Mutiny Multi of graph nodes and the driver's reactive graph
 * result set.
 */
package com.datastax.oss.quarkus.runtime.api.reactive;

import com.datastax.dse.driver.api.core.graph.reactive.ReactiveGraphNode;
import com.datastax.dse.driver.api.core.graph.reactive.ReactiveGraphResultSet;
import com.datastax.oss.driver.api.core.cql.ExecutionInfo;

import edu.umd.cs.findbugs.annotations.NonNull;

import io.smallrye.mutiny.Multi;

public interface MutinyGraphReactiveResultSet extends Multi<ReactiveGraphNode>, ReactiveGraphResultSet {

    /**
     * The return type is narrowed so execution infos can be consumed as a Multi as well as a
     * Publisher.
     */
    @Override
    @NonNull
    MultiPublisher<ExecutionInfo> getExecutionInfos();

}
