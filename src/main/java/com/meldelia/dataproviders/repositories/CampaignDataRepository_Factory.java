/*
 * Builds CampaignDataRepository objects for the dependency-injection graph from a data factory
 * provider and a campaign mapper provider. get passes the stored providers to provideInstance,
 * which resolves both on each call and constructs the repository; create wraps providers in a new
 * factory, and newCampaignDataRepository takes ready values.
 */
package com.meldelia.dataproviders.repositories;

import com.meldelia.dataproviders.datasource.DataFactory;
import com.meldelia.dataproviders.mapper.campaign.CampaignMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CampaignDataRepository_Factory implements Factory<CampaignDataRepository> {
    private final Provider<DataFactory> dataFactoryProvider;

    // Stored unresolved, so the mapper is obtained anew on each get call.
    private final Provider<CampaignMapper> campaignMapperProvider;

    public CampaignDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
            Provider<CampaignMapper> campaignMapperProvider) {
        this.dataFactoryProvider = dataFactoryProvider;
        this.campaignMapperProvider = campaignMapperProvider;
    }

    @Override
    public CampaignDataRepository get() {
        return provideInstance(dataFactoryProvider, campaignMapperProvider);
    }

    public static CampaignDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider,
            Provider<CampaignMapper> campaignMapperProvider) {
        // The data factory provider is asked first and the campaign mapper provider second,
        // following Java's left-to-right argument evaluation.
        return new CampaignDataRepository(dataFactoryProvider.get(), campaignMapperProvider.get());
    }

    public static CampaignDataRepository_Factory create(Provider<DataFactory> dataFactoryProvider,
            Provider<CampaignMapper> campaignMapperProvider) {
        return new CampaignDataRepository_Factory(dataFactoryProvider, campaignMapperProvider);
    }

    public static CampaignDataRepository newCampaignDataRepository(DataFactory dataFactory,
            CampaignMapper campaignMapper) {
        return new CampaignDataRepository(dataFactory, campaignMapper);
    }
}
