/*
 * Supplies NotificationNavigation instances for injection by forwarding every get to
 * ActivityModule.provideNotificationNavigation through provideInstance and the static proxy, which
 * refuses null.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.activities.notification.navigation.NotificationNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideNotificationNavigationFactory implements Factory<NotificationNavigation> {
  /**
   * This is the factory's only state; a null module is not caught here and fails with
   * NullPointerException at the first get instead.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideNotificationNavigationFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public NotificationNavigation get() {
    return provideInstance(module);
  }

  public static NotificationNavigation provideInstance(ActivityModule module) {
    return proxyProvideNotificationNavigation(module);
  }

  public static ActivityModule_ProvideNotificationNavigationFactory create(ActivityModule module) {
    return new ActivityModule_ProvideNotificationNavigationFactory(module);
  }

  /**
   * The proxy is the single place where the module is called, so get and provideInstance share its
   * null check.
   */
  public static NotificationNavigation proxyProvideNotificationNavigation(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideNotificationNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
