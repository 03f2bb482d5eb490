/*
 * Produces GetAccountProfileUseCase objects for Dagger. Three providers, for the executor, the
 * post-execution thread and the account repository, are captured at construction and read again on
 * every get. get funnels them through the static provideInstance. The static
 * newGetAccountProfileUseCase builds the same object from instances already in hand.
 */
package com.meldelia.domain.usecases.account;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountProfileUseCase_Factory implements Factory<GetAccountProfileUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<AccountRepository> repositoryProvider;

  public GetAccountProfileUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<AccountRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAccountProfileUseCase get() {
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetAccountProfileUseCase provideInstance(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<AccountRepository> repositoryProvider) {
    // Order matters only if providers have side effects: Java evaluates these get calls left to
    // right, executor first and repository last.
    return new GetAccountProfileUseCase(
        executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static GetAccountProfileUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<AccountRepository> repositoryProvider) {
    return new GetAccountProfileUseCase_Factory(
        executorProvider, threadProvider, repositoryProvider);
  }

  public static GetAccountProfileUseCase newGetAccountProfileUseCase(ThreadExecutor executor,
      PostExecutionThread thread, AccountRepository repository) {
    return new GetAccountProfileUseCase(executor, thread, repository);
  }
}
