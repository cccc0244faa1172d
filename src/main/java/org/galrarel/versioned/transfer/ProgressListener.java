package org.galrarel.versioned.transfer;

/** Told of the progress of an export. */
@FunctionalInterface
public interface ProgressListener {
  void progress(ProgressEvent event);

  /** The steps of an export; {@code count} is the number of items done so far where it applies. */
  enum ProgressEvent {
    STARTED,
    START_NAMED_REFERENCES,
    NAMED_REFERENCE_WRITTEN,
    END_NAMED_REFERENCES,
    START_COMMITS,
    COMMIT_WRITTEN,
    END_COMMITS,
    FINISHED
  }
}
