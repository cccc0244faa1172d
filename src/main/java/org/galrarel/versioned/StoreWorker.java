package org.galrarel.versioned;

import org.galrarel.model.Content;

/** Tells what a stored content value is. */
public interface StoreWorker {

  /** The type of the contents stored with {@code payload}. */
  Content.Type typeOfPayload(int payload);

  /** The store worker of the content types of {@link Content.Type}. */
  StoreWorker DEFAULT = Content.Type::forPayload;
}
