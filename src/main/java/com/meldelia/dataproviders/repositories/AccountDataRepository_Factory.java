/*
 * Builds AccountDataRepository objects for the dependency-injection graph from three providers
 * held by the factory. Each get call passes the stored providers to provideInstance, which asks
 * every provider for a value and hands the three results to the repository constructor. create
 * wraps a set of providers in a new factory, and newAccountDataRepository builds a repository
 * straight from values already in hand.
 */
package com.meldelia.dataproviders.repositories;

import com.meldelia.dataproviders.datasource.DataFactory;
import com.meldelia.dataproviders.mapper.account.AccountInfoMapper;
import com.meldelia.dataproviders.mapper.account.AccountProfileMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AccountDataRepository_Factory implements Factory<AccountDataRepository> {
    // Providers are stored rather than their values, so each get call resolves the dependencies
    // again at that moment.
    private final Provider<DataFactory> dataFactoryProvider;

    private final Provider<AccountInfoMapper> accountInfoMapperProvider;

    private final Provider<AccountProfileMapper> accountProfileMapperProvider;

    public AccountDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
            Provider<AccountInfoMapper> accountInfoMapperProvider,
            Provider<AccountProfileMapper> accountProfileMapperProvider) {
        this.dataFactoryProvider = dataFactoryProvider;
        this.accountInfoMapperProvider = accountInfoMapperProvider;
        this.accountProfileMapperProvider = accountProfileMapperProvider;
    }

    @Override
    public AccountDataRepository get() {
        return provideInstance(dataFactoryProvider, accountInfoMapperProvider, accountProfileMapperProvider);
    }

    public static AccountDataRepository provideInstance(
            Provider<DataFactory> dataFactoryProvider, Provider<AccountInfoMapper> accountInfoMapperProvider,
            Provider<AccountProfileMapper> accountProfileMapperProvider) {
        // Java evaluates the arguments left to right, so the data factory is resolved first, then
        // the info mapper, then the profile mapper; an exception from any provider stops the build
        // before the constructor runs.
        return new AccountDataRepository(dataFactoryProvider.get(), accountInfoMapperProvider.get(), accountProfileMapperProvider.get());
    }

    public static AccountDataRepository_Factory create(
            Provider<DataFactory> dataFactoryProvider, Provider<AccountInfoMapper> accountInfoMapperProvider,
            Provider<AccountProfileMapper> accountProfileMapperProvider) {
        return new AccountDataRepository_Factory(dataFactoryProvider, accountInfoMapperProvider, accountProfileMapperProvider);
    }

    public static AccountDataRepository newAccountDataRepository(DataFactory dataFactory,
            AccountInfoMapper accountInfoMapper, AccountProfileMapper accountProfileMapper) {
        return new AccountDataRepository(dataFactory, accountInfoMapper, accountProfileMapper);
    }
}
