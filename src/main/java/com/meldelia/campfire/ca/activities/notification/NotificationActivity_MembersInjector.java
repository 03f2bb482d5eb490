/*
 * Sets the navigation, view-model factory and presenter fields of a NotificationActivity. The
 * three Providers are held from construction, and each injectMembers call draws one value from
 * each, in the order navigation, factory, presenter. Each value goes to the matching static
 * setter, which assigns the field directly, so code that already holds a value can set one field
 * without the Providers.
 */
package com.meldelia.campfire.ca.activities.notification;

import com.meldelia.campfire.ca.activities.notification.navigation.NotificationNavigation;
import com.meldelia.campfire.ca.activities.notification.viewmodel.NotificationViewModelFactory;
import com.meldelia.presentation.fragments.notification.mvp.NotificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<NotificationNavigation> navigationProvider;

  private final Provider<NotificationViewModelFactory> factoryProvider;

  private final Provider<NotificationPresenter> presenterProvider;

  public NotificationActivity_MembersInjector(Provider<NotificationNavigation> navigationProvider,
      Provider<NotificationViewModelFactory> factoryProvider,
      Provider<NotificationPresenter> presenterProvider) {
    this.navigationProvider = navigationProvider;
    this.factoryProvider = factoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationActivity> create(Provider<NotificationNavigation> navigationProvider,
      Provider<NotificationViewModelFactory> factoryProvider,
      Provider<NotificationPresenter> presenterProvider) {
    return new NotificationActivity_MembersInjector(navigationProvider, factoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // Each get() runs once per injection, so an activity injected twice may receive new objects
    // unless the Provider shares one; values are stored as returned, with no null checks.
    injectNavigation(instance, navigationProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectNavigation(NotificationActivity instance, NotificationNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectFactory(NotificationActivity instance, NotificationViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectPresenter(NotificationActivity instance, NotificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
