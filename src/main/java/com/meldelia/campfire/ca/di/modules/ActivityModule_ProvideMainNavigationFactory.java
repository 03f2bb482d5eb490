/*
 * Wraps ActivityModule.provideMainNavigation as a Dagger Factory, returning the module's
 * MainNavigation only after confirming it is not null.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.activities.main.navigation.MainNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideMainNavigationFactory implements Factory<MainNavigation> {
  private final ActivityModule module;

  public ActivityModule_ProvideMainNavigationFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MainNavigation get() {
    return provideInstance(module);
  }

  public static MainNavigation provideInstance(ActivityModule module) {
    return proxyProvideMainNavigation(module);
  }

  /**
   * Equivalent to the constructor: the factory only stores the module reference and calls nothing
   * on it until get runs.
   */
  public static ActivityModule_ProvideMainNavigationFactory create(ActivityModule module) {
    return new ActivityModule_ProvideMainNavigationFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message when the module
   * returns null.
   */
  public static MainNavigation proxyProvideMainNavigation(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideMainNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
