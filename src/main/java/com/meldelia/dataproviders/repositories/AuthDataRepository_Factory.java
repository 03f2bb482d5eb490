/*
 * Builds AuthDataRepository objects for the dependency-injection graph from a data factory
 * provider and an OAuth token mapper provider. Each get call hands the stored providers to
 * provideInstance, which resolves both and constructs the repository; create and
 * newAuthDataRepository build the factory or the repository directly.
 */
package com.meldelia.dataproviders.repositories;

import com.meldelia.dataproviders.datasource.DataFactory;
import com.meldelia.dataproviders.mapper.auth.OAuthTokenMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AuthDataRepository_Factory implements Factory<AuthDataRepository> {
    private final Provider<DataFactory> dataFactoryProvider;

    // Kept as a provider, so the token mapper is fetched only when a repository is actually built.
    private final Provider<OAuthTokenMapper> oAuthTokenMapperProvider;

    public AuthDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
            Provider<OAuthTokenMapper> oAuthTokenMapperProvider) {
        this.dataFactoryProvider = dataFactoryProvider;
        this.oAuthTokenMapperProvider = oAuthTokenMapperProvider;
    }

    @Override
    public AuthDataRepository get() {
        return provideInstance(dataFactoryProvider, oAuthTokenMapperProvider);
    }

    public static AuthDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider,
            Provider<OAuthTokenMapper> oAuthTokenMapperProvider) {
        // Left-to-right evaluation resolves the data factory before the token mapper; an exception
        // from either provider leaves no repository built.
        return new AuthDataRepository(dataFactoryProvider.get(), oAuthTokenMapperProvider.get());
    }

    public static AuthDataRepository_Factory create(Provider<DataFactory> dataFactoryProvider,
            Provider<OAuthTokenMapper> oAuthTokenMapperProvider) {
        return new AuthDataRepository_Factory(dataFactoryProvider, oAuthTokenMapperProvider);
    }

    public static AuthDataRepository newAuthDataRepository(DataFactory dataFactory,
            OAuthTokenMapper oAuthTokenMapper) {
        return new AuthDataRepository(dataFactory, oAuthTokenMapper);
    }
}
