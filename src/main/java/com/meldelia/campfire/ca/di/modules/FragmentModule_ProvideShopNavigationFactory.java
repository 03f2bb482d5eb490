/*
 * Supplies ShopNavigation by calling FragmentModule.provideShopNavigation, which takes no
 * arguments, and fails with an exception if it returns null.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.fragments.shop.navigation.ShopNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideShopNavigationFactory implements Factory<ShopNavigation> {
  private final FragmentModule module;

  public FragmentModule_ProvideShopNavigationFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ShopNavigation get() {
    return provideInstance(module);
  }

  public static ShopNavigation provideInstance(FragmentModule module) {
    return proxyProvideShopNavigation(module);
  }

  /**
   * Builds a new factory that holds only the module; nothing is provided until get.
   */
  public static FragmentModule_ProvideShopNavigationFactory create(FragmentModule module) {
    return new FragmentModule_ProvideShopNavigationFactory(module);
  }

  public static ShopNavigation proxyProvideShopNavigation(FragmentModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.provideShopNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
