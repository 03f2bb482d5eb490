/*
 * Supplies NotificationNavigation, imported from the activities package, through
 * FragmentModule.provideNotificationNavigation. get, provideInstance and the proxy form a straight
 * chain with a null check at its end.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.activities.notification.navigation.NotificationNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideNotificationNavigationFactory implements Factory<NotificationNavigation> {
  private final FragmentModule module;

  public FragmentModule_ProvideNotificationNavigationFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public NotificationNavigation get() {
    return provideInstance(module);
  }

  public static NotificationNavigation provideInstance(FragmentModule module) {
    return proxyProvideNotificationNavigation(module);
  }

  /**
   * Only stores the module; no navigation object is built until get.
   */
  public static FragmentModule_ProvideNotificationNavigationFactory create(FragmentModule module) {
    return new FragmentModule_ProvideNotificationNavigationFactory(module);
  }

  public static NotificationNavigation proxyProvideNotificationNavigation(FragmentModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideNotificationNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
