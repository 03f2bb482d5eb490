/*
 * Builds HighlightDataRepository objects for the dependency-injection graph from a data factory
 * provider and a highlight mapper provider. get hands the stored providers to provideInstance,
 * which resolves both on every call and constructs the repository; create wraps providers in a new
 * factory, and newHighlightDataRepository takes ready values.
 */
package com.meldelia.dataproviders.repositories;

import com.meldelia.dataproviders.datasource.DataFactory;
import com.meldelia.dataproviders.mapper.highlight.HighlightMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HighlightDataRepository_Factory implements Factory<HighlightDataRepository> {
    private final Provider<DataFactory> dataFactoryProvider;

    // Kept as a provider rather than a value, so the mapper is looked up only when get runs.
    private final Provider<HighlightMapper> highlightMapperProvider;

    public HighlightDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
            Provider<HighlightMapper> highlightMapperProvider) {
        this.dataFactoryProvider = dataFactoryProvider;
        this.highlightMapperProvider = highlightMapperProvider;
    }

    @Override
    public HighlightDataRepository get() {
        return provideInstance(dataFactoryProvider, highlightMapperProvider);
    }

    public static HighlightDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider,
            Provider<HighlightMapper> highlightMapperProvider) {
        // Arguments are evaluated left to right, so the data factory is resolved before the
        // highlight mapper; a failing provider stops construction.
        return new HighlightDataRepository(dataFactoryProvider.get(), highlightMapperProvider.get());
    }

    public static HighlightDataRepository_Factory create(Provider<DataFactory> dataFactoryProvider,
            Provider<HighlightMapper> highlightMapperProvider) {
        return new HighlightDataRepository_Factory(dataFactoryProvider, highlightMapperProvider);
    }

    public static HighlightDataRepository newHighlightDataRepository(DataFactory dataFactory,
            HighlightMapper highlightMapper) {
        return new HighlightDataRepository(dataFactory, highlightMapper);
    }
}
