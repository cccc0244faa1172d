package org.galrarel.services.authz;

import java.security.Principal;

import javax.annotation.Nullable;

/** Who makes a request, and which operation it is. */
public interface AccessContext {

  /** The operation ID of the request. */
  String operationId();

  /** Optional user principal, if available. */
  @Nullable
  Principal user();
}
