/*
 * Makes SaveAnalyticsUseCase objects for Dagger from providers of a ThreadExecutor, a
 * PostExecutionThread and an AnalyticsRepository. The factory keeps the providers and asks them
 * for values only when get runs, through the static provideInstance. newSaveAnalyticsUseCase is
 * the variant that takes the three values already resolved.
 */
package com.meldelia.domain.usecases.analytics;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.AnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAnalyticsUseCase_Factory implements Factory<SaveAnalyticsUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  /**
   * The repository provider is typed to AnalyticsRepository, so the use case built here receives
   * an analytics repository rather than an account one.
   */
  private final Provider<AnalyticsRepository> repositoryProvider;

  public SaveAnalyticsUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<AnalyticsRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveAnalyticsUseCase get() {
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static SaveAnalyticsUseCase provideInstance(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<AnalyticsRepository> repositoryProvider) {
    return new SaveAnalyticsUseCase(
        executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the providers and calls none of them.
   */
  public static SaveAnalyticsUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<AnalyticsRepository> repositoryProvider) {
    return new SaveAnalyticsUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static SaveAnalyticsUseCase newSaveAnalyticsUseCase(ThreadExecutor executor,
      PostExecutionThread thread, AnalyticsRepository repository) {
    return new SaveAnalyticsUseCase(executor, thread, repository);
  }
}
