/*
 * Builds MemberDataRepository objects for the dependency-injection graph from five providers: a
 * data factory plus point history, feedback, member-get-member info and tier mappers. The factory
 * stores the providers; each get call forwards them to provideInstance, which resolves all five
 * and passes the values to the repository constructor. create wraps providers in a new factory,
 * and newMemberDataRepository builds the repository from values the caller already holds.
 */
package com.meldelia.dataproviders.repositories;

import com.meldelia.dataproviders.datasource.DataFactory;
import com.meldelia.dataproviders.mapper.member.FeedbackMapper;
import com.meldelia.dataproviders.mapper.member.MgmInfoMapper;
import com.meldelia.dataproviders.mapper.member.PointHistoryMapper;
import com.meldelia.dataproviders.mapper.member.TierMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MemberDataRepository_Factory implements Factory<MemberDataRepository> {
    // Only providers are held, so constructing the factory resolves none of the five dependencies;
    // that happens on each get call.
    private final Provider<DataFactory> dataFactoryProvider;

    private final Provider<PointHistoryMapper> pointHistoryMapperProvider;

    private final Provider<FeedbackMapper> feedbackMapperProvider;

    private final Provider<MgmInfoMapper> mgmInfoMapperProvider;

    // The four mapper providers are passed on in the order point history, feedback, MgmInfo, tier,
    // which must match the repository constructor's parameter order.
    private final Provider<TierMapper> tierMapperProvider;

    public MemberDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
            Provider<PointHistoryMapper> pointHistoryMapperProvider,
            Provider<FeedbackMapper> feedbackMapperProvider,
            Provider<MgmInfoMapper> mgmInfoMapperProvider, Provider<TierMapper> tierMapperProvider) {
        this.dataFactoryProvider = dataFactoryProvider;
        this.pointHistoryMapperProvider = pointHistoryMapperProvider;
        this.feedbackMapperProvider = feedbackMapperProvider;
        this.mgmInfoMapperProvider = mgmInfoMapperProvider;
        this.tierMapperProvider = tierMapperProvider;
    }

    @Override
    public MemberDataRepository get() {
        return provideInstance(dataFactoryProvider, pointHistoryMapperProvider, feedbackMapperProvider, mgmInfoMapperProvider, tierMapperProvider);
    }

    public static MemberDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider,
            Provider<PointHistoryMapper> pointHistoryMapperProvider,
            Provider<FeedbackMapper> feedbackMapperProvider,
            Provider<MgmInfoMapper> mgmInfoMapperProvider, Provider<TierMapper> tierMapperProvider) {
        // Java evaluates these arguments left to right, so the data factory is resolved first and
        // the tier mapper last; if any provider throws, the later ones are not called and no
        // repository is returned.
        return new MemberDataRepository(dataFactoryProvider.get(), pointHistoryMapperProvider.get(), feedbackMapperProvider.get(), mgmInfoMapperProvider.get(), tierMapperProvider.get());
    }

    public static MemberDataRepository_Factory create(Provider<DataFactory> dataFactoryProvider,
            Provider<PointHistoryMapper> pointHistoryMapperProvider,
            Provider<FeedbackMapper> feedbackMapperProvider,
            Provider<MgmInfoMapper> mgmInfoMapperProvider, Provider<TierMapper> tierMapperProvider) {
        return new MemberDataRepository_Factory(dataFactoryProvider, pointHistoryMapperProvider, feedbackMapperProvider, mgmInfoMapperProvider, tierMapperProvider);
    }

    // Direct construction path for callers that already hold all five dependencies and need no
    // provider.
    public static MemberDataRepository newMemberDataRepository(DataFactory dataFactory,
            PointHistoryMapper pointHistoryMapper, FeedbackMapper feedbackMapper,
            MgmInfoMapper mgmInfoMapper, TierMapper tierMapper) {
        return new MemberDataRepository(dataFactory, pointHistoryMapper, feedbackMapper, mgmInfoMapper, tierMapper);
    }
}
