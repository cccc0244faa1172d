package org.galrarel.versioned.transfer;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import jakarta.annotation.Nullable;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.galrarel.model.ContentKey;
import org.galrarel.nessie.relocated.protobuf.ByteString;
import org.galrarel.versioned.GetNamedRefsParams;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.ReferenceInfo;
import org.galrarel.versioned.StoreWorker;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.persist.adapter.CommitLogEntry;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.adapter.KeyWithBytes;
import org.galrarel.versioned.storage.common.objtypes.CommitObj;
import org.galrarel.versioned.storage.common.objtypes.CommitOp;
import org.galrarel.versioned.storage.common.objtypes.ContentValueObj;
import org.galrarel.versioned.storage.common.objtypes.RefObj;
import org.galrarel.versioned.storage.common.persist.CloseableIterator;
import org.galrarel.versioned.storage.common.persist.Obj;
import org.galrarel.versioned.storage.common.persist.ObjId;
import org.galrarel.versioned.storage.common.persist.ObjType;
import org.galrarel.versioned.storage.common.persist.Persist;
import org.galrarel.versioned.storage.common.persist.Reference;
import org.galrarel.versioned.transfer.ProgressListener.ProgressEvent;
import org.galrarel.versioned.transfer.files.ExportFileSupplier;
import org.immutables.value.Value;

/**
 * Exports a repository, from a {@link Persist} or from a {@link DatabaseAdapter}, into the files of an {@link
 * ExportFileSupplier}: {@value #EXPORT_METADATA} (what the export holds and in which files), the named references
 * ({@code named-refs-N}, a JSON object a line: name, type, head) and the commits in parent order ({@code
 * commits-N}, a JSON object a line: id, parents, created, seq, message, operations with their content values).
 * A new file is started when one reaches {@link #maxFileSize()} bytes.
 */
@Value.Immutable
public abstract class NessieExporter {

  public static final String EXPORT_METADATA = "export-meta.json";
  public static final String NAMED_REFS_PREFIX = "named-refs-";
  public static final String COMMITS_PREFIX = "commits-";
  public static final String BRANCH_PREFIX = "refs/heads/";
  public static final String TAG_PREFIX = "refs/tags/";

  public static Builder builder() {
    return ImmutableNessieExporter.builder();
  }

  /** Builds a {@link NessieExporter}. */
  public interface Builder {
    Builder databaseAdapter(@Nullable DatabaseAdapter databaseAdapter);

    Builder persist(@Nullable Persist persist);

    Builder versionStore(@javax.annotation.Nullable VersionStore versionStore);

    Builder fullScan(boolean fullScan);

    Builder contentsFromBranch(@javax.annotation.Nullable String contentsFromBranch);

    Builder contentsBatchSize(int contentsBatchSize);

    Builder objectMapper(ObjectMapper objectMapper);

    Builder storeWorker(StoreWorker storeWorker);

    Builder outputBufferSize(int outputBufferSize);

    Builder maxFileSize(long maxFileSize);

    Builder expectedCommitCount(int expectedCommitCount);

    Builder commitBatchSize(int commitBatchSize);

    Builder exportVersion(int exportVersion);

    Builder exportFileSupplier(ExportFileSupplier exportFileSupplier);

    Builder progressListener(ProgressListener progressListener);

    NessieExporter build();
  }

  @Nullable
  abstract DatabaseAdapter databaseAdapter();

  @Nullable
  abstract Persist persist();

  @javax.annotation.Nullable
  abstract VersionStore versionStore();

  /** Export every commit in the store, not only those that a named reference reaches. */
  @Value.Default
  boolean fullScan() {
    return false;
  }

  /** Export only the latest contents of this branch, as new commits of {@link #contentsBatchSize()} puts. */
  @javax.annotation.Nullable
  @Value.Default
  String contentsFromBranch() {
    return null;
  }

  @Value.Default
  int contentsBatchSize() {
    return 100;
  }

