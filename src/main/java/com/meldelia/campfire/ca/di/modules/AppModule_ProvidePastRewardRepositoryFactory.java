/*
 * Bridges AppModule.providePastRewardRepository to the Factory interface, exposing a
 * PastRewardDataRepository implementation as the domain PastRewardRepository type. Each get
 * resolves the data repository from its provider, passes it to the module and checks the result
 * for null.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.dataproviders.repositories.PastRewardDataRepository;
import com.meldelia.domain.repositories.PastRewardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePastRewardRepositoryFactory implements Factory<PastRewardRepository> {
  private final AppModule module;

  private final Provider<PastRewardDataRepository> pastRewardDataRepositoryProvider;

  public AppModule_ProvidePastRewardRepositoryFactory(AppModule module,
      Provider<PastRewardDataRepository> pastRewardDataRepositoryProvider) {
    this.module = module;
    this.pastRewardDataRepositoryProvider = pastRewardDataRepositoryProvider;
  }

  @Override
  public PastRewardRepository get() {
    return provideInstance(module, pastRewardDataRepositoryProvider);
  }

  /**
   * Usable without a factory instance; the provider is read here on each call, not when the
   * factory is created.
   */
  public static PastRewardRepository provideInstance(AppModule module,
      Provider<PastRewardDataRepository> pastRewardDataRepositoryProvider) {
    return proxyProvidePastRewardRepository(module, pastRewardDataRepositoryProvider.get());
  }

  public static AppModule_ProvidePastRewardRepositoryFactory create(AppModule module,
      Provider<PastRewardDataRepository> pastRewardDataRepositoryProvider) {
    return new AppModule_ProvidePastRewardRepositoryFactory(module, pastRewardDataRepositoryProvider);
  }

  public static PastRewardRepository proxyProvidePastRewardRepository(AppModule instance,
      PastRewardDataRepository pastRewardDataRepository) {
    // Rejects a null from the module with NullPointerException, so a consumer either receives a
    // repository or fails at this point.
    return Preconditions.checkNotNull(instance.providePastRewardRepository(pastRewardDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
