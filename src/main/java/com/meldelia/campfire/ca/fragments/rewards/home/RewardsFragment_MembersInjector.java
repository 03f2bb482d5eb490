/*
 * Fills the factory and navigation fields of a RewardsFragment, factory first. injectMembers asks
 * each provider once per call and assigns the result through a static inject method. Either method
 * can also be called by itself to set one field.
 */
package com.meldelia.campfire.ca.fragments.rewards.home;

import com.meldelia.campfire.ca.fragments.rewards.home.navigation.RewardsNavigation;
import com.meldelia.campfire.ca.fragments.rewards.home.viewmodel.RewardsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment> {
  private final Provider<RewardsViewModelFactory> factoryProvider;

  private final Provider<RewardsNavigation> navigationProvider;

  /**
   * Holds both providers unresolved, so creating the injector builds neither dependency.
   */
  public RewardsFragment_MembersInjector(Provider<RewardsViewModelFactory> factoryProvider,
      Provider<RewardsNavigation> navigationProvider) {
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<RewardsFragment> create(Provider<RewardsViewModelFactory> factoryProvider,
      Provider<RewardsNavigation> navigationProvider) {
    return new RewardsFragment_MembersInjector(factoryProvider, navigationProvider);
  }

  @Override
  public void injectMembers(RewardsFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  /**
   * Overwrites the field with the given value, null included.
   */
  public static void injectFactory(RewardsFragment instance, RewardsViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Set last, after the factory assignment succeeds.
   */
  public static void injectNavigation(RewardsFragment instance, RewardsNavigation navigation) {
    instance.navigation = navigation;
  }
}
