/*
 * Makes GetPastRewardsUseCase objects for Dagger from a single Provider of PastRewardRepository,
 * resolved only when get runs. create only stores the provider, while newGetPastRewardsUseCase
 * takes a repository directly.
 */
package com.meldelia.domain.usecases.reward;

import com.meldelia.domain.repositories.PastRewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPastRewardsUseCase_Factory implements Factory<GetPastRewardsUseCase> {
  private final Provider<PastRewardRepository> pastRewardRepositoryProvider;

  public GetPastRewardsUseCase_Factory(
      Provider<PastRewardRepository> pastRewardRepositoryProvider) {
    this.pastRewardRepositoryProvider = pastRewardRepositoryProvider;
  }

  @Override
  public GetPastRewardsUseCase get() {
    return provideInstance(pastRewardRepositoryProvider);
  }

  public static GetPastRewardsUseCase provideInstance(
      Provider<PastRewardRepository> pastRewardRepositoryProvider) {
    // The provider is queried once per call and its result goes straight to the constructor. A
    // null provider fails here with a NullPointerException.
    return new GetPastRewardsUseCase(pastRewardRepositoryProvider.get());
  }

  public static GetPastRewardsUseCase_Factory create(
      Provider<PastRewardRepository> pastRewardRepositoryProvider) {
    return new GetPastRewardsUseCase_Factory(pastRewardRepositoryProvider);
  }

  public static GetPastRewardsUseCase newGetPastRewardsUseCase(
      PastRewardRepository pastRewardRepository) {
    return new GetPastRewardsUseCase(pastRewardRepository);
  }
}
