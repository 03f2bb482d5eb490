/*
 * Dagger factory for NotificationService and its three use cases: GetNotificationCountUseCase,
 * ViewNotificationUseCase and ViewNotificationListUseCase. create() stores the three providers,
 * and get() sends them to provideInstance, which resolves each provider once per call and passes
 * the results to the constructor. newNotificationService skips the providers when the caller
 * already holds all three use cases, so the object graph and direct callers build the service the
 * same way.
 */
package com.meldelia.campfire.ca.services;

import com.meldelia.domain.usecases.notification.GetNotificationCountUseCase;
import com.meldelia.domain.usecases.notification.ViewNotificationListUseCase;
import com.meldelia.domain.usecases.notification.ViewNotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationService_Factory implements Factory<NotificationService> {
  private final Provider<GetNotificationCountUseCase> getNotificationCountUseCaseProvider;

  private final Provider<ViewNotificationUseCase> viewNotificationUseCaseProvider;

  private final Provider<ViewNotificationListUseCase> viewNotificationListUseCaseProvider;

  public NotificationService_Factory(Provider<GetNotificationCountUseCase> getNotificationCountUseCaseProvider,
      Provider<ViewNotificationUseCase> viewNotificationUseCaseProvider,
      Provider<ViewNotificationListUseCase> viewNotificationListUseCaseProvider) {
    this.getNotificationCountUseCaseProvider = getNotificationCountUseCaseProvider;
    this.viewNotificationUseCaseProvider = viewNotificationUseCaseProvider;
    this.viewNotificationListUseCaseProvider = viewNotificationListUseCaseProvider;
  }

  @Override
  public NotificationService get() {
    // Delegates to the static method, so get() and direct callers share one construction path.
    return provideInstance(getNotificationCountUseCaseProvider, viewNotificationUseCaseProvider, viewNotificationListUseCaseProvider);
  }

  public static NotificationService provideInstance(Provider<GetNotificationCountUseCase> getNotificationCountUseCaseProvider,
      Provider<ViewNotificationUseCase> viewNotificationUseCaseProvider,
      Provider<ViewNotificationListUseCase> viewNotificationListUseCaseProvider) {
    // Each call resolves the providers anew and caches nothing here; the argument order is the
    // constructor's order: count, single view, list.
    return new NotificationService(getNotificationCountUseCaseProvider.get(), viewNotificationUseCaseProvider.get(), viewNotificationListUseCaseProvider.get());
  }

  public static NotificationService_Factory create(Provider<GetNotificationCountUseCase> getNotificationCountUseCaseProvider,
      Provider<ViewNotificationUseCase> viewNotificationUseCaseProvider,
      Provider<ViewNotificationListUseCase> viewNotificationListUseCaseProvider) {
    // Only wraps the providers; nothing is resolved until get() runs.
    return new NotificationService_Factory(getNotificationCountUseCaseProvider, viewNotificationUseCaseProvider, viewNotificationListUseCaseProvider);
  }

  public static NotificationService newNotificationService(GetNotificationCountUseCase getNotificationCountUseCase,
      ViewNotificationUseCase viewNotificationUseCase,
      ViewNotificationListUseCase viewNotificationListUseCase) {
    return new NotificationService(getNotificationCountUseCase, viewNotificationUseCase, viewNotificationListUseCase);
  }
}
