/*
 * Supplies GetAccountInfoUseCase instances to Dagger, wired from a ThreadExecutor, a
 * PostExecutionThread and an AccountRepository provider held in three final fields. Creation is
 * lazy: the providers are kept as passed and are queried only inside provideInstance, which get
 * delegates to. newGetAccountInfoUseCase is the direct path for callers that already hold the
 * three objects.
 */
package com.meldelia.domain.usecases.account;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountInfoUseCase_Factory implements Factory<GetAccountInfoUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<AccountRepository> repositoryProvider;

  public GetAccountInfoUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<AccountRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAccountInfoUseCase get() {
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetAccountInfoUseCase provideInstance(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<AccountRepository> repositoryProvider) {
    return new GetAccountInfoUseCase(
        executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a factory that wraps the same three providers
   * without calling any of them.
   */
  public static GetAccountInfoUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<AccountRepository> repositoryProvider) {
    return new GetAccountInfoUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetAccountInfoUseCase newGetAccountInfoUseCase(ThreadExecutor executor,
      PostExecutionThread thread, AccountRepository repository) {
    return new GetAccountInfoUseCase(executor, thread, repository);
  }
}
