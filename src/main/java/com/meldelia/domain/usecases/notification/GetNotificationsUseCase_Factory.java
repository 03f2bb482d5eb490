/*
 * Produces GetNotificationsUseCase objects from a single notification repository provider. Unlike
 * the other factories here, it passes no executor or post-execution thread. get goes through
 * provideInstance, which resolves the repository once per call and constructs a new use case.
 */
package com.meldelia.domain.usecases.notification;

import com.meldelia.domain.repositories.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationsUseCase_Factory implements Factory<GetNotificationsUseCase> {
  private final Provider<NotificationRepository> repositoryProvider;

  public GetNotificationsUseCase_Factory(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationsUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static GetNotificationsUseCase provideInstance(
      Provider<NotificationRepository> repositoryProvider) {
    return new GetNotificationsUseCase(repositoryProvider.get());
  }

  public static GetNotificationsUseCase_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new GetNotificationsUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses providers entirely and hands the given repository straight to the constructor.
   */
  public static GetNotificationsUseCase newGetNotificationsUseCase(
      NotificationRepository repository) {
    return new GetNotificationsUseCase(repository);
  }
}
