/*
 * Creates PreloginUseCase instances from a ThreadExecutor, a PostExecutionThread and an
 * AccountRepository. Each of these is fetched from its own Provider whenever get() runs. Unlike
 * the auth factories built on AuthRepository, this one wires in AccountRepository. The static
 * create and newPreloginUseCase methods give callers a factory or a direct instance respectively.
 * Because nothing is memoised, every get() builds a new use case.
 */
package com.meldelia.domain.usecases.auth;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreloginUseCase_Factory implements Factory<PreloginUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Providers are stored as given. A null one fails with a NullPointerException only later, when
   * get() dereferences it.
   */
  public PreloginUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public PreloginUseCase get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
  }

  public static PreloginUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // Resolves the providers in order: executor, then post-execution thread, then account
    // repository.
    return new PreloginUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountRepositoryProvider.get());
  }

  public static PreloginUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new PreloginUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
  }

  public static PreloginUseCase newPreloginUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AccountRepository accountRepository) {
    // Constructs directly from concrete dependencies and does not consult any Provider.
    return new PreloginUseCase(threadExecutor, postExecutionThread, accountRepository);
  }
}
