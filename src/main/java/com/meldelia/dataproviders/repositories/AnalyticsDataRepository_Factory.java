/*
 * Builds AnalyticsDataRepository objects for the dependency-injection graph from a single data
 * factory provider. get forwards the stored provider to provideInstance, which resolves it once
 * per call and passes the value to the constructor; create builds the factory and
 * newAnalyticsDataRepository builds the repository directly.
 */
package com.meldelia.dataproviders.repositories;

import com.meldelia.dataproviders.datasource.DataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AnalyticsDataRepository_Factory implements Factory<AnalyticsDataRepository> {
    private final Provider<DataFactory> dataFactoryProvider;

    public AnalyticsDataRepository_Factory(Provider<DataFactory> dataFactoryProvider) {
        this.dataFactoryProvider = dataFactoryProvider;
    }

    @Override
    public AnalyticsDataRepository get() {
        return provideInstance(dataFactoryProvider);
    }

    public static AnalyticsDataRepository provideInstance(
            Provider<DataFactory> dataFactoryProvider) {
        // The provider is asked again on every call, so whether repositories share one data
        // factory depends on how that provider is bound.
        return new AnalyticsDataRepository(dataFactoryProvider.get());
    }

    public static AnalyticsDataRepository_Factory create(
            Provider<DataFactory> dataFactoryProvider) {
        return new AnalyticsDataRepository_Factory(dataFactoryProvider);
    }

    public static AnalyticsDataRepository newAnalyticsDataRepository(DataFactory dataFactory) {
        return new AnalyticsDataRepository(dataFactory);
    }
}
