/*
 * Joins a Mutiny Multi and a Reactive Streams Publisher into one type over the same elements.
 */
package com.datastax.oss.quarkus.runtime.api.reactive;

import io.smallrye.mutiny.Multi;

import org.reactivestreams.Publisher;

public interface MultiPublisher<ElementT> extends Multi<ElementT>, Publisher<ElementT> {

}
