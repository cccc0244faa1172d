package org.galrarel.versioned.storage.common.objtypes;

import org.galrarel.versioned.storage.common.persist.ObjId;

/** One segment of a split index: the keys from {@code firstKey} to {@code lastKey} are in {@code segment}. */
public record IndexStripe(String firstKey, String lastKey, ObjId segment) {}
