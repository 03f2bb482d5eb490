/*
 * Sets the six injected fields of a MainActivity from their providers. The constructor and the
 * static create factory only store the providers, and nothing is fetched until injectMembers.
 * injectMembers takes one instance from each provider in the order presenter, navigation,
 * notification manager, FCM manager, application checker, analytics, and hands each to a static
 * setter. Each setter writes the activity's field directly and can be called alone, for example to
 * set one field on an activity built another way.
 */
package com.meldelia.campfire.ca.activities.main;

import com.meldelia.campfire.ca.activities.main.navigation.MainNavigation;
import com.meldelia.campfire.ca.managers.AnalyticsManager;
import com.meldelia.campfire.ca.managers.ApplicationCheckerManager;
import com.meldelia.campfire.ca.managers.FcmManager;
import com.meldelia.campfire.ca.managers.NotificationManager;
import com.meldelia.presentation.activities.main.mvp.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Kept rather than resolved here, so each injectMembers call asks for instances afresh.
   */
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<MainNavigation> navigationProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<FcmManager> fcmManagerProvider;

  private final Provider<ApplicationCheckerManager> applicationCheckerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider,
      Provider<MainNavigation> navigationProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<FcmManager> fcmManagerProvider,
      Provider<ApplicationCheckerManager> applicationCheckerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.navigationProvider = navigationProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.fcmManagerProvider = fcmManagerProvider;
    this.applicationCheckerManagerProvider = applicationCheckerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider,
      Provider<MainNavigation> navigationProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<FcmManager> fcmManagerProvider,
      Provider<ApplicationCheckerManager> applicationCheckerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MainActivity_MembersInjector(presenterProvider, navigationProvider, notificationManagerProvider, fcmManagerProvider, applicationCheckerManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // If a provider throws, the fields after it in this order stay unset, and MainActivity's
    // lateinit properties throw when first read.
    injectPresenter(instance, presenterProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectFcmManager(instance, fcmManagerProvider.get());
    injectApplicationCheckerManager(instance, applicationCheckerManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Overwrites any presenter already held; MainActivity attaches itself to the presenter only
   * after injection, in initInjection.
   */
  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigation(MainActivity instance, MainNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectNotificationManager(MainActivity instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectFcmManager(MainActivity instance, FcmManager fcmManager) {
    instance.fcmManager = fcmManager;
  }

  public static void injectApplicationCheckerManager(MainActivity instance, ApplicationCheckerManager applicationCheckerManager) {
    instance.applicationCheckerManager = applicationCheckerManager;
  }

  public static void injectAnalyticsManager(MainActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
