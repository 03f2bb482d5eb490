/*
 * Supplies AuthApiService to Dagger. Each get call goes through provideInstance, which asks the
 * held Provider for an AuthApi and wraps it in a new AuthApiService, so this factory caches
 * nothing. create wraps a Provider in a factory, and newAuthApiService builds a service from an
 * AuthApi the caller already holds.
 */
package com.meldelia.dataproviders.services.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthApiService_Factory implements Factory <AuthApiService> {
    private final Provider<AuthApi> authApiProvider;

    public AuthApiService_Factory(Provider<AuthApi> authApiProvider) {
        this.authApiProvider = authApiProvider;
    }

    @Override
    public AuthApiService get() {
        return provideInstance(authApiProvider);
    }

    public static AuthApiService provideInstance(Provider<AuthApi> authApiProvider) {
        return new AuthApiService(authApiProvider.get());
    }

    public static AuthApiService_Factory create(Provider<AuthApi> authApiProvider) {
        return new AuthApiService_Factory(authApiProvider);
    }

    public static AuthApiService newAuthApiService(AuthApi authApi) {
        return new AuthApiService(authApi);
    }
}
