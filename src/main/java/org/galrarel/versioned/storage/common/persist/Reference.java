package org.galrarel.versioned.storage.common.persist;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.galrarel.versioned.storage.common.config.StoreConfig;
import org.immutables.value.Value;

/** A named reference to a commit, such as a branch or a tag, with the pointers it had before. */
@Value.Immutable
public interface Reference {

  String name();

  ObjId pointer();

  boolean deleted();

  long createdAtMicros();

  @Nullable
  ObjId extendedInfoObj();

  List<PreviousPointer> previousPointers();

  static Reference reference(String name, ObjId pointer, boolean deleted, long createdAtMicros,
      @Nullable ObjId extendedInfoObj) {
    return ImmutableReference.builder().name(name).pointer(pointer).deleted(deleted)
        .createdAtMicros(createdAtMicros).extendedInfoObj(extendedInfoObj).build();
  }

  /** This reference pointing at {@code newPointer}; the current pointer goes to the front of the previous ones. */
  default Reference forNewPointer(ObjId newPointer, StoreConfig config) {
    List<PreviousPointer> previous = new ArrayList<>();
    previous.add(ImmutablePreviousPointer.builder().pointer(pointer())
        .timestamp(config.clock().millis() * 1000L).build());
    previous.addAll(previousPointers());
    long oldest = config.clock().millis() * 1000L - config.referencePreviousHeadTimeSpanSeconds() * 1_000_000L;
    previous.removeIf(p -> p.timestamp() < oldest);
    List<PreviousPointer> kept = previous.subList(0,
        Math.min(previous.size(), config.referencePreviousHeadCount()));
    return ImmutableReference.builder().from(this).pointer(newPointer).previousPointers(kept).build();
  }

  default Reference withDeleted(boolean deleted) {
    return ImmutableReference.builder().from(this).deleted(deleted).build();
  }

  /** A pointer the reference had, with when it was replaced (microseconds since the epoch). */
  @Value.Immutable
  interface PreviousPointer {
    ObjId pointer();

    long timestamp();
  }
}
