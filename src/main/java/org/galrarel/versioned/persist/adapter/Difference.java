package org.galrarel.versioned.persist.adapter;

import java.util.Optional;

import org.galrarel.model.ContentKey;

/** A key whose value differs between two commits. */
public record Difference(ContentKey key, Optional<KeyWithBytes> fromValue, Optional<KeyWithBytes> toValue) {}
