/*
 * Fills the view-model factory and navigation fields of a PointHistoryActivity. The two Providers
 * are stored at construction, and each injectMembers call takes one value from each, factory
 * first. Each value goes to a static setter that writes the activity's field directly.
 */
package com.meldelia.campfire.ca.activities.point_history;

import com.meldelia.campfire.ca.activities.point_history.navigation.PointHistoryNavigation;
import com.meldelia.campfire.ca.activities.point_history.viewmodel.PointHistoryViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointHistoryActivity_MembersInjector implements MembersInjector<PointHistoryActivity> {
  private final Provider<PointHistoryViewModelFactory> factoryProvider;

  private final Provider<PointHistoryNavigation> navigationProvider;

  public PointHistoryActivity_MembersInjector(Provider<PointHistoryViewModelFactory> factoryProvider,
      Provider<PointHistoryNavigation> navigationProvider) {
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<PointHistoryActivity> create(Provider<PointHistoryViewModelFactory> factoryProvider,
      Provider<PointHistoryNavigation> navigationProvider) {
    return new PointHistoryActivity_MembersInjector(factoryProvider, navigationProvider);
  }

  @Override
  public void injectMembers(PointHistoryActivity instance) {
    // A fresh get() on each call means the activity holds whatever its Provider yields at that
    // moment, shared or new; no null check is made before the value is stored.
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectFactory(PointHistoryActivity instance, PointHistoryViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectNavigation(PointHistoryActivity instance, PointHistoryNavigation navigation) {
    instance.navigation = navigation;
  }
}
