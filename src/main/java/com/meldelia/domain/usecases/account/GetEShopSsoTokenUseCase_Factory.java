/*
 * Creates GetEShopSsoTokenUseCase instances on request from Dagger, using a ThreadExecutor, a
 * PostExecutionThread and an AccountRepository. Providers are stored unresolved, and get passes
 * them to provideInstance, which pulls one value from each and calls the constructor.
 * newGetEShopSsoTokenUseCase accepts the three values directly.
 */
package com.meldelia.domain.usecases.account;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEShopSsoTokenUseCase_Factory implements Factory<GetEShopSsoTokenUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<AccountRepository> repositoryProvider;

  public GetEShopSsoTokenUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<AccountRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEShopSsoTokenUseCase get() {
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  /**
   * Static, so callers holding their own providers can build a use case without constructing this
   * factory. Every call makes a new object.
   */
  public static GetEShopSsoTokenUseCase provideInstance(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<AccountRepository> repositoryProvider) {
    return new GetEShopSsoTokenUseCase(
        executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static GetEShopSsoTokenUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<AccountRepository> repositoryProvider) {
    return new GetEShopSsoTokenUseCase_Factory(
        executorProvider, threadProvider, repositoryProvider);
  }

  /**
   * Bypasses providers entirely, so the caller decides which executor, thread and repository
   * instances the use case receives.
   */
  public static GetEShopSsoTokenUseCase newGetEShopSsoTokenUseCase(ThreadExecutor executor,
      PostExecutionThread thread, AccountRepository repository) {
    return new GetEShopSsoTokenUseCase(executor, thread, repository);
  }
}
