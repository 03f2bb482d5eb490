/*
 * Sets the one view-model factory field of a TierActivity, taking a value from the stored Provider
 * on each injectMembers call and writing it through injectFactory.
 */
package com.meldelia.campfire.ca.activities.tier;

import com.meldelia.campfire.ca.activities.tier.viewmodel.TierViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TierActivity_MembersInjector implements MembersInjector<TierActivity> {
  private final Provider<TierViewModelFactory> factoryProvider;

  public TierActivity_MembersInjector(Provider<TierViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TierActivity> create(Provider<TierViewModelFactory> factoryProvider) {
    return new TierActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TierActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so a factory can be set without a Provider; null is stored as
   * given.
   */
  public static void injectFactory(TierActivity instance, TierViewModelFactory factory) {
    instance.factory = factory;
  }
}
