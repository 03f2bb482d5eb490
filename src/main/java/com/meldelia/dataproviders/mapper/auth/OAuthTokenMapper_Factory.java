/*
 * Provides OAuthTokenMapper objects for injection; the mapper needs no arguments, so get() simply
 * constructs a fresh one each time.
 */
package com.meldelia.dataproviders.mapper.auth;

import dagger.internal.Factory;

public final class OAuthTokenMapper_Factory implements Factory<OAuthTokenMapper> {
  /**
   * The factory has no state, so one static instance serves all create() callers.
   */
  private static final OAuthTokenMapper_Factory INSTANCE = new OAuthTokenMapper_Factory();

  @Override
  public OAuthTokenMapper get() {
    return provideInstance();
  }

  public static OAuthTokenMapper provideInstance() {
    return new OAuthTokenMapper();
  }

  public static OAuthTokenMapper_Factory create() {
    return INSTANCE;
  }

  public static OAuthTokenMapper newOAuthTokenMapper() {
    return new OAuthTokenMapper();
  }
}
