/*
 * Fills the presenter, view-model factory and navigation fields of a NotificationFragment, in that
 * order. injectMembers calls each provider once and stores the result through a static inject
 * method, which a caller can also use to set one field alone. The three dependency types match
 * those of CFNotificationsFragment's injector, but the presenter comes first here.
 */
package com.meldelia.campfire.ca.fragments.notification;

import com.meldelia.campfire.ca.activities.notification.navigation.NotificationNavigation;
import com.meldelia.campfire.ca.activities.notification.viewmodel.NotificationViewModelFactory;
import com.meldelia.presentation.fragments.notification.mvp.NotificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationPresenter> presenterProvider;

  private final Provider<NotificationViewModelFactory> factoryProvider;

  private final Provider<NotificationNavigation> navigationProvider;

  /**
   * Only keeps references to the providers; nothing is resolved until injectMembers.
   */
  public NotificationFragment_MembersInjector(Provider<NotificationPresenter> presenterProvider,
      Provider<NotificationViewModelFactory> factoryProvider,
      Provider<NotificationNavigation> navigationProvider) {
    this.presenterProvider = presenterProvider;
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<NotificationFragment> create(Provider<NotificationPresenter> presenterProvider,
      Provider<NotificationViewModelFactory> factoryProvider,
      Provider<NotificationNavigation> navigationProvider) {
    return new NotificationFragment_MembersInjector(presenterProvider, factoryProvider, navigationProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  /**
   * Assigns the field directly and replaces any previous value, null included.
   */
  public static void injectPresenter(NotificationFragment instance, NotificationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFactory(NotificationFragment instance, NotificationViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Runs last, after the presenter and factory are in place.
   */
  public static void injectNavigation(NotificationFragment instance, NotificationNavigation navigation) {
    instance.navigation = navigation;
  }
}