  @Value.Default
  ObjectMapper objectMapper() {
    return new ObjectMapper();
  }

  @Value.Default
  StoreWorker storeWorker() {
    return StoreWorker.DEFAULT;
  }

  @Value.Default
  int outputBufferSize() {
    return 32 * 1024;
  }

  @Value.Default
  long maxFileSize() {
    return 32L * 1024 * 1024;
  }

  /** How many commits the export expects: sizes the set of commits it has seen. */
  @Value.Default
  int expectedCommitCount() {
    return 10_000;
  }

  /** How many commits are fetched from a {@link Persist} at a time. */
  @Value.Default
  int commitBatchSize() {
    return 20;
  }

  @Value.Default
  int exportVersion() {
    return 2;
  }

  abstract ExportFileSupplier exportFileSupplier();

  @Value.Default
  ProgressListener progressListener() {
    return event -> {};
  }

  @Value.Lazy
  Clock clock() {
    return Clock.systemUTC();
  }

  @Value.Check
  void check() {
    if ((databaseAdapter() == null) == (persist() == null)) {
      throw new IllegalStateException("Export needs either a Persist or a DatabaseAdapter");
    }
    if (maxFileSize() <= 0 || outputBufferSize() <= 0 || commitBatchSize() <= 0 || contentsBatchSize() <= 0
        || exportVersion() <= 0) {
      throw new IllegalStateException("Export sizes and the export version must be positive");
    }
  }

  /** What an export holds. */
  public record ExportMeta(long namedReferencesCount, long commitCount, List<String> files) {}

  /** A commit as the export writes it. */
  record ExportCommit(String id, List<String> parents, long created, long seq, String message,
      List<ExportOp> operations) {}

  /** A put (with its value) or a delete of a commit. */
  record ExportOp(String action, ContentKey key, String contentId, int payload, @Nullable ByteString value) {}

  /** A branch or tag and its head. */
  record ExportRef(String name, String type, String head) {}

  public ExportMeta exportNessieRepository() throws IOException {
    ExportFileSupplier files = exportFileSupplier();
    files.preValidate();
    progressListener().progress(ProgressEvent.STARTED);
    List<ExportRef> refs;
    List<ExportCommit> commits;
    if (contentsFromBranch() != null) {
      Map<ContentKey, ExportOp> contents = persist() != null ? persistContents() : adapterContents();
      commits = contentCommits(contents);
      String head = commits.isEmpty() ? ObjId.EMPTY_OBJ_ID.toString() : commits.get(commits.size() - 1).id();
      refs = List.of(new ExportRef(contentsFromBranch(), "BRANCH", head));
    } else if (persist() != null) {
      refs = persistRefs();
      commits = persistCommits(refs);
    } else {
      refs = adapterRefs();
      commits = adapterCommits(refs);
    }
    List<String> fileNames = new ArrayList<>();
    try (files) {
      progressListener().progress(ProgressEvent.START_NAMED_REFERENCES);
      writeLines(NAMED_REFS_PREFIX, refs, this::refJson, ProgressEvent.NAMED_REFERENCE_WRITTEN, fileNames);
      progressListener().progress(ProgressEvent.END_NAMED_REFERENCES);
      progressListener().progress(ProgressEvent.START_COMMITS);
      writeLines(COMMITS_PREFIX, commits, this::commitJson, ProgressEvent.COMMIT_WRITTEN, fileNames);
      progressListener().progress(ProgressEvent.END_COMMITS);
      ObjectNode meta = objectMapper().createObjectNode();
      meta.put("exportVersion", exportVersion());
      meta.put("createdMillis", clock().millis());
      meta.put("namedReferencesCount", refs.size());
      meta.put("commitCount", commits.size());
      ArrayNode metaFiles = meta.putArray("files");
      fileNames.forEach(metaFiles::add);
      try (OutputStream out = files.newFileOutput(EXPORT_METADATA)) {
        out.write(objectMapper().writeValueAsBytes(meta));
      }
    }
    progressListener().progress(ProgressEvent.FINISHED);
    return new ExportMeta(refs.size(), commits.size(), fileNames);
  }

