/*
 * Builds LogoutUseCase objects for Dagger from an executor, a post-execution thread and an account
 * repository, each reached through a Provider. Constructing the factory resolves nothing. get
 * hands the stored providers to provideInstance, and newLogoutUseCase builds the use case from
 * plain instances.
 */
package com.meldelia.domain.usecases.account;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<AccountRepository> repositoryProvider;

  public LogoutUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<AccountRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static LogoutUseCase provideInstance(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<AccountRepository> repositoryProvider) {
    // Providers are queried in argument order: executor, thread, then repository. The resulting
    // values go to the constructor in that same order.
    return new LogoutUseCase(executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the returned factory keeps the providers as given and
   * calls none of them yet.
   */
  public static LogoutUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<AccountRepository> repositoryProvider) {
    return new LogoutUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static LogoutUseCase newLogoutUseCase(ThreadExecutor executor, PostExecutionThread thread,
      AccountRepository repository) {
    return new LogoutUseCase(executor, thread, repository);
  }
}
