/*
 * Builds GetActiveRewardsUseCase objects for Dagger by pulling an ActiveRewardRepository from a
 * Provider on each request. The create method only stores the provider, so no repository is
 * resolved until get runs. newGetActiveRewardsUseCase skips providers entirely for callers that
 * already hold a repository.
 */
package com.meldelia.domain.usecases.reward;

import com.meldelia.domain.repositories.ActiveRewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveRewardsUseCase_Factory implements Factory<GetActiveRewardsUseCase> {
  private final Provider<ActiveRewardRepository> activeRewardRepositoryProvider;

  public GetActiveRewardsUseCase_Factory(
      Provider<ActiveRewardRepository> activeRewardRepositoryProvider) {
    this.activeRewardRepositoryProvider = activeRewardRepositoryProvider;
  }

  @Override
  public GetActiveRewardsUseCase get() {
    // Every call resolves the provider anew and constructs a fresh use case, because this class
    // keeps no instance between calls.
    return provideInstance(activeRewardRepositoryProvider);
  }

  public static GetActiveRewardsUseCase provideInstance(
      Provider<ActiveRewardRepository> activeRewardRepositoryProvider) {
    return new GetActiveRewardsUseCase(activeRewardRepositoryProvider.get());
  }

  public static GetActiveRewardsUseCase_Factory create(
      Provider<ActiveRewardRepository> activeRewardRepositoryProvider) {
    return new GetActiveRewardsUseCase_Factory(activeRewardRepositoryProvider);
  }

  public static GetActiveRewardsUseCase newGetActiveRewardsUseCase(
      ActiveRewardRepository activeRewardRepository) {
    return new GetActiveRewardsUseCase(activeRewardRepository);
  }
}
