/*
 * Provides an FcmManager by giving an FcmService to AppModule.provideFcmManager. get() forwards to
 * provideInstance, which resolves the service provider and calls the proxy. The proxy runs the
 * module method and throws on a null result. Each request repeats this path, because the factory
 * keeps no result.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.managers.FcmManager;
import com.meldelia.campfire.ca.services.FcmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFcmManagerFactory implements Factory<FcmManager> {
  private final AppModule module;

  /**
   * Resolved lazily, once per get(), inside provideInstance; the constructor only stores it.
   */
  private final Provider<FcmService> fcmServiceProvider;

  public AppModule_ProvideFcmManagerFactory(
      AppModule module, Provider<FcmService> fcmServiceProvider) {
    this.module = module;
    this.fcmServiceProvider = fcmServiceProvider;
  }

  @Override
  public FcmManager get() {
    return provideInstance(module, fcmServiceProvider);
  }

  public static FcmManager provideInstance(
      AppModule module, Provider<FcmService> fcmServiceProvider) {
    return proxyProvideFcmManager(module, fcmServiceProvider.get());
  }

  public static AppModule_ProvideFcmManagerFactory create(
      AppModule module, Provider<FcmService> fcmServiceProvider) {
    return new AppModule_ProvideFcmManagerFactory(module, fcmServiceProvider);
  }

  /**
   * Throws NullPointerException with the message below if provideFcmManager returns null.
   */
  public static FcmManager proxyProvideFcmManager(
      AppModule instance, FcmService fcmService) {
    return Preconditions.checkNotNull(
        instance.provideFcmManager(fcmService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
