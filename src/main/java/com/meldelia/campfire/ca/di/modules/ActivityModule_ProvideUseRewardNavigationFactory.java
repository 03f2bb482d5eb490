/*
 * Adapts ActivityModule.provideUseRewardNavigation to Dagger's Factory by forwarding every get to
 * the module and rejecting a null result before it reaches an injection site.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.activities.use_reward.navigation.UseRewardNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideUseRewardNavigationFactory implements Factory<UseRewardNavigation> {
  private final ActivityModule module;

  public ActivityModule_ProvideUseRewardNavigationFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public UseRewardNavigation get() {
    // There is no caching here, so the module is asked again on each call.
    return provideInstance(module);
  }

  public static UseRewardNavigation provideInstance(ActivityModule module) {
    return proxyProvideUseRewardNavigation(module);
  }

  public static ActivityModule_ProvideUseRewardNavigationFactory create(ActivityModule module) {
    return new ActivityModule_ProvideUseRewardNavigationFactory(module);
  }

  /**
   * If provideUseRewardNavigation returns null, checkNotNull throws NullPointerException with the
   * message below.
   */
  public static UseRewardNavigation proxyProvideUseRewardNavigation(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideUseRewardNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
