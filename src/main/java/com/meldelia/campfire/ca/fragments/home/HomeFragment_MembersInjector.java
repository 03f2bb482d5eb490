/*
 * Fills four fields of a HomeFragment from providers. injectMembers fetches and assigns them in
 * the order view-model factory, presenter, navigation, analytics manager. Each value is written
 * straight into a field, so those fields must be reachable from this package. Each static inject
 * method sets one field on its own, for callers that already hold the value.
 */
package com.meldelia.campfire.ca.fragments.home;

import com.meldelia.campfire.ca.fragments.home.navigation.HomeNavigation;
import com.meldelia.campfire.ca.fragments.home.viewmodel.HomeViewModelFactory;
import com.meldelia.campfire.ca.managers.AnalyticsManager;
import com.meldelia.presentation.fragments.home.mvp.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeViewModelFactory> factoryProvider;

  private final Provider<HomePresenter> presenterProvider;

  private final Provider<HomeNavigation> navigationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers; no dependency is built until injectMembers runs.
   */
  public HomeFragment_MembersInjector(Provider<HomeViewModelFactory> factoryProvider,
      Provider<HomePresenter> presenterProvider,
      Provider<HomeNavigation> navigationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.presenterProvider = presenterProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomeViewModelFactory> factoryProvider,
      Provider<HomePresenter> presenterProvider,
      Provider<HomeNavigation> navigationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomeFragment_MembersInjector(factoryProvider, presenterProvider, navigationProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Overwrites the field unconditionally, so injecting twice keeps only the second value.
   */
  public static void injectFactory(HomeFragment instance, HomeViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigation(HomeFragment instance, HomeNavigation navigation) {
    instance.navigation = navigation;
  }

  /**
   * Runs last in injectMembers, after navigation.
   */
  public static void injectAnalyticsManager(HomeFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
