package org.galrarel.versioned.persist.adapter;

import org.galrarel.model.ContentKey;
import org.galrarel.nessie.relocated.protobuf.ByteString;

/** A put of a commit: the key, the content id, the payload (content type) and the serialized value. */
public record KeyWithBytes(ContentKey getKey, ContentId getContentId, int getPayload, ByteString getValue) {}
