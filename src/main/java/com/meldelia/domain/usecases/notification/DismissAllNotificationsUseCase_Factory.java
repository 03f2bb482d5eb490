/*
 * Builds DismissAllNotificationsUseCase objects for a Dagger graph from three providers: a thread
 * executor, a post-execution thread and a notification repository. The instance method get passes
 * the stored providers to the static provideInstance, which resolves each one once and calls the
 * constructor, so every get call yields a new use-case object. create wraps providers in a factory
 * without resolving them, and newDismissAllNotificationsUseCase builds the use case from
 * dependencies that are already resolved.
 */
package com.meldelia.domain.usecases.notification;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DismissAllNotificationsUseCase_Factory implements Factory<DismissAllNotificationsUseCase> {
  /**
   * The providers are stored unresolved, so constructing the factory never touches the
   * dependencies; they are fetched only when get runs.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<NotificationRepository> repositoryProvider;

  public DismissAllNotificationsUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DismissAllNotificationsUseCase get() {
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static DismissAllNotificationsUseCase provideInstance(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    // Java evaluates the arguments left to right, so the executor is resolved before the thread
    // and the repository. If one provider throws, the later ones are never asked.
    return new DismissAllNotificationsUseCase(
        executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static DismissAllNotificationsUseCase_Factory create(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    return new DismissAllNotificationsUseCase_Factory(
        executorProvider, threadProvider, repositoryProvider);
  }

  public static DismissAllNotificationsUseCase newDismissAllNotificationsUseCase(
      ThreadExecutor executor, PostExecutionThread thread,
      NotificationRepository repository) {
    return new DismissAllNotificationsUseCase(executor, thread, repository);
  }
}
