/*
 * Creates RedeemRewardUseCase instances for Dagger by resolving a ThreadExecutor, a
 * PostExecutionThread and a RewardRepository from Providers held in final fields. get delegates to
 * provideInstance, which reads each provider once and constructs the use case, so every get call
 * returns a newly constructed object. create wraps providers without reading them.
 * newRedeemRewardUseCase builds the use case from values the caller already has.
 */
package com.meldelia.domain.usecases.reward;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemRewardUseCase_Factory implements Factory<RedeemRewardUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  public RedeemRewardUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public RedeemRewardUseCase get() {
    // Sharing provideInstance keeps provider-based construction in one place, so a change to the
    // constructor's parameters needs updating only there and in newRedeemRewardUseCase.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, rewardRepositoryProvider);
  }

  public static RedeemRewardUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    // Resolution order is executor, post-execution thread, then repository, and an exception from
    // any provider stops construction.
    return new RedeemRewardUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), rewardRepositoryProvider.get());
  }

  public static RedeemRewardUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new RedeemRewardUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, rewardRepositoryProvider);
  }

  public static RedeemRewardUseCase newRedeemRewardUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, RewardRepository rewardRepository) {
    return new RedeemRewardUseCase(threadExecutor, postExecutionThread, rewardRepository);
  }
}
