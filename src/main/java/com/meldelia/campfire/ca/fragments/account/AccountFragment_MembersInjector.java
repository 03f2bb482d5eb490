/*
 * Fills five fields of an AccountFragment. injectMembers calls each Provider.get() once and stores
 * the result through a static inject method. The order is FCM manager, presenter, analytics
 * manager, view-model factory, then navigation. The fields are assigned directly, so they must
 * stay visible to this package. The static methods let a caller set a single field without any
 * provider.
 */
package com.meldelia.campfire.ca.fragments.account;

import com.meldelia.campfire.ca.fragments.account.navigation.AccountNavigation;
import com.meldelia.campfire.ca.fragments.account.viewmodel.AccountViewModelFactory;
import com.meldelia.campfire.ca.managers.AnalyticsManager;
import com.meldelia.campfire.ca.managers.FcmManager;
import com.meldelia.presentation.fragments.account.mvp.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  /**
   * Providers are kept unresolved, so building this injector creates none of the dependencies;
   * they are fetched only inside injectMembers.
   */
  private final Provider<FcmManager> fcmManagerProvider;

  private final Provider<AccountPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AccountViewModelFactory> factoryProvider;

  private final Provider<AccountNavigation> navigationProvider;

  public AccountFragment_MembersInjector(Provider<FcmManager> fcmManagerProvider,
      Provider<AccountPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AccountViewModelFactory> factoryProvider,
      Provider<AccountNavigation> navigationProvider) {
    this.fcmManagerProvider = fcmManagerProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<AccountFragment> create(Provider<FcmManager> fcmManagerProvider,
      Provider<AccountPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AccountViewModelFactory> factoryProvider,
      Provider<AccountNavigation> navigationProvider) {
    return new AccountFragment_MembersInjector(fcmManagerProvider, presenterProvider, analyticsManagerProvider, factoryProvider, navigationProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    injectFcmManager(instance, fcmManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  /**
   * Plain assignment that replaces any earlier value; a null argument is stored as is.
   */
  public static void injectFcmManager(AccountFragment instance, FcmManager fcmManager) {
    instance.fcmManager = fcmManager;
  }

  public static void injectPresenter(AccountFragment instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(AccountFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFactory(AccountFragment instance, AccountViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Last in injectMembers, so navigation is set only after every other field has been assigned.
   */
  public static void injectNavigation(AccountFragment instance, AccountNavigation navigation) {
    instance.navigation = navigation;
  }
}
