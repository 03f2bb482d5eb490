/*
 * Builds the AuthApi for injection from three collaborators: a BasicOkhttpClient, an RxJava2 call
 * adapter factory and a Gson converter factory. The factory stores only Providers, so none of
 * these is fetched until get runs. get resolves each Provider and passes the concrete objects to
 * ApiModule.provideAuthApi through the static proxy, which rejects a null result.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.api.interceptors.BasicOkhttpClient;
import com.meldelia.dataproviders.services.api.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final ApiModule module;

  /**
   * This is held as a Provider rather than a client, so the client is obtained on each get;
   * whether the same client is reused depends on how its own binding is scoped.
   */
  private final Provider<BasicOkhttpClient> basicOkhttpClientProvider;

  private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public ApiModule_ProvideAuthApiFactory(ApiModule module,
      Provider<BasicOkhttpClient> basicOkhttpClientProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.basicOkhttpClientProvider = basicOkhttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public AuthApi get() {
    return provideInstance(module, basicOkhttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider);
  }

  public static AuthApi provideInstance(ApiModule module,
      Provider<BasicOkhttpClient> basicOkhttpClientProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    // The Providers are resolved left to right: client, then call adapter factory, then converter
    // factory. An exception from any of them aborts before ApiModule.provideAuthApi is called.
    return proxyProvideAuthApi(module, basicOkhttpClientProvider.get(), callAdapterFactoryProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ApiModule_ProvideAuthApiFactory create(ApiModule module,
      Provider<BasicOkhttpClient> basicOkhttpClientProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    // This only records the module and Providers; it resolves nothing, so a broken dependency
    // surfaces at the first get, not here.
    return new ApiModule_ProvideAuthApiFactory(module, basicOkhttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider);
  }

  public static AuthApi proxyProvideAuthApi(ApiModule instance, BasicOkhttpClient client,
      RxJava2CallAdapterFactory callAdapterFactory, GsonConverterFactory gsonConverterFactory) {
    // Preconditions.checkNotNull throws NullPointerException with the message below if
    // provideAuthApi returns null.
    return Preconditions.checkNotNull(instance.provideAuthApi(client, callAdapterFactory, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
