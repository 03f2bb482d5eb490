/*
 * Builds DeleteAccountUseCase objects for Dagger from three providers: a ThreadExecutor, a
 * PostExecutionThread and an AccountRepository. The constructor and create only store the
 * providers and resolve nothing. Values are fetched only when get runs, which hands the providers
 * to provideInstance. newDeleteAccountUseCase skips providers and takes ready instances.
 */
package com.meldelia.domain.usecases.account;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<AccountRepository> repositoryProvider;

  public DeleteAccountUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<AccountRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static DeleteAccountUseCase provideInstance(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<AccountRepository> repositoryProvider) {
    // Java evaluates arguments left to right, so the executor provider is asked first, then the
    // thread provider, then the repository provider. An exception from any of them stops
    // construction.
    return new DeleteAccountUseCase(
        executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<AccountRepository> repositoryProvider) {
    return new DeleteAccountUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static DeleteAccountUseCase newDeleteAccountUseCase(ThreadExecutor executor,
      PostExecutionThread thread, AccountRepository repository) {
    return new DeleteAccountUseCase(executor, thread, repository);
  }
}
