/*
 * Supplies RewardsNavigation from FragmentModule.provideRewardsNavigation. get forwards through
 * provideInstance to the proxy, which calls the module and checks for null.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.fragments.rewards.home.navigation.RewardsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideRewardsNavigationFactory implements Factory<RewardsNavigation> {
  private final FragmentModule module;

  public FragmentModule_ProvideRewardsNavigationFactory(FragmentModule module) {
    this.module = module;
  }

  /**
   * Runs the module method on every call; any reuse of one navigation object is up to the module.
   */
  @Override
  public RewardsNavigation get() {
    return provideInstance(module);
  }

  public static RewardsNavigation provideInstance(FragmentModule module) {
    return proxyProvideRewardsNavigation(module);
  }

  public static FragmentModule_ProvideRewardsNavigationFactory create(FragmentModule module) {
    return new FragmentModule_ProvideRewardsNavigationFactory(module);
  }

  public static RewardsNavigation proxyProvideRewardsNavigation(FragmentModule instance) {
    // Null from the module ends in NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRewardsNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
