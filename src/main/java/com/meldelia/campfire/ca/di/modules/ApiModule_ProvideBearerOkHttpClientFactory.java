/*
 * Builds a BearerOkhttpClient from two injected parts, a BearerAuthInterceptor and a
 * TokenAuthenticator. get resolves both Providers and passes the results to
 * ApiModule.provideBearerOkHttpClient through the static proxy, which rejects a null client. How
 * the two parts are attached to the client is decided by the module.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.api.authenticator.TokenAuthenticator;
import com.meldelia.campfire.ca.api.interceptors.BearerAuthInterceptor;
import com.meldelia.campfire.ca.api.interceptors.BearerOkhttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideBearerOkHttpClientFactory implements Factory<BearerOkhttpClient> {
  private final ApiModule module;

  /**
   * Stored unresolved; the interceptor is obtained only when a client is requested.
   */
  private final Provider<BearerAuthInterceptor> bearerAuthInterceptorProvider;

  /**
   * Also stored as a Provider, so a new authenticator may be obtained per client unless its
   * binding is scoped.
   */
  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public ApiModule_ProvideBearerOkHttpClientFactory(ApiModule module,
      Provider<BearerAuthInterceptor> bearerAuthInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.module = module;
    this.bearerAuthInterceptorProvider = bearerAuthInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public BearerOkhttpClient get() {
    return provideInstance(module, bearerAuthInterceptorProvider, tokenAuthenticatorProvider);
  }

  public static BearerOkhttpClient provideInstance(ApiModule module,
      Provider<BearerAuthInterceptor> bearerAuthInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    // The interceptor Provider is called before the authenticator Provider, and an exception from
    // either stops the module from being called.
    return proxyProvideBearerOkHttpClient(module, bearerAuthInterceptorProvider.get(), tokenAuthenticatorProvider.get());
  }

  public static ApiModule_ProvideBearerOkHttpClientFactory create(ApiModule module,
      Provider<BearerAuthInterceptor> bearerAuthInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    // This resolves nothing, so a missing or failing dependency shows up at the first get, not
    // here.
    return new ApiModule_ProvideBearerOkHttpClientFactory(module, bearerAuthInterceptorProvider, tokenAuthenticatorProvider);
  }

  public static BearerOkhttpClient proxyProvideBearerOkHttpClient(ApiModule instance,
      BearerAuthInterceptor bearerAuthInterceptor, TokenAuthenticator tokenAuthenticator) {
    // checkNotNull throws NullPointerException with the message below if provideBearerOkHttpClient
    // returns null.
    return Preconditions.checkNotNull(instance.provideBearerOkHttpClient(bearerAuthInterceptor, tokenAuthenticator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
