/*
 * Supplies DismissNotificationUseCase instances on demand from providers of a thread executor, a
 * post-execution thread and a notification repository. get forwards the stored providers to the
 * static provideInstance, which takes one value from each provider and passes them to the
 * constructor in that order. The static create and newDismissNotificationUseCase let callers get a
 * factory or a use case without going through an instance.
 */
package com.meldelia.domain.usecases.notification;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DismissNotificationUseCase_Factory implements Factory<DismissNotificationUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<NotificationRepository> repositoryProvider;

  public DismissNotificationUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DismissNotificationUseCase get() {
    // Each call builds a fresh use case with new. Whether the three dependencies are shared
    // between calls depends only on what the providers return.
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static DismissNotificationUseCase provideInstance(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    return new DismissNotificationUseCase(
        executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static DismissNotificationUseCase_Factory create(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    return new DismissNotificationUseCase_Factory(
        executorProvider, threadProvider, repositoryProvider);
  }

  /**
   * Takes ready objects instead of providers, so no provider lookup happens here; the arguments
   * reach the constructor unchanged.
   */
  public static DismissNotificationUseCase newDismissNotificationUseCase(ThreadExecutor executor,
      PostExecutionThread thread, NotificationRepository repository) {
    return new DismissNotificationUseCase(executor, thread, repository);
  }
}