  private <T> void writeLines(String prefix, List<T> items, java.util.function.Function<T, ObjectNode> toJson,
      ProgressEvent written, List<String> fileNames) throws IOException {
    OutputStream out = null;
    long size = 0;
    try {
      for (T item : items) {
        byte[] line = (objectMapper().writeValueAsString(toJson.apply(item)) + "\n")
            .getBytes(StandardCharsets.UTF_8);
        if (out == null || size + line.length > maxFileSize()) {
          if (out != null) {
            out.close();
          }
          String name = String.format("%s%05d", prefix, fileNames.stream().filter(n -> n.startsWith(prefix))
              .count() + 1);
          fileNames.add(name);
          out = new BufferedOutputStream(exportFileSupplier().newFileOutput(name), outputBufferSize());
          size = 0;
        }
        out.write(line);
        size += line.length;
        progressListener().progress(written);
      }
    } finally {
      if (out != null) {
        out.close();
      }
    }
  }

  private ObjectNode refJson(ExportRef ref) {
    ObjectNode node = objectMapper().createObjectNode();
    node.put("name", ref.name());
    node.put("type", ref.type());
    node.put("head", ref.head());
    return node;
  }

  private ObjectNode commitJson(ExportCommit commit) {
    ObjectNode node = objectMapper().createObjectNode();
    node.put("id", commit.id());
    ArrayNode parents = node.putArray("parents");
    commit.parents().forEach(parents::add);
    node.put("created", commit.created());
    node.put("seq", commit.seq());
    node.put("message", commit.message());
    ArrayNode operations = node.putArray("operations");
    for (ExportOp op : commit.operations()) {
      ObjectNode opNode = operations.addObject();
      opNode.put("action", op.action());
      ArrayNode key = opNode.putArray("key");
      op.key().getElements().forEach(key::add);
      opNode.put("contentId", op.contentId());
      opNode.put("payload", op.payload());
      opNode.put("type", storeWorker().typeOfPayload(op.payload()).name());
      if (op.value() != null) {
        opNode.put("value", Base64.getEncoder().encodeToString(op.value().toByteArray()));
      }
    }
    return node;
  }

  // --- Persist

  private List<ExportRef> persistRefs() {
    List<String> names = new ArrayList<>();
    try (CloseableIterator<Obj> refObjs = persist().scanAllObjects(EnumSet.of(ObjType.REF))) {
      refObjs.forEachRemaining(o -> names.add(((RefObj) o).name()));
    }
    return Stream.of(persist().fetchReferences(names.stream().distinct().sorted().toArray(String[]::new)))
        .filter(r -> r != null && !r.deleted() && (r.name().startsWith(BRANCH_PREFIX)
            || r.name().startsWith(TAG_PREFIX)))
        .map(r -> r.name().startsWith(BRANCH_PREFIX)
            ? new ExportRef(r.name().substring(BRANCH_PREFIX.length()), "BRANCH", r.pointer().toString())
            : new ExportRef(r.name().substring(TAG_PREFIX.length()), "TAG", r.pointer().toString()))
        .collect(Collectors.toList());
  }

