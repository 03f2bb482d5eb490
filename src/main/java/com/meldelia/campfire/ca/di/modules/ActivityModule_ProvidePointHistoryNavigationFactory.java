/*
 * Adapts ActivityModule.providePointHistoryNavigation to Dagger's Factory so that
 * PointHistoryNavigation can be injected. get, provideInstance and the proxy form one chain that
 * ends in a null check.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.activities.point_history.navigation.PointHistoryNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidePointHistoryNavigationFactory implements Factory<PointHistoryNavigation> {
  private final ActivityModule module;

  public ActivityModule_ProvidePointHistoryNavigationFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PointHistoryNavigation get() {
    // There is no caching: every get asks the module again, and any reuse of one instance is up to
    // the module.
    return provideInstance(module);
  }

  public static PointHistoryNavigation provideInstance(ActivityModule module) {
    return proxyProvidePointHistoryNavigation(module);
  }

  public static ActivityModule_ProvidePointHistoryNavigationFactory create(ActivityModule module) {
    return new ActivityModule_ProvidePointHistoryNavigationFactory(module);
  }

  /**
   * checkNotNull turns a null from the module into a NullPointerException with the message below.
   */
  public static PointHistoryNavigation proxyProvidePointHistoryNavigation(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providePointHistoryNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
