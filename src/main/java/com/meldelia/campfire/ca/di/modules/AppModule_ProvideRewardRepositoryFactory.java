/*
 * Turns AppModule.provideRewardRepository into a Factory for RewardRepository, feeding it the
 * RewardDataRepository obtained from the injected provider each time get runs, and failing fast
 * when the module yields null.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.dataproviders.repositories.RewardDataRepository;
import com.meldelia.domain.repositories.RewardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRewardRepositoryFactory implements Factory<RewardRepository> {
  /**
   * Shared by every get call; the module method runs again each time, so whether the same
   * repository comes back depends on the module and the provider, not on this class.
   */
  private final AppModule module;

  private final Provider<RewardDataRepository> rewardDataRepositoryProvider;

  public AppModule_ProvideRewardRepositoryFactory(AppModule module,
      Provider<RewardDataRepository> rewardDataRepositoryProvider) {
    this.module = module;
    this.rewardDataRepositoryProvider = rewardDataRepositoryProvider;
  }

  @Override
  public RewardRepository get() {
    return provideInstance(module, rewardDataRepositoryProvider);
  }

  public static RewardRepository provideInstance(AppModule module,
      Provider<RewardDataRepository> rewardDataRepositoryProvider) {
    return proxyProvideRewardRepository(module, rewardDataRepositoryProvider.get());
  }

  public static AppModule_ProvideRewardRepositoryFactory create(AppModule module,
      Provider<RewardDataRepository> rewardDataRepositoryProvider) {
    return new AppModule_ProvideRewardRepositoryFactory(module, rewardDataRepositoryProvider);
  }

  public static RewardRepository proxyProvideRewardRepository(AppModule instance,
      RewardDataRepository rewardDataRepository) {
    // Null from the module ends in NullPointerException here, with the message below.
    return Preconditions.checkNotNull(instance.provideRewardRepository(rewardDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
