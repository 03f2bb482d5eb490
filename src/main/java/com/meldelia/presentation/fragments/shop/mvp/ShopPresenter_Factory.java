/*
 * Produces ShopPresenter objects whose single dependency is a GetEShopSsoTokenUseCase. The factory
 * holds a provider for that use case, and each get() resolves the provider and builds a new
 * presenter around the result.
 */
package com.meldelia.presentation.fragments.shop.mvp;

import com.meldelia.domain.usecases.account.GetEShopSsoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopPresenter_Factory implements Factory<ShopPresenter> {
  private final Provider<GetEShopSsoTokenUseCase> getEShopSsoTokenUseCaseProvider;

  public ShopPresenter_Factory(
      Provider<GetEShopSsoTokenUseCase> getEShopSsoTokenUseCaseProvider) {
    this.getEShopSsoTokenUseCaseProvider = getEShopSsoTokenUseCaseProvider;
  }

  @Override
  public ShopPresenter get() {
    return provideInstance(getEShopSsoTokenUseCaseProvider);
  }

  public static ShopPresenter provideInstance(
      Provider<GetEShopSsoTokenUseCase> getEShopSsoTokenUseCaseProvider) {
    // The use case is fetched from the provider here rather than when the factory is created. Any
    // failure inside the provider therefore surfaces on get(), not on create().
    return new ShopPresenter(getEShopSsoTokenUseCaseProvider.get());
  }

  public static ShopPresenter_Factory create(
      Provider<GetEShopSsoTokenUseCase> getEShopSsoTokenUseCaseProvider) {
    return new ShopPresenter_Factory(getEShopSsoTokenUseCaseProvider);
  }

  public static ShopPresenter newShopPresenter(GetEShopSsoTokenUseCase getEShopSsoTokenUseCase) {
    return new ShopPresenter(getEShopSsoTokenUseCase);
  }
}
