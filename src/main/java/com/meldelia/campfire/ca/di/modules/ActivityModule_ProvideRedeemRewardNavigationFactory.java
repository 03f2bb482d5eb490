/*
 * Adapts ActivityModule.provideRedeemRewardNavigation to Dagger's Factory so that
 * RedeemRewardNavigation can be injected. get, provideInstance and the proxy form one chain that
 * ends in a null check.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.activities.redeem_reward.navigation.RedeemRewardNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideRedeemRewardNavigationFactory implements Factory<RedeemRewardNavigation> {
  private final ActivityModule module;

  public ActivityModule_ProvideRedeemRewardNavigationFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RedeemRewardNavigation get() {
    // There is no caching: each get asks the module again, and any reuse of one instance is up to
    // the module.
    return provideInstance(module);
  }

  public static RedeemRewardNavigation provideInstance(ActivityModule module) {
    return proxyProvideRedeemRewardNavigation(module);
  }

  public static ActivityModule_ProvideRedeemRewardNavigationFactory create(ActivityModule module) {
    return new ActivityModule_ProvideRedeemRewardNavigationFactory(module);
  }

  /**
   * checkNotNull turns a null from the module into a NullPointerException with the message below.
   */
  public static RedeemRewardNavigation proxyProvideRedeemRewardNavigation(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideRedeemRewardNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
