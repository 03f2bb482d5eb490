/*
 * Sets the single factory field of an ActiveRewardsFragment. injectMembers fetches an
 * ActiveRewardsViewModelFactory from the provider on every call and hands it to injectFactory,
 * which assigns the field directly.
 */
package com.meldelia.campfire.ca.fragments.rewards.active_rewards;

import com.meldelia.campfire.ca.fragments.rewards.active_rewards.viewmodel.ActiveRewardsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveRewardsFragment_MembersInjector implements MembersInjector<ActiveRewardsFragment> {
  private final Provider<ActiveRewardsViewModelFactory> factoryProvider;

  public ActiveRewardsFragment_MembersInjector(Provider<ActiveRewardsViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Same as the constructor; the provider is not called until injectMembers.
   */
  public static MembersInjector<ActiveRewardsFragment> create(Provider<ActiveRewardsViewModelFactory> factoryProvider) {
    return new ActiveRewardsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ActiveRewardsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Plain field write; the field must be visible to this package.
   */
  public static void injectFactory(ActiveRewardsFragment instance, ActiveRewardsViewModelFactory factory) {
    instance.factory = factory;
  }
}
