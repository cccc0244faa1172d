/*
 * Wraps the raw legacy adapter so that calls on it are traced, counted and timed. It takes the
 * NotObserved, initialized adapter as its delegate and forwards each method unchanged, returning
 * the delegate's result or letting its exception propagate. The observation comes only from the
 * WithSpan, Counted and Timed annotations, which act when the container intercepts a call, so
 * calling these methods on a plain instance records nothing. All counters and timers share one
 * meter name. noAncestorHash carries no annotations and is never observed.
 */
package org.galrarel.quarkus.providers.adapters;

import io.micrometer.core.annotation.Counted;
import io.micrometer.core.annotation.Timed;
import io.opentelemetry.instrumentation.annotations.WithSpan;

import jakarta.inject.Singleton;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Stream;

import org.galrarel.model.ContentKey;
import org.galrarel.nessie.relocated.protobuf.ByteString;
import org.galrarel.versioned.GetNamedRefsParams;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.ReferenceInfo;
import org.galrarel.versioned.persist.adapter.CommitLogEntry;
import org.galrarel.versioned.persist.adapter.CommitParams;
import org.galrarel.versioned.persist.adapter.ContentId;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.adapter.Difference;
import org.galrarel.versioned.persist.adapter.KeyFilterPredicate;
import org.galrarel.versioned.persist.adapter.KeyWithBytes;
import org.galrarel.versioned.persist.adapter.MergeParams;
import org.galrarel.versioned.persist.adapter.RepoMaintenanceParams;
import org.galrarel.versioned.persist.adapter.TransplantParams;

import org.galrarel.quarkus.providers.NotObserved;
import org.galrarel.quarkus.providers.WIthInitializedRepository;

/** The default {@link DatabaseAdapter}: counts, times and traces each call of the initialized adapter. */
@Singleton
public class ObservingDatabaseAdapter implements DatabaseAdapter {
  /**
   * One meter name serves every method's counter and timer. The intercepted subclass reuses it in
   * its binding literals, so renaming it changes the metric in both places.
   */
  public static final String PREFIX = "nessie.versionstore.database-adapter";

  /**
   * The produced adapter, whose repository is already initialized; every call is forwarded to it.
   */
  private final DatabaseAdapter delegate;

  /**
   * The two qualifiers pick the raw adapter from DatabaseAdapterProvider instead of this bean,
   * which lacks them.
   */
  public ObservingDatabaseAdapter(@WIthInitializedRepository @NotObserved DatabaseAdapter delegate) {
    this.delegate = delegate;
  }

  /**
   * Unannotated, so it is forwarded without a span, count or timing.
   */
  @Override
  public Hash noAncestorHash() {
    return delegate.noAncestorHash();
  }

  /**
   * histogram = true makes the timer also publish a distribution of durations; the same three
   * annotations sit on every method below.
   */
  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Map<String, Map<String, String>> repoMaintenance(RepoMaintenanceParams params) {
    return delegate.repoMaintenance(params);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Map<ContentKey, KeyWithBytes> values(Hash commit, Collection<ContentKey> keys, KeyFilterPredicate keyFilter) {
    return delegate.values(commit, keys, keyFilter);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Optional<ByteString> globalContent(ContentId contentId) {
    return delegate.globalContent(contentId);
  }

  /**
   * Only the call that returns the stream is timed and traced. Any work the stream does when the
   * caller consumes it happens after this method has returned.
   */
  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Stream<ReferenceInfo> namedRefs(GetNamedRefsParams params) {
    return delegate.namedRefs(params);
  }

  /**
   * The same applies to the commit-log stream from offset: reading it later falls outside the
   * recorded call.
   */
  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Stream<CommitLogEntry> commitLog(Hash offset) {
    return delegate.commitLog(offset);
  }

  /**
   * The hashes stream is passed through as given; the delegate decides whether it is consumed
   * during the call or afterwards.
   */
  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Stream<CommitLogEntry> fetchCommitLogEntries(Stream<Hash> hashes) {
    return delegate.fetchCommitLogEntries(hashes);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Stream<CommitLogEntry> scanAllCommitLogEntries() {
    return delegate.scanAllCommitLogEntries();
  }

  /**
   * The two hashes and the filter go to the delegate in the order received, so from and to keep
   * their meaning.
   */
  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Stream<Difference> diff(Hash from, Hash to, KeyFilterPredicate keyFilter) {
    return delegate.diff(from, to, keyFilter);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Stream<KeyWithBytes> keys(Hash commit, KeyFilterPredicate keyFilter) {
    return delegate.keys(commit, keyFilter);
  }

  /**
   * The delegate's hash is returned untouched, and an exception from it passes up through the
   * interceptors to the caller.
   */
  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Hash commit(CommitParams params) {
    return delegate.commit(params);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Hash hashOnReference(NamedRef namedReference, Optional<Hash> hash) {
    return delegate.hashOnReference(namedReference, hash);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Hash merge(MergeParams params) {
    return delegate.merge(params);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Hash transplant(TransplantParams params) {
    return delegate.transplant(params);
  }

  /**
   * expectedHead is forwarded as given, and any comparison against the current head happens in the
   * delegate.
   */
  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Hash assign(NamedRef assignee, Optional<Hash> expectedHead, Hash assignTo) {
    return delegate.assign(assignee, expectedHead, assignTo);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Hash create(NamedRef ref, Hash target) {
    return delegate.create(ref, target);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Hash delete(NamedRef reference, Optional<Hash> expectedHead) {
    return delegate.delete(reference, expectedHead);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public ReferenceInfo namedRef(String ref, GetNamedRefsParams params) {
    return delegate.namedRef(ref, params);
  }

  /**
   * Both the entry and the lookup function reach the delegate unchanged.
   */
  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public CommitLogEntry rebuildKeyList(CommitLogEntry entry, Function<Hash, CommitLogEntry> inMemoryCommits) {
    return delegate.rebuildKeyList(entry, inMemoryCommits);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public Map<String, String> fetchRepositoryDescription() {
    return delegate.fetchRepositoryDescription();
  }

  /**
   * Void operations are observed the same way; with no result, only the span, count and duration
   * are recorded.
   */
  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public void eraseRepo() {
    delegate.eraseRepo();
  }

  /**
   * DatabaseAdapterProvider has already called this once on the delegate before this wrapper
   * receives it, and any further call goes to that same delegate.
   */
  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public void initializeRepo(String defaultBranchName) {
    delegate.initializeRepo(defaultBranchName);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public void updateMultipleCommits(List<CommitLogEntry> entries) {
    delegate.updateMultipleCommits(entries);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public void updateRepositoryDescription(Function<Map<String, String>, Map<String, String>> updater) {
    delegate.updateRepositoryDescription(updater);
  }

  @WithSpan
  @Counted(PREFIX)
  @Timed(value = PREFIX, histogram = true)
  @Override
  public void writeMultipleCommits(List<CommitLogEntry> entries) {
    delegate.writeMultipleCommits(entries);
  }
}
