package org.galrarel.versioned.storage.common.persist;

import java.util.Iterator;

/** An iterator over what a store holds, which releases the store's resources when closed. */
public interface CloseableIterator<T> extends Iterator<T>, AutoCloseable {
  @Override
  void close();
}
