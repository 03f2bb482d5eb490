/*
 * Supplies HomeNavigation from FragmentModule.provideHomeNavigation, which takes no arguments;
 * each get calls the module again and checks the result for null.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.fragments.home.navigation.HomeNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideHomeNavigationFactory implements Factory<HomeNavigation> {
  private final FragmentModule module;

  public FragmentModule_ProvideHomeNavigationFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeNavigation get() {
    return provideInstance(module);
  }

  /**
   * No dependencies to resolve, so this only forwards to the proxy method.
   */
  public static HomeNavigation provideInstance(FragmentModule module) {
    return proxyProvideHomeNavigation(module);
  }

  public static FragmentModule_ProvideHomeNavigationFactory create(FragmentModule module) {
    return new FragmentModule_ProvideHomeNavigationFactory(module);
  }

  public static HomeNavigation proxyProvideHomeNavigation(FragmentModule instance) {
    // A null from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideHomeNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
