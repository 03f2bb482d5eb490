/*
 * Creates ViewNotificationUseCase objects for the dependency graph from providers of a thread
 * executor, a post-execution thread and a notification repository. get delegates to
 * provideInstance, which resolves each provider once and builds a new use case with new on every
 * call. create returns a factory around the same providers, and newViewNotificationUseCase skips
 * providers for callers that already hold the three objects.
 */
package com.meldelia.domain.usecases.notification;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewNotificationUseCase_Factory implements Factory<ViewNotificationUseCase> {
  /**
   * Held unresolved until get runs, so the factory can be built before the executor or any other
   * dependency is available.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<NotificationRepository> repositoryProvider;

  public ViewNotificationUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewNotificationUseCase get() {
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static ViewNotificationUseCase provideInstance(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    // The executor is resolved first, then the thread, then the repository. An exception from an
    // earlier provider prevents the later lookups and the construction.
    return new ViewNotificationUseCase(
        executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static ViewNotificationUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    return new ViewNotificationUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  /**
   * No provider is involved, so the caller controls exactly which executor, thread and repository
   * instances the use case receives.
   */
  public static ViewNotificationUseCase newViewNotificationUseCase(ThreadExecutor executor,
      PostExecutionThread thread, NotificationRepository repository) {
    return new ViewNotificationUseCase(executor, thread, repository);
  }
}
