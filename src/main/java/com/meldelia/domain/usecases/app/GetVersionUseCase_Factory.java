/*
 * Produces GetVersionUseCase objects for Dagger from a ThreadExecutor, a PostExecutionThread and
 * an AppRepository. The three providers sit in final fields until get forwards them to
 * provideInstance, which reads each once and calls the constructor. newGetVersionUseCase builds
 * directly from supplied instances.
 */
package com.meldelia.domain.usecases.app;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVersionUseCase_Factory implements Factory<GetVersionUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<AppRepository> repositoryProvider;

  public GetVersionUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<AppRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVersionUseCase get() {
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetVersionUseCase provideInstance(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider, Provider<AppRepository> repositoryProvider) {
    // Provider values are fetched left to right, executor then thread then repository, and passed
    // positionally to the constructor in that order.
    return new GetVersionUseCase(
        executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static GetVersionUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider, Provider<AppRepository> repositoryProvider) {
    return new GetVersionUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetVersionUseCase newGetVersionUseCase(ThreadExecutor executor,
      PostExecutionThread thread, AppRepository repository) {
    return new GetVersionUseCase(executor, thread, repository);
  }
}
