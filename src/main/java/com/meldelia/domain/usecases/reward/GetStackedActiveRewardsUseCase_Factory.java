/*
 * Supplies GetStackedActiveRewardsUseCase instances to Dagger by reading a
 * StackedActiveRewardRepository from the stored Provider each time get is called. The factory
 * keeps only that provider, so create never asks it for a value. newGetStackedActiveRewardsUseCase
 * constructs the use case from a repository the caller already has.
 */
package com.meldelia.domain.usecases.reward;

import com.meldelia.domain.repositories.StackedActiveRewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStackedActiveRewardsUseCase_Factory implements Factory<GetStackedActiveRewardsUseCase> {
  private final Provider<StackedActiveRewardRepository> stackedActiveRewardRepositoryProvider;

  public GetStackedActiveRewardsUseCase_Factory(
      Provider<StackedActiveRewardRepository> stackedActiveRewardRepositoryProvider) {
    this.stackedActiveRewardRepositoryProvider = stackedActiveRewardRepositoryProvider;
  }

  @Override
  public GetStackedActiveRewardsUseCase get() {
    // Each call yields a new use case instance, because this factory caches nothing.
    return provideInstance(stackedActiveRewardRepositoryProvider);
  }

  public static GetStackedActiveRewardsUseCase provideInstance(
      Provider<StackedActiveRewardRepository> stackedActiveRewardRepositoryProvider) {
    // Repository resolution happens here, not when the factory is constructed.
    return new GetStackedActiveRewardsUseCase(stackedActiveRewardRepositoryProvider.get());
  }

  public static GetStackedActiveRewardsUseCase_Factory create(
      Provider<StackedActiveRewardRepository> stackedActiveRewardRepositoryProvider) {
    return new GetStackedActiveRewardsUseCase_Factory(stackedActiveRewardRepositoryProvider);
  }

  public static GetStackedActiveRewardsUseCase newGetStackedActiveRewardsUseCase(
      StackedActiveRewardRepository stackedActiveRewardRepository) {
    return new GetStackedActiveRewardsUseCase(stackedActiveRewardRepository);
  }
}
