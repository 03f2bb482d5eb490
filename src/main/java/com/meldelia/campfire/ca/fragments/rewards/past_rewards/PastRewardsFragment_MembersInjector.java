/*
 * Sets the single factory field of a PastRewardsFragment. injectMembers fetches a
 * PastRewardsViewModelFactory from the provider on each call and writes it through injectFactory
 * into the fragment's field.
 */
package com.meldelia.campfire.ca.fragments.rewards.past_rewards;

import com.meldelia.campfire.ca.fragments.rewards.past_rewards.viewmodel.PastRewardsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastRewardsFragment_MembersInjector implements MembersInjector<PastRewardsFragment> {
  private final Provider<PastRewardsViewModelFactory> factoryProvider;

  public PastRewardsFragment_MembersInjector(Provider<PastRewardsViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Equivalent to the constructor; the provider is first used in injectMembers.
   */
  public static MembersInjector<PastRewardsFragment> create(Provider<PastRewardsViewModelFactory> factoryProvider) {
    return new PastRewardsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PastRewardsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Direct assignment that replaces the previous factory, if any.
   */
  public static void injectFactory(PastRewardsFragment instance, PastRewardsViewModelFactory factory) {
    instance.factory = factory;
  }
}
