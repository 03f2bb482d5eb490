/*
 * Supplies the GsonConverterFactory from ApiModule.provideGsonConverterFactory to the dependency
 * graph. get() goes through provideInstance to proxyProvideGsonConverterFactory, which calls the
 * module on every request. Whether callers share one converter instance is up to the module's
 * method.
 */
package com.meldelia.campfire.ca.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final ApiModule module;

  public ApiModule_ProvideGsonConverterFactoryFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideInstance(module);
  }

  public static GsonConverterFactory provideInstance(ApiModule module) {
    return proxyProvideGsonConverterFactory(module);
  }

  /**
   * Only stores the module; provideGsonConverterFactory is not called until the first get().
   */
  public static ApiModule_ProvideGsonConverterFactoryFactory create(ApiModule module) {
    return new ApiModule_ProvideGsonConverterFactoryFactory(module);
  }

  public static GsonConverterFactory proxyProvideGsonConverterFactory(ApiModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message, before
    // it can reach any consumer.
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
