/*
 * Produces OnboardingNavigation for Dagger by calling ActivityModule.provideOnboardingNavigation
 * on demand. The factory holds no other state and checks the returned value for null.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.activities.onboarding.navigation.OnboardingNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideOnboardingNavigationFactory implements Factory<OnboardingNavigation> {
  private final ActivityModule module;

  public ActivityModule_ProvideOnboardingNavigationFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public OnboardingNavigation get() {
    return provideInstance(module);
  }

  public static OnboardingNavigation provideInstance(ActivityModule module) {
    return proxyProvideOnboardingNavigation(module);
  }

  /**
   * Equivalent to the public constructor; nothing is called on the module until get runs.
   */
  public static ActivityModule_ProvideOnboardingNavigationFactory create(ActivityModule module) {
    return new ActivityModule_ProvideOnboardingNavigationFactory(module);
  }

  /**
   * If provideOnboardingNavigation returns null, this throws NullPointerException with the message
   * below.
   */
  public static OnboardingNavigation proxyProvideOnboardingNavigation(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideOnboardingNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
