/*
 * Builds AppDataRepository objects for the dependency-injection graph from a data factory provider
 * and a version mapper provider. get passes both stored providers to provideInstance, which
 * resolves them and calls the constructor; create wraps providers in a new factory, and
 * newAppDataRepository takes ready values.
 */
package com.meldelia.dataproviders.repositories;

import com.meldelia.dataproviders.datasource.DataFactory;
import com.meldelia.dataproviders.mapper.app.VersionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppDataRepository_Factory implements Factory<AppDataRepository> {
    private final Provider<DataFactory> dataFactoryProvider;

    private final Provider<VersionMapper> versionMapperProvider;

    public AppDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
            Provider<VersionMapper> versionMapperProvider) {
        this.dataFactoryProvider = dataFactoryProvider;
        this.versionMapperProvider = versionMapperProvider;
    }

    @Override
    public AppDataRepository get() {
        return provideInstance(dataFactoryProvider, versionMapperProvider);
    }

    public static AppDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider,
            Provider<VersionMapper> versionMapperProvider) {
        // Resolves the data factory before the version mapper, because Java evaluates arguments
        // left to right; each call asks both providers again.
        return new AppDataRepository(dataFactoryProvider.get(), versionMapperProvider.get());
    }

    public static AppDataRepository_Factory create(Provider<DataFactory> dataFactoryProvider,
            Provider<VersionMapper> versionMapperProvider) {
        return new AppDataRepository_Factory(dataFactoryProvider, versionMapperProvider);
    }

    // Used when the caller already holds both values and needs no factory.
    public static AppDataRepository newAppDataRepository(DataFactory dataFactory,
            VersionMapper versionMapper) {
        return new AppDataRepository(dataFactory, versionMapper);
    }
}
