/*
 * Creates GetNotificationCountUseCase objects and wires in a thread executor, a post-execution
 * thread and a notification repository that come from providers. The providers are captured in
 * final fields at construction and are resolved only when get runs, through the static
 * provideInstance path. create serves callers that hold providers, and
 * newGetNotificationCountUseCase serves callers that hold concrete objects.
 */
package com.meldelia.domain.usecases.notification;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationCountUseCase_Factory implements Factory<GetNotificationCountUseCase> {
  /**
   * This field and the two below are final and assigned once in the constructor, so the factory
   * keeps the same providers for its whole life. A null provider is not checked here; it fails
   * with a NullPointerException only when get calls it.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<NotificationRepository> repositoryProvider;

  public GetNotificationCountUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationCountUseCase get() {
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetNotificationCountUseCase provideInstance(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    // The constructor receives the executor, then the thread, then the repository, matching the
    // order in which the providers are resolved.
    return new GetNotificationCountUseCase(
        executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static GetNotificationCountUseCase_Factory create(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<NotificationRepository> repositoryProvider) {
    return new GetNotificationCountUseCase_Factory(
        executorProvider, threadProvider, repositoryProvider);
  }

  public static GetNotificationCountUseCase newGetNotificationCountUseCase(
      ThreadExecutor executor, PostExecutionThread thread,
      NotificationRepository repository) {
    return new GetNotificationCountUseCase(executor, thread, repository);
  }
}
