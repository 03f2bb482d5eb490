/*
 * Supplies an FcmRepository made by AppModule.provideFcmRepository from an FcmDataRepository.
 * get() passes the module and provider to provideInstance, which resolves the provider and calls
 * proxyProvideFcmRepository. That method calls the module and null-checks. No result is kept, so
 * every get() calls the module again.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.dataproviders.repositories.FcmDataRepository;
import com.meldelia.domain.repositories.FcmRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFcmRepositoryFactory implements Factory<FcmRepository> {
  private final AppModule module;

  /**
   * Queried only inside provideInstance, once for each repository requested.
   */
  private final Provider<FcmDataRepository> fcmDataRepositoryProvider;

  public AppModule_ProvideFcmRepositoryFactory(
      AppModule module, Provider<FcmDataRepository> fcmDataRepositoryProvider) {
    this.module = module;
    this.fcmDataRepositoryProvider = fcmDataRepositoryProvider;
  }

  @Override
  public FcmRepository get() {
    return provideInstance(module, fcmDataRepositoryProvider);
  }

  public static FcmRepository provideInstance(
      AppModule module, Provider<FcmDataRepository> fcmDataRepositoryProvider) {
    return proxyProvideFcmRepository(module, fcmDataRepositoryProvider.get());
  }

  public static AppModule_ProvideFcmRepositoryFactory create(
      AppModule module, Provider<FcmDataRepository> fcmDataRepositoryProvider) {
    return new AppModule_ProvideFcmRepositoryFactory(module, fcmDataRepositoryProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException with the message below; any other
   * result is returned unchanged.
   */
  public static FcmRepository proxyProvideFcmRepository(
      AppModule instance, FcmDataRepository fcmDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideFcmRepository(fcmDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
