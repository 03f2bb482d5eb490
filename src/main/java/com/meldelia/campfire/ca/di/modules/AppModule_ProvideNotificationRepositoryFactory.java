/*
 * Supplies NotificationRepository by handing a NotificationDataRepository, taken from the stored
 * provider, to AppModule.provideNotificationRepository. get delegates to the static
 * provideInstance, which resolves the data repository and calls the static proxy method, where a
 * null result is rejected.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.dataproviders.repositories.NotificationDataRepository;
import com.meldelia.domain.repositories.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final AppModule module;

  /**
   * Queried once per get call; nothing is cached here, so reuse depends on how that provider was
   * built.
   */
  private final Provider<NotificationDataRepository> notificationDataRepositoryProvider;

  public AppModule_ProvideNotificationRepositoryFactory(AppModule module,
      Provider<NotificationDataRepository> notificationDataRepositoryProvider) {
    this.module = module;
    this.notificationDataRepositoryProvider = notificationDataRepositoryProvider;
  }

  @Override
  public NotificationRepository get() {
    return provideInstance(module, notificationDataRepositoryProvider);
  }

  public static NotificationRepository provideInstance(AppModule module,
      Provider<NotificationDataRepository> notificationDataRepositoryProvider) {
    return proxyProvideNotificationRepository(module, notificationDataRepositoryProvider.get());
  }

  /**
   * Static entry point that builds the factory; no work is done until get is called.
   */
  public static AppModule_ProvideNotificationRepositoryFactory create(AppModule module,
      Provider<NotificationDataRepository> notificationDataRepositoryProvider) {
    return new AppModule_ProvideNotificationRepositoryFactory(module, notificationDataRepositoryProvider);
  }

  public static NotificationRepository proxyProvideNotificationRepository(AppModule instance,
      NotificationDataRepository notificationDataRepository) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, instead of passing null on.
    return Preconditions.checkNotNull(instance.provideNotificationRepository(notificationDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
