/*
 * Fills the navigation and presenter fields of a ShopFragment, navigation first. injectMembers
 * calls each provider once and assigns the result through a static inject method. Either method
 * can also be called alone to set just that field.
 */
package com.meldelia.campfire.ca.fragments.shop;

import com.meldelia.campfire.ca.fragments.shop.navigation.ShopNavigation;
import com.meldelia.presentation.fragments.shop.mvp.ShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  private final Provider<ShopNavigation> navigationProvider;

  private final Provider<ShopPresenter> presenterProvider;

  /**
   * Keeps both providers unresolved until injectMembers.
   */
  public ShopFragment_MembersInjector(Provider<ShopNavigation> navigationProvider,
      Provider<ShopPresenter> presenterProvider) {
    this.navigationProvider = navigationProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopFragment> create(Provider<ShopNavigation> navigationProvider,
      Provider<ShopPresenter> presenterProvider) {
    return new ShopFragment_MembersInjector(navigationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ShopFragment instance) {
    injectNavigation(instance, navigationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectNavigation(ShopFragment instance, ShopNavigation navigation) {
    instance.navigation = navigation;
  }

  /**
   * Direct field write, run after navigation; the previous presenter is replaced.
   */
  public static void injectPresenter(ShopFragment instance, ShopPresenter presenter) {
    instance.presenter = presenter;
  }
}
