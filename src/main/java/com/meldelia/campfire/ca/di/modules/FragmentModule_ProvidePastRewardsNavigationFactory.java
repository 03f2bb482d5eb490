/*
 * Supplies PastRewardsNavigation by calling FragmentModule.providePastRewardsNavigation with no
 * arguments on each get and rejecting a null result.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.fragments.rewards.past_rewards.navigation.PastRewardsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidePastRewardsNavigationFactory implements Factory<PastRewardsNavigation> {
  /**
   * The only state; every get reuses it, but this class caches nothing it returns.
   */
  private final FragmentModule module;

  public FragmentModule_ProvidePastRewardsNavigationFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public PastRewardsNavigation get() {
    return provideInstance(module);
  }

  public static PastRewardsNavigation provideInstance(FragmentModule module) {
    return proxyProvidePastRewardsNavigation(module);
  }

  public static FragmentModule_ProvidePastRewardsNavigationFactory create(FragmentModule module) {
    return new FragmentModule_ProvidePastRewardsNavigationFactory(module);
  }

  /**
   * Static form that a caller holding the module can use without a factory instance.
   */
  public static PastRewardsNavigation proxyProvidePastRewardsNavigation(FragmentModule instance) {
    // A null return becomes NullPointerException carrying this message, so consumers never see
    // null.
    return Preconditions.checkNotNull(instance.providePastRewardsNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
