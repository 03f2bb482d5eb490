/*
 * Sets the single factory field of a PointsFragment. injectMembers asks the provider for a
 * PointHistoryViewModelFactory and passes it to injectFactory, which writes the field directly.
 * Each call fetches from the provider again.
 */
package com.meldelia.campfire.ca.fragments.points;

import com.meldelia.campfire.ca.activities.point_history.viewmodel.PointHistoryViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsFragment_MembersInjector implements MembersInjector<PointsFragment> {
  private final Provider<PointHistoryViewModelFactory> factoryProvider;

  public PointsFragment_MembersInjector(Provider<PointHistoryViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PointsFragment> create(Provider<PointHistoryViewModelFactory> factoryProvider) {
    return new PointsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PointsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Replaces the field's current value; usable without the provider when a factory is already at
   * hand.
   */
  public static void injectFactory(PointsFragment instance, PointHistoryViewModelFactory factory) {
    instance.factory = factory;
  }
}
