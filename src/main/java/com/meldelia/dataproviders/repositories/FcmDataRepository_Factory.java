/*
 * Builds FcmDataRepository objects for the dependency-injection graph from one data factory
 * provider, which provideInstance resolves on each get call before calling the constructor; create
 * and newFcmDataRepository build the factory or the repository directly.
 */
package com.meldelia.dataproviders.repositories;

import com.meldelia.dataproviders.datasource.DataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FcmDataRepository_Factory implements Factory<FcmDataRepository> {
    private final Provider<DataFactory> dataFactoryProvider;

    public FcmDataRepository_Factory(Provider<DataFactory> dataFactoryProvider) {
        this.dataFactoryProvider = dataFactoryProvider;
    }

    @Override
    public FcmDataRepository get() {
        return provideInstance(dataFactoryProvider);
    }

    public static FcmDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider) {
        return new FcmDataRepository(dataFactoryProvider.get());
    }

    public static FcmDataRepository_Factory create(Provider<DataFactory> dataFactoryProvider) {
        return new FcmDataRepository_Factory(dataFactoryProvider);
    }

    // Takes an already resolved data factory, so no provider is consulted.
    public static FcmDataRepository newFcmDataRepository(DataFactory dataFactory) {
        return new FcmDataRepository(dataFactory);
    }
}
