/*
 * Builds ViewNotificationListUseCase instances from providers of a thread executor, a
 * post-execution thread and a notification repository. The constructor only stores the providers.
 * get then routes through the static provideInstance, which calls get on each provider once per
 * request before invoking the use-case constructor. The static create and
 * newViewNotificationListUseCase give the same result for callers that start from providers or
 * from plain objects.
 */
package com.meldelia.domain.usecases.notification;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewNotificationListUseCase_Factory implements Factory<ViewNotificationListUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<NotificationRepository> repositoryProvider;

  public ViewNotificationListUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewNotificationListUseCase get() {
    // Resolution happens here, on every call, rather than at factory construction, so a provider
    // that returns a different object each time gives each use case its own dependencies.
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static ViewNotificationListUseCase provideInstance(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    // The three provider lookups run in argument order: executor first, repository last.
    return new ViewNotificationListUseCase(
        executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  /**
   * Equivalent to calling the public constructor; the providers are kept as they are and nothing
   * is resolved yet.
   */
  public static ViewNotificationListUseCase_Factory create(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    return new ViewNotificationListUseCase_Factory(
        executorProvider, threadProvider, repositoryProvider);
  }

  public static ViewNotificationListUseCase newViewNotificationListUseCase(ThreadExecutor executor,
      PostExecutionThread thread, NotificationRepository repository) {
    return new ViewNotificationListUseCase(executor, thread, repository);
  }
}
