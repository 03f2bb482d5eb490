/*
 * Supplies a FeedbackNavigation to Dagger by asking the wrapped ActivityModule for one. Both get
 * and provideInstance end in the static proxy, which rejects a null result.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.activities.feedback.navigation.FeedbackNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFeedbackNavigationFactory implements Factory<FeedbackNavigation> {
  /**
   * The module is held for the factory's lifetime and consulted on every get, so this factory
   * never caches a FeedbackNavigation itself.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideFeedbackNavigationFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FeedbackNavigation get() {
    return provideInstance(module);
  }

  public static FeedbackNavigation provideInstance(ActivityModule module) {
    return proxyProvideFeedbackNavigation(module);
  }

  public static ActivityModule_ProvideFeedbackNavigationFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFeedbackNavigationFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the message below if
   * provideFeedbackNavigation returns null.
   */
  public static FeedbackNavigation proxyProvideFeedbackNavigation(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideFeedbackNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
