/*
 * Creates the BasicOkhttpClient by first resolving a BasicAuthInterceptor from its Provider and
 * then handing it to ApiModule.provideBasicOkHttpClient. The interceptor Provider stays unresolved
 * until get, so a new interceptor is fetched per call unless its own binding is scoped. A null
 * client from the module is rejected.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.api.interceptors.BasicAuthInterceptor;
import com.meldelia.campfire.ca.api.interceptors.BasicOkhttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideBasicOkHttpClientFactory implements Factory<BasicOkhttpClient> {
  private final ApiModule module;

  /**
   * This is the only dependency; it is a Provider so the interceptor is obtained lazily when a
   * client is requested.
   */
  private final Provider<BasicAuthInterceptor> basicAuthInterceptorProvider;

  public ApiModule_ProvideBasicOkHttpClientFactory(ApiModule module,
      Provider<BasicAuthInterceptor> basicAuthInterceptorProvider) {
    this.module = module;
    this.basicAuthInterceptorProvider = basicAuthInterceptorProvider;
  }

  @Override
  public BasicOkhttpClient get() {
    return provideInstance(module, basicAuthInterceptorProvider);
  }

  public static BasicOkhttpClient provideInstance(ApiModule module,
      Provider<BasicAuthInterceptor> basicAuthInterceptorProvider) {
    // The interceptor is fetched before the module call, so a failure while building the
    // interceptor stops client creation.
    return proxyProvideBasicOkHttpClient(module, basicAuthInterceptorProvider.get());
  }

  public static ApiModule_ProvideBasicOkHttpClientFactory create(ApiModule module,
      Provider<BasicAuthInterceptor> basicAuthInterceptorProvider) {
    return new ApiModule_ProvideBasicOkHttpClientFactory(module, basicAuthInterceptorProvider);
  }

  public static BasicOkhttpClient proxyProvideBasicOkHttpClient(ApiModule instance,
      BasicAuthInterceptor basicAuthInterceptor) {
    // checkNotNull throws NullPointerException with the message below if provideBasicOkHttpClient
    // returns null.
    return Preconditions.checkNotNull(instance.provideBasicOkHttpClient(basicAuthInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
