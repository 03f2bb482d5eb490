/*
 * Puts the two dependencies an InboxActivity needs into its fields. The Providers handed to the
 * constructor or to create are kept, and each is asked for a value on every injectMembers call.
 * The static inject methods write each value straight into the activity's field, so they can also
 * be called on their own.
 */
package com.meldelia.campfire.ca.activities.notification;

import com.meldelia.campfire.ca.activities.notification.navigation.InboxNavigation;
import com.meldelia.presentation.fragments.notification.mvp.InboxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxActivity_MembersInjector implements MembersInjector<InboxActivity> {
  private final Provider<InboxNavigation> navigationProvider;

  private final Provider<InboxPresenter> presenterProvider;

  public InboxActivity_MembersInjector(Provider<InboxNavigation> navigationProvider,
      Provider<InboxPresenter> presenterProvider) {
    this.navigationProvider = navigationProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InboxActivity> create(Provider<InboxNavigation> navigationProvider,
      Provider<InboxPresenter> presenterProvider) {
    return new InboxActivity_MembersInjector(navigationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InboxActivity instance) {
    // Navigation is written before the presenter; nothing is checked for null, so whatever a
    // Provider returns is stored as is.
    injectNavigation(instance, navigationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectNavigation(InboxActivity instance, InboxNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPresenter(InboxActivity instance, InboxPresenter presenter) {
    instance.presenter = presenter;
  }
}
