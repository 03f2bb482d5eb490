/*
 * Builds ActiveRewardDataRepository objects for the dependency-injection graph from six providers:
 * a data factory, a Room service, an active reward mapper and three executors. The factory keeps
 * the providers it was built with; every get call forwards them to provideInstance, which resolves
 * each one and passes the six values to the repository constructor. create wraps a set of
 * providers in a new factory, while newActiveRewardDataRepository skips providers and takes ready
 * values.
 */
package com.meldelia.dataproviders.repositories;

import com.meldelia.dataproviders.datasource.DataFactory;
import com.meldelia.dataproviders.mapper.reward.ActiveRewardMapper;
import com.meldelia.dataproviders.services.room.RoomService;
import com.meldelia.domain.executor.DiskIOExecutor;
import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ActiveRewardDataRepository_Factory implements Factory<ActiveRewardDataRepository> {
    // Only the providers are kept here; nothing is resolved until get runs, so building the
    // factory needs none of the six dependencies to exist yet.
    private final Provider<DataFactory> dataFactoryProvider;

    private final Provider<RoomService> roomServiceProvider;

    private final Provider<ActiveRewardMapper> activeRewardMapperProvider;

    // The three executor providers are passed on in the order thread executor, post-execution
    // thread, disk IO executor, and this must match the parameter order of the repository
    // constructor.
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<DiskIOExecutor> diskIOExecutorProvider;

    public ActiveRewardDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
            Provider<RoomService> roomServiceProvider,
            Provider<ActiveRewardMapper> activeRewardMapperProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<DiskIOExecutor> diskIOExecutorProvider) {
        this.dataFactoryProvider = dataFactoryProvider;
        this.roomServiceProvider = roomServiceProvider;
        this.activeRewardMapperProvider = activeRewardMapperProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.diskIOExecutorProvider = diskIOExecutorProvider;
    }

    @Override
    public ActiveRewardDataRepository get() {
        // Delegates to the static method, so the provider path and any direct caller of
        // provideInstance build the repository the same way.
        return provideInstance(dataFactoryProvider, roomServiceProvider, activeRewardMapperProvider, threadExecutorProvider, postExecutionThreadProvider, diskIOExecutorProvider);
    }

    public static ActiveRewardDataRepository provideInstance(
            Provider<DataFactory> dataFactoryProvider, Provider<RoomService> roomServiceProvider,
            Provider<ActiveRewardMapper> activeRewardMapperProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<DiskIOExecutor> diskIOExecutorProvider) {
        // Arguments are evaluated left to right, so the data factory provider is asked first and
        // the disk IO executor provider last; if one throws, the providers after it are never
        // called and no repository is made.
        return new ActiveRewardDataRepository(dataFactoryProvider.get(), roomServiceProvider.get(), activeRewardMapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), diskIOExecutorProvider.get());
    }

    public static ActiveRewardDataRepository_Factory create(
            Provider<DataFactory> dataFactoryProvider, Provider<RoomService> roomServiceProvider,
            Provider<ActiveRewardMapper> activeRewardMapperProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<DiskIOExecutor> diskIOExecutorProvider) {
        return new ActiveRewardDataRepository_Factory(dataFactoryProvider, roomServiceProvider, activeRewardMapperProvider, threadExecutorProvider, postExecutionThreadProvider, diskIOExecutorProvider);
    }

    public static ActiveRewardDataRepository newActiveRewardDataRepository(DataFactory dataFactory,
            RoomService roomService, ActiveRewardMapper activeRewardMapper,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            DiskIOExecutor diskIOExecutor) {
        return new ActiveRewardDataRepository(dataFactory, roomService, activeRewardMapper, threadExecutor, postExecutionThread, diskIOExecutor);
    }
}
