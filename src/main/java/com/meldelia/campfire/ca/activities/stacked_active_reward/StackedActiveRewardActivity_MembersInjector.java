/*
 * Fills a StackedActiveRewardActivity's view-model factory and navigation fields; the navigation
 * here is of type MainNavigation. The two Providers are kept from construction, and injectMembers
 * takes one value from each, factory first. The static setters then write the values directly into
 * the activity's fields.
 */
package com.meldelia.campfire.ca.activities.stacked_active_reward;

import com.meldelia.campfire.ca.activities.main.navigation.MainNavigation;
import com.meldelia.campfire.ca.activities.stacked_active_reward.viewmodel.StackedActiveRewardViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StackedActiveRewardActivity_MembersInjector implements MembersInjector<StackedActiveRewardActivity> {
  private final Provider<StackedActiveRewardViewModelFactory> factoryProvider;

  private final Provider<MainNavigation> navigationProvider;

  public StackedActiveRewardActivity_MembersInjector(Provider<StackedActiveRewardViewModelFactory> factoryProvider,
      Provider<MainNavigation> navigationProvider) {
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<StackedActiveRewardActivity> create(Provider<StackedActiveRewardViewModelFactory> factoryProvider,
      Provider<MainNavigation> navigationProvider) {
    return new StackedActiveRewardActivity_MembersInjector(factoryProvider, navigationProvider);
  }

  @Override
  public void injectMembers(StackedActiveRewardActivity instance) {
    // get() runs on every injection, so a second call may give the activity new objects, depending
    // on the Provider; values are stored without null checks.
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectFactory(StackedActiveRewardActivity instance, StackedActiveRewardViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectNavigation(StackedActiveRewardActivity instance, MainNavigation navigation) {
    instance.navigation = navigation;
  }
}
