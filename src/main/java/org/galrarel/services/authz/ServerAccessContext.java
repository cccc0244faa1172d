package org.galrarel.services.authz;

import org.immutables.value.Value;

/** The {@link AccessContext} of a request to the server. */
@Value.Immutable
public abstract class ServerAccessContext implements AccessContext {}
