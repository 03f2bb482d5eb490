/*
 * Bridges ActivityModule.provideLoginV2Navigation into Dagger's Factory interface: create builds
 * the factory, get forwards to provideInstance, and that forwards to the null-checking proxy.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.activities.login_v2.navigation.LoginV2Navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLoginV2NavigationFactory implements Factory<LoginV2Navigation> {
  private final ActivityModule module;

  public ActivityModule_ProvideLoginV2NavigationFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LoginV2Navigation get() {
    // Each call re-invokes the module, so whether callers share one LoginV2Navigation depends on
    // the module or an outer scope, not on this factory.
    return provideInstance(module);
  }

  public static LoginV2Navigation provideInstance(ActivityModule module) {
    return proxyProvideLoginV2Navigation(module);
  }

  public static ActivityModule_ProvideLoginV2NavigationFactory create(ActivityModule module) {
    return new ActivityModule_ProvideLoginV2NavigationFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException with the message below.
   */
  public static LoginV2Navigation proxyProvideLoginV2Navigation(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginV2Navigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