  private List<ExportCommit> persistCommits(List<ExportRef> refs) {
    List<CommitObj> commits = new ArrayList<>();
    if (fullScan()) {
      try (CloseableIterator<Obj> all = persist().scanAllObjects(EnumSet.of(ObjType.COMMIT))) {
        all.forEachRemaining(o -> commits.add((CommitObj) o));
      }
    } else {
      Set<ObjId> seen = new HashSet<>(expectedCommitCount());
      List<ObjId> pending = refs.stream().map(r -> ObjId.objIdFromString(r.head())).collect(Collectors.toList());
      while (!pending.isEmpty()) {
        List<ObjId> batch = new ArrayList<>();
        while (!pending.isEmpty() && batch.size() < commitBatchSize()) {
          ObjId id = pending.remove(pending.size() - 1);
          if (!id.equals(ObjId.EMPTY_OBJ_ID) && seen.add(id)) {
            batch.add(id);
          }
        }
        for (Obj obj : persist().fetchObjs(batch.toArray(new ObjId[0]))) {
          CommitObj commit = (CommitObj) obj;
          commits.add(commit);
          pending.add(commit.directParent());
          pending.addAll(commit.secondaryParents());
        }
      }
    }
    commits.sort(Comparator.comparingLong(CommitObj::seq).thenComparing(CommitObj::id));
    List<ExportCommit> result = new ArrayList<>(commits.size());
    for (CommitObj commit : commits) {
      List<CommitOp> ops = CommitOp.deserialize(commit.incrementalIndex());
      Map<ObjId, ContentValueObj> values = fetchValues(ops.stream().map(CommitOp::value)
          .filter(v -> v != null).collect(Collectors.toList()));
      List<ExportOp> exportOps = ops.stream().map(op -> new ExportOp(op.action().name(),
          ContentKey.fromStoreKey(op.key()), op.contentId(), op.payload(),
          op.value() != null ? values.get(op.value()).data() : null)).collect(Collectors.toList());
      List<String> parents = new ArrayList<>();
      parents.add(commit.directParent().toString());
      commit.secondaryParents().forEach(p -> parents.add(p.toString()));
      result.add(new ExportCommit(commit.id().toString(), parents, commit.created(), commit.seq(),
          commit.message(), exportOps));
    }
    return result;
  }

  private Map<ObjId, ContentValueObj> fetchValues(Collection<ObjId> ids) {
    Map<ObjId, ContentValueObj> values = new HashMap<>();
    for (Obj obj : persist().fetchObjs(ids.toArray(new ObjId[0]))) {
      values.put(obj.id(), (ContentValueObj) obj);
    }
    return values;
  }

  private Map<ContentKey, ExportOp> persistContents() {
    Reference branch = persist().fetchReference(BRANCH_PREFIX + contentsFromBranch());
    if (branch == null || branch.deleted()) {
      throw new IllegalArgumentException("Branch " + contentsFromBranch() + " does not exist");
    }
    List<CommitObj> chain = new ArrayList<>();
    for (ObjId id = branch.pointer(); !id.equals(ObjId.EMPTY_OBJ_ID); ) {
      CommitObj commit = persist().fetchTypedObj(id, ObjType.COMMIT, CommitObj.class);
      chain.add(0, commit);
      id = commit.directParent();
    }
    Map<ContentKey, CommitOp> latest = new TreeMap<>();
    for (CommitObj commit : chain) {
      for (CommitOp op : CommitOp.deserialize(commit.incrementalIndex())) {
        ContentKey key = ContentKey.fromStoreKey(op.key());
        if (op.action() == CommitOp.Action.ADD) {
          latest.put(key, op);
        } else {
          latest.remove(key);
        }
      }
    }
    Map<ObjId, ContentValueObj> values = fetchValues(latest.values().stream().map(CommitOp::value)
        .collect(Collectors.toList()));
    Map<ContentKey, ExportOp> contents = new LinkedHashMap<>();
    latest.forEach((key, op) -> contents.put(key, new ExportOp("ADD", key, op.contentId(), op.payload(),
        values.get(op.value()).data())));
    return contents;
  }

  // --- DatabaseAdapter

  private List<ExportRef> adapterRefs() {
    try (Stream<ReferenceInfo> refs = databaseAdapter().namedRefs(GetNamedRefsParams.DEFAULT)) {
      return refs.map(r -> new ExportRef(r.getNamedRef().getName(),
              r.getNamedRef() instanceof NamedRef.Tag ? "TAG" : "BRANCH", r.getHash().asString()))
          .sorted(Comparator.comparing(ExportRef::name)).collect(Collectors.toList());
    }
  }

