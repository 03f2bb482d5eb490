/*
 * Builds the ShoppertiseApi for injection from a BearerOkhttpClient, an RxJava2 call adapter
 * factory and a Gson converter factory. It has the same shape as the AuthApi factory but takes the
 * bearer client type instead of the basic one. The Providers are kept unresolved until get, which
 * fetches all three and hands them to ApiModule.provideShoppertiseApi through the null-checking
 * proxy.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.api.interceptors.BearerOkhttpClient;
import com.meldelia.dataproviders.services.api.ShoppertiseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvideShoppertiseApiFactory implements Factory<ShoppertiseApi> {
  private final ApiModule module;

  /**
   * Held as a Provider, so a client is fetched on every get; reuse of one client depends on how
   * that client's binding is scoped.
   */
  private final Provider<BearerOkhttpClient> bearerOkhttpClientProvider;

  /**
   * Both the call adapter and the converter Providers are resolved on each get, like the client.
   */
  private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public ApiModule_ProvideShoppertiseApiFactory(ApiModule module,
      Provider<BearerOkhttpClient> bearerOkhttpClientProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.bearerOkhttpClientProvider = bearerOkhttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public ShoppertiseApi get() {
    return provideInstance(module, bearerOkhttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider);
  }

  public static ShoppertiseApi provideInstance(ApiModule module,
      Provider<BearerOkhttpClient> bearerOkhttpClientProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    // Resolution runs left to right: client, then call adapter factory, then converter factory. An
    // exception from any of them aborts before ApiModule.provideShoppertiseApi runs.
    return proxyProvideShoppertiseApi(module, bearerOkhttpClientProvider.get(), callAdapterFactoryProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ApiModule_ProvideShoppertiseApiFactory create(ApiModule module,
      Provider<BearerOkhttpClient> bearerOkhttpClientProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    // This only records the module and Providers; nothing is resolved until get.
    return new ApiModule_ProvideShoppertiseApiFactory(module, bearerOkhttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider);
  }

  public static ShoppertiseApi proxyProvideShoppertiseApi(ApiModule instance,
      BearerOkhttpClient bearerOkhttpClient, RxJava2CallAdapterFactory callAdapterFactory,
      GsonConverterFactory gsonConverterFactory) {
    // Preconditions.checkNotNull throws NullPointerException with the message below if
    // provideShoppertiseApi returns null.
    return Preconditions.checkNotNull(instance.provideShoppertiseApi(bearerOkhttpClient, callAdapterFactory, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
