/*
 * Filter that reads apply to keys; ALLOW_ALL accepts every key whatever its content id or payload.
 */
package org.galrarel.versioned.persist.adapter;

import org.galrarel.model.ContentKey;

/** Which keys a read returns. */
@FunctionalInterface
public interface KeyFilterPredicate {
  KeyFilterPredicate ALLOW_ALL = (key, contentId, payload) -> true;

  boolean check(ContentKey key, ContentId contentId, int payload);
}