  private List<ExportCommit> adapterCommits(List<ExportRef> refs) {
    Map<String, CommitLogEntry> entries = new HashMap<>(expectedCommitCount());
    if (fullScan()) {
      try (Stream<CommitLogEntry> all = databaseAdapter().scanAllCommitLogEntries()) {
        all.forEach(e -> entries.put(e.getHash().asString(), e));
      }
    } else {
      for (ExportRef ref : refs) {
        try (Stream<CommitLogEntry> log = databaseAdapter().commitLog(org.galrarel.versioned.Hash.of(ref.head()))) {
          log.takeWhile(e -> entries.putIfAbsent(e.getHash().asString(), e) == null).forEach(e -> {});
        }
      }
    }
    return entries.values().stream()
        .sorted(Comparator.comparingLong(CommitLogEntry::getCommitSeq).thenComparing(e -> e.getHash().asString()))
        .map(e -> {
          List<ExportOp> ops = new ArrayList<>();
          for (KeyWithBytes put : e.getPuts()) {
            ops.add(new ExportOp("ADD", put.getKey(), put.getContentId().getId(), put.getPayload(), put.getValue()));
          }
          for (ContentKey delete : e.getDeletes()) {
            ops.add(new ExportOp("REMOVE", delete, "", 0, null));
          }
          return new ExportCommit(e.getHash().asString(),
              e.getParents().stream().map(org.galrarel.versioned.Hash::asString).collect(Collectors.toList()),
              e.getCreatedTime(), e.getCommitSeq(), e.getMetadata().toStringUtf8(), ops);
        })
        .collect(Collectors.toList());
  }

  private Map<ContentKey, ExportOp> adapterContents() {
    ReferenceInfo branch;
    try (Stream<ReferenceInfo> refs = databaseAdapter().namedRefs(GetNamedRefsParams.DEFAULT)) {
      branch = refs.filter(r -> r.getNamedRef() instanceof NamedRef.Branch
          && r.getNamedRef().getName().equals(contentsFromBranch())).findFirst()
          .orElseThrow(() -> new IllegalArgumentException("Branch " + contentsFromBranch() + " does not exist"));
    }
    List<CommitLogEntry> chain;
    try (Stream<CommitLogEntry> log = databaseAdapter().commitLog(branch.getHash())) {
      chain = log.collect(Collectors.toList());
    }
    Map<ContentKey, ExportOp> latest = new TreeMap<>();
    for (int i = chain.size() - 1; i >= 0; i--) {
      CommitLogEntry entry = chain.get(i);
      entry.getDeletes().forEach(latest::remove);
      for (KeyWithBytes put : entry.getPuts()) {
        latest.put(put.getKey(), new ExportOp("ADD", put.getKey(), put.getContentId().getId(), put.getPayload(),
            put.getValue()));
      }
    }
    return latest;
  }

  /** The latest contents as new commits of at most {@link #contentsBatchSize()} puts each. */
  private List<ExportCommit> contentCommits(Map<ContentKey, ExportOp> contents) {
    List<ExportCommit> commits = new ArrayList<>();
    List<ExportOp> ops = new ArrayList<>(contents.values());
    String parent = ObjId.EMPTY_OBJ_ID.toString();
    long created = clock().millis() * 1000L;
    for (int i = 0; i < ops.size(); i += contentsBatchSize()) {
      List<ExportOp> batch = ops.subList(i, Math.min(ops.size(), i + contentsBatchSize()));
      String message = "Contents of branch " + contentsFromBranch() + ", part " + (commits.size() + 1);
      String id = ObjId.hashOf(Stream.concat(Stream.of(parent, message),
          batch.stream().map(op -> op.key().toStoreKey() + '\u0000' + op.contentId())).toArray(String[]::new))
          .toString();
      commits.add(new ExportCommit(id, List.of(parent), created, commits.size() + 1, message, batch));
      parent = id;
    }
    return commits;
  }

}
