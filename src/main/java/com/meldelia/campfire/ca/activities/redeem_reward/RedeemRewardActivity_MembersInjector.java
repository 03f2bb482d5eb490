/*
 * Supplies a RedeemRewardActivity with its view-model factory, presenter and navigation. The three
 * Providers are kept from construction, and injectMembers draws one value from each, in the order
 * factory, presenter, navigation. Each value goes to the matching static setter, which writes the
 * field directly, and those setters need no Provider, so one field can be filled by hand.
 */
package com.meldelia.campfire.ca.activities.redeem_reward;

import com.meldelia.campfire.ca.activities.redeem_reward.navigation.RedeemRewardNavigation;
import com.meldelia.campfire.ca.activities.redeem_reward.viewmodel.RedeemRewardViewModelFactory;
import com.meldelia.presentation.activities.redeem_reward.mvp.RedeemRewardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemRewardActivity_MembersInjector implements MembersInjector<RedeemRewardActivity> {
  private final Provider<RedeemRewardViewModelFactory> factoryProvider;

  private final Provider<RedeemRewardPresenter> presenterProvider;

  private final Provider<RedeemRewardNavigation> navigationProvider;

  /**
   * The constructor and create take the Providers in the field order factory, presenter,
   * navigation; create only forwards them.
   */
  public RedeemRewardActivity_MembersInjector(Provider<RedeemRewardViewModelFactory> factoryProvider,
      Provider<RedeemRewardPresenter> presenterProvider,
      Provider<RedeemRewardNavigation> navigationProvider) {
    this.factoryProvider = factoryProvider;
    this.presenterProvider = presenterProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<RedeemRewardActivity> create(Provider<RedeemRewardViewModelFactory> factoryProvider,
      Provider<RedeemRewardPresenter> presenterProvider,
      Provider<RedeemRewardNavigation> navigationProvider) {
    return new RedeemRewardActivity_MembersInjector(factoryProvider, presenterProvider, navigationProvider);
  }

  @Override
  public void injectMembers(RedeemRewardActivity instance) {
    // Values are stored exactly as the Providers return them, so a Provider returning null leaves
    // that field null.
    injectFactory(instance, factoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectFactory(RedeemRewardActivity instance, RedeemRewardViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectPresenter(RedeemRewardActivity instance, RedeemRewardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigation(RedeemRewardActivity instance, RedeemRewardNavigation navigation) {
    instance.navigation = navigation;
  }
}
