/*
 * Fills the navigation, view-model factory and presenter fields of a CFNotificationsFragment, in
 * that order. injectMembers asks each provider once and assigns through the static inject methods,
 * which can also be called on their own. It uses the same three types as NotificationFragment's
 * injector, but fetches them in a different order.
 */
package com.meldelia.campfire.ca.fragments.notification;

import com.meldelia.campfire.ca.activities.notification.navigation.NotificationNavigation;
import com.meldelia.campfire.ca.activities.notification.viewmodel.NotificationViewModelFactory;
import com.meldelia.presentation.fragments.notification.mvp.NotificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CFNotificationsFragment_MembersInjector implements MembersInjector<CFNotificationsFragment> {
  private final Provider<NotificationNavigation> navigationProvider;

  private final Provider<NotificationViewModelFactory> factoryProvider;

  private final Provider<NotificationPresenter> presenterProvider;

  /**
   * Stores the providers without calling them, so construction has no side effects from the
   * dependencies.
   */
  public CFNotificationsFragment_MembersInjector(Provider<NotificationNavigation> navigationProvider,
      Provider<NotificationViewModelFactory> factoryProvider,
      Provider<NotificationPresenter> presenterProvider) {
    this.navigationProvider = navigationProvider;
    this.factoryProvider = factoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CFNotificationsFragment> create(Provider<NotificationNavigation> navigationProvider,
      Provider<NotificationViewModelFactory> factoryProvider,
      Provider<NotificationPresenter> presenterProvider) {
    return new CFNotificationsFragment_MembersInjector(navigationProvider, factoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CFNotificationsFragment instance) {
    injectNavigation(instance, navigationProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write: the field must be visible to this package, and any earlier value is
   * replaced.
   */
  public static void injectNavigation(CFNotificationsFragment instance, NotificationNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectFactory(CFNotificationsFragment instance, NotificationViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Last step; the presenter is set only after navigation and the factory succeed.
   */
  public static void injectPresenter(CFNotificationsFragment instance, NotificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
