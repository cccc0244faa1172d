/*
 * Narrows the driver's reactive query metadata so that column definitions, execution infos and the
 * applied flag each come back as a MultiPublisher. Callers can then consume them through Mutiny or
 * through Reactive Streams.
 */
package com.datastax.oss.quarkus.runtime.api.reactive;

import com.datastax.dse.driver.api.core.cql.reactive.ReactiveQueryMetadata;
import com.datastax.oss.driver.api.core.cql.ColumnDefinitions;
import com.datastax.oss.driver.api.core.cql.ExecutionInfo;

import edu.umd.cs.findbugs.annotations.NonNull;

public interface MutinyReactiveQueryMetadata extends ReactiveQueryMetadata {
    /** {@inheritDoc} */
    @Override
    @NonNull
    MultiPublisher<ColumnDefinitions> getColumnDefinitions();

    /** {@inheritDoc} */
    @Override
    @NonNull
    MultiPublisher<ExecutionInfo> getExecutionInfos();

    /** {@inheritDoc} */
    @Override
    @NonNull
    MultiPublisher<Boolean> wasApplied();
}
