/*
 * Fills the view-model factory and navigation fields of a UseRewardActivity. The Providers are
 * kept from construction, and each injectMembers call asks each one for a value, factory first.
 * The static setters assign the fields directly.
 */
package com.meldelia.campfire.ca.activities.use_reward;

import com.meldelia.campfire.ca.activities.use_reward.navigation.UseRewardNavigation;
import com.meldelia.campfire.ca.activities.use_reward.viewmodel.UseRewardViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UseRewardActivity_MembersInjector implements MembersInjector<UseRewardActivity> {
  private final Provider<UseRewardViewModelFactory> factoryProvider;

  private final Provider<UseRewardNavigation> navigationProvider;

  public UseRewardActivity_MembersInjector(Provider<UseRewardViewModelFactory> factoryProvider,
      Provider<UseRewardNavigation> navigationProvider) {
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<UseRewardActivity> create(Provider<UseRewardViewModelFactory> factoryProvider,
      Provider<UseRewardNavigation> navigationProvider) {
    return new UseRewardActivity_MembersInjector(factoryProvider, navigationProvider);
  }

  @Override
  public void injectMembers(UseRewardActivity instance) {
    // Each Provider is queried anew on every call, so repeated injection may swap in new objects;
    // nothing is null-checked.
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectFactory(UseRewardActivity instance, UseRewardViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Usable alone, for example to set only the navigation field.
   */
  public static void injectNavigation(UseRewardActivity instance, UseRewardNavigation navigation) {
    instance.navigation = navigation;
  }
}
