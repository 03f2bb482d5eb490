/*
 * Adapts AppModule's provideNotificationManager method to the Provider interface. create stores
 * the module and two dependency providers. get pulls a NotificationService and an AnalyticsManager
 * from those providers, passes both to the module method, and turns a null result into an
 * exception. The static provideInstance and proxy methods let a caller run the same steps without
 * holding a factory object.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.managers.AnalyticsManager;
import com.meldelia.campfire.ca.managers.NotificationManager;
import com.meldelia.campfire.ca.services.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  /**
   * Module whose provideNotificationManager method builds the result; it is called again on every
   * get.
   */
  private final AppModule module;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the arguments as given, without null checks, so a null module only fails later, when
   * get reaches the module call.
   */
  public AppModule_ProvideNotificationManagerFactory(AppModule module,
      Provider<NotificationService> notificationServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.notificationServiceProvider = notificationServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public NotificationManager get() {
    return provideInstance(module, notificationServiceProvider, analyticsManagerProvider);
  }

  public static NotificationManager provideInstance(AppModule module,
      Provider<NotificationService> notificationServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Both dependencies are resolved at call time in argument order: the notification service
    // first, then the analytics manager.
    return proxyProvideNotificationManager(module, notificationServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static AppModule_ProvideNotificationManagerFactory create(AppModule module,
      Provider<NotificationService> notificationServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AppModule_ProvideNotificationManagerFactory(module, notificationServiceProvider, analyticsManagerProvider);
  }

  public static NotificationManager proxyProvideNotificationManager(AppModule instance,
      NotificationService notificationService, AnalyticsManager analyticsManager) {
    // A null return from the module fails here with NullPointerException carrying the message
    // below, so callers of get never see null.
    return Preconditions.checkNotNull(instance.provideNotificationManager(notificationService, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
