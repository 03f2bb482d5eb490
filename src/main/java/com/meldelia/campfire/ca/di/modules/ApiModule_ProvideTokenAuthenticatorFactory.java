/*
 * Gives Dagger a TokenAuthenticator by calling ApiModule.provideTokenAuthenticator, which takes no
 * arguments, on each get, and throws NullPointerException if the module returns null.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.api.authenticator.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  private final ApiModule module;

  public ApiModule_ProvideTokenAuthenticatorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public TokenAuthenticator get() {
    return provideInstance(module);
  }

  public static TokenAuthenticator provideInstance(ApiModule module) {
    return proxyProvideTokenAuthenticator(module);
  }

  /**
   * Equivalent to the constructor; the module is not called until get.
   */
  public static ApiModule_ProvideTokenAuthenticatorFactory create(ApiModule module) {
    return new ApiModule_ProvideTokenAuthenticatorFactory(module);
  }

  public static TokenAuthenticator proxyProvideTokenAuthenticator(ApiModule instance) {
    // A null from the module is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideTokenAuthenticator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
