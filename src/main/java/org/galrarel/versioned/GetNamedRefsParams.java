package org.galrarel.versioned;

/** What to fetch with named references: the default is the references and their heads. */
public final class GetNamedRefsParams {
  public static final GetNamedRefsParams DEFAULT = new GetNamedRefsParams();

  private GetNamedRefsParams() {}
}
