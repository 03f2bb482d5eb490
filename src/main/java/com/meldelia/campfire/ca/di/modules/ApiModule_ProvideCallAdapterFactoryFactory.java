/*
 * Supplies the RxJava2CallAdapterFactory from ApiModule.provideCallAdapterFactory to the
 * dependency graph. get(), provideInstance and proxyProvideCallAdapterFactory form one delegation
 * chain that calls the module each time. Every get() therefore returns whatever the module returns
 * on that call.
 */
package com.meldelia.campfire.ca.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class ApiModule_ProvideCallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  private final ApiModule module;

  public ApiModule_ProvideCallAdapterFactoryFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideInstance(module);
  }

  public static RxJava2CallAdapterFactory provideInstance(ApiModule module) {
    return proxyProvideCallAdapterFactory(module);
  }

  /**
   * Same as calling the constructor; the module is only stored, not called, until get().
   */
  public static ApiModule_ProvideCallAdapterFactoryFactory create(ApiModule module) {
    return new ApiModule_ProvideCallAdapterFactoryFactory(module);
  }

  public static RxJava2CallAdapterFactory proxyProvideCallAdapterFactory(ApiModule instance) {
    // If the module returns null, Preconditions throws a NullPointerException with this message
    // here, so the failure shows at the point of injection.
    return Preconditions.checkNotNull(instance.provideCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
