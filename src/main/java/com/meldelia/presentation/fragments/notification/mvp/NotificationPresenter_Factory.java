/*
 * Supplies NotificationPresenter objects wired with three use cases: DismissNotificationUseCase,
 * DismissAllNotificationsUseCase and ViewNotificationUseCase. The factory stores a provider for
 * each, and get() hands them to provideInstance, which resolves all three and constructs a new
 * presenter per call. create() builds the factory from providers, while newNotificationPresenter
 * bypasses providers and takes the use cases directly.
 */
package com.meldelia.presentation.fragments.notification.mvp;

import com.meldelia.domain.usecases.notification.DismissAllNotificationsUseCase;
import com.meldelia.domain.usecases.notification.DismissNotificationUseCase;
import com.meldelia.domain.usecases.notification.ViewNotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  /**
   * The fields hold providers rather than use cases, so nothing is resolved until get() runs.
   */
  private final Provider<DismissNotificationUseCase> dismissNotificationUseCaseProvider;

  private final Provider<DismissAllNotificationsUseCase> dismissAllNotificationsUseCaseProvider;

  private final Provider<ViewNotificationUseCase> viewNotificationUseCaseProvider;

  public NotificationPresenter_Factory(
      Provider<DismissNotificationUseCase> dismissNotificationUseCaseProvider,
      Provider<DismissAllNotificationsUseCase> dismissAllNotificationsUseCaseProvider,
      Provider<ViewNotificationUseCase> viewNotificationUseCaseProvider) {
    this.dismissNotificationUseCaseProvider = dismissNotificationUseCaseProvider;
    this.dismissAllNotificationsUseCaseProvider = dismissAllNotificationsUseCaseProvider;
    this.viewNotificationUseCaseProvider = viewNotificationUseCaseProvider;
  }

  @Override
  public NotificationPresenter get() {
    return provideInstance(
        dismissNotificationUseCaseProvider,
        dismissAllNotificationsUseCaseProvider,
        viewNotificationUseCaseProvider);
  }

  public static NotificationPresenter provideInstance(
      Provider<DismissNotificationUseCase> dismissNotificationUseCaseProvider,
      Provider<DismissAllNotificationsUseCase> dismissAllNotificationsUseCaseProvider,
      Provider<ViewNotificationUseCase> viewNotificationUseCaseProvider) {
    // Providers are resolved in the order the constructor declares its parameters. Each parameter
    // has a distinct type, so passing a use case in the wrong position is a compile error rather
    // than a silent miswiring.
    return new NotificationPresenter(
        dismissNotificationUseCaseProvider.get(),
        dismissAllNotificationsUseCaseProvider.get(),
        viewNotificationUseCaseProvider.get());
  }

  public static NotificationPresenter_Factory create(
      Provider<DismissNotificationUseCase> dismissNotificationUseCaseProvider,
      Provider<DismissAllNotificationsUseCase> dismissAllNotificationsUseCaseProvider,
      Provider<ViewNotificationUseCase> viewNotificationUseCaseProvider) {
    return new NotificationPresenter_Factory(
        dismissNotificationUseCaseProvider,
        dismissAllNotificationsUseCaseProvider,
        viewNotificationUseCaseProvider);
  }

  /**
   * Use this when all three use cases are already in hand. No provider is consulted, so nothing is
   * resolved lazily and the caller owns the instances passed in.
   */
  public static NotificationPresenter newNotificationPresenter(
      DismissNotificationUseCase dismissNotificationUseCase,
      DismissAllNotificationsUseCase dismissAllNotificationsUseCase,
      ViewNotificationUseCase viewNotificationUseCase) {
    return new NotificationPresenter(
        dismissNotificationUseCase,
        dismissAllNotificationsUseCase,
        viewNotificationUseCase);
  }
}
