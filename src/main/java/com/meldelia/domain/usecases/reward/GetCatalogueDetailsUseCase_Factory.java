/*
 * Produces GetCatalogueDetailsUseCase instances for Dagger from three Providers: thread executor,
 * post-execution thread and reward repository. create and the constructor only capture the
 * providers. Each get call defers to provideInstance, which asks every provider for a value and
 * passes the three results to the use case constructor. Because the factory holds no built
 * instance, two get calls yield two distinct use case objects. newGetCatalogueDetailsUseCase
 * serves code that constructs the use case from plain values.
 */
package com.meldelia.domain.usecases.reward;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCatalogueDetailsUseCase_Factory implements Factory<GetCatalogueDetailsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  public GetCatalogueDetailsUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public GetCatalogueDetailsUseCase get() {
    // Forwarding to the static method keeps the instance and static construction paths identical.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, rewardRepositoryProvider);
  }

  public static GetCatalogueDetailsUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new GetCatalogueDetailsUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), rewardRepositoryProvider.get());
  }

  public static GetCatalogueDetailsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new GetCatalogueDetailsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, rewardRepositoryProvider);
  }

  public static GetCatalogueDetailsUseCase newGetCatalogueDetailsUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      RewardRepository rewardRepository) {
    // Unlike provideInstance, this path never touches a Provider, and the three arguments go
    // straight into the constructor in the same order.
    return new GetCatalogueDetailsUseCase(threadExecutor, postExecutionThread, rewardRepository);
  }
}
