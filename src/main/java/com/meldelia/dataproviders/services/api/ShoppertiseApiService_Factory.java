/*
 * Supplies ShoppertiseApiService to Dagger in the same way. Each get call passes through
 * provideInstance, which pulls a ShoppertiseApi from the held Provider and builds a new service,
 * so every call returns a distinct instance.
 */
package com.meldelia.dataproviders.services.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppertiseApiService_Factory implements Factory <ShoppertiseApiService> {
    private final Provider<ShoppertiseApi> shoppertiseApiProvider;

    public ShoppertiseApiService_Factory(Provider<ShoppertiseApi> shoppertiseApiProvider) {
        this.shoppertiseApiProvider = shoppertiseApiProvider;
    }

    @Override
    public ShoppertiseApiService get() {
        return provideInstance(shoppertiseApiProvider);
    }

    public static ShoppertiseApiService provideInstance(Provider<ShoppertiseApi> shoppertiseApiProvider) {
        return new ShoppertiseApiService(shoppertiseApiProvider.get());
    }

    public static ShoppertiseApiService_Factory create(Provider<ShoppertiseApi> shoppertiseApiProvider) {
        return new ShoppertiseApiService_Factory(shoppertiseApiProvider);
    }

    /**
     * Builds the service straight from a given ShoppertiseApi, with no Provider involved, for
     * callers that already hold one.
     */
    public static ShoppertiseApiService newShoppertiseApiService(ShoppertiseApi shoppertiseApi) {
        return new ShoppertiseApiService(shoppertiseApi);
    }
}
