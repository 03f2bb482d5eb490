/*
 * Supplies PastRewardDataRepository instances through Dagger's Factory interface. It keeps six
 * Providers: a data factory, a Room service, a past-reward mapper, and thread, post-execution and
 * disk IO executors. It resolves none of them until get() delegates to provideInstance, which
 * pulls one value from each provider and calls the repository constructor. Callers holding
 * concrete objects can use newPastRewardDataRepository instead.
 */
package com.meldelia.dataproviders.repositories;

import com.meldelia.dataproviders.datasource.DataFactory;
import com.meldelia.dataproviders.mapper.reward.PastRewardMapper;
import com.meldelia.dataproviders.services.room.RoomService;
import com.meldelia.domain.executor.DiskIOExecutor;
import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastRewardDataRepository_Factory implements Factory<PastRewardDataRepository> {
  /**
   * The fields hold providers rather than values. A dependency that is not ready when this factory
   * is created therefore only needs to be available by the first get().
   */
  private final Provider<DataFactory> dataFactoryProvider;

  private final Provider<RoomService> roomServiceProvider;

  private final Provider<PastRewardMapper> pastRewardMapperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DiskIOExecutor> diskIOExecutorProvider;

  public PastRewardDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
      Provider<RoomService> roomServiceProvider,
      Provider<PastRewardMapper> pastRewardMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    this.dataFactoryProvider = dataFactoryProvider;
    this.roomServiceProvider = roomServiceProvider;
    this.pastRewardMapperProvider = pastRewardMapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.diskIOExecutorProvider = diskIOExecutorProvider;
  }

  @Override
  public PastRewardDataRepository get() {
    // get() keeps no repository between calls: every call goes through provideInstance and yields
    // a new object.
    return provideInstance(dataFactoryProvider, roomServiceProvider, pastRewardMapperProvider, threadExecutorProvider, postExecutionThreadProvider, diskIOExecutorProvider);
  }

  public static PastRewardDataRepository provideInstance(
      Provider<DataFactory> dataFactoryProvider, Provider<RoomService> roomServiceProvider,
      Provider<PastRewardMapper> pastRewardMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    // The order of the get() calls matches the repository constructor's parameter order. Adding or
    // reordering a dependency means changing this call, create, the constructor and the field list
    // together.
    return new PastRewardDataRepository(dataFactoryProvider.get(), roomServiceProvider.get(), pastRewardMapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), diskIOExecutorProvider.get());
  }

  public static PastRewardDataRepository_Factory create(
      Provider<DataFactory> dataFactoryProvider, Provider<RoomService> roomServiceProvider,
      Provider<PastRewardMapper> pastRewardMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    // No provider is queried here; the returned factory only holds the six references.
    return new PastRewardDataRepository_Factory(dataFactoryProvider, roomServiceProvider, pastRewardMapperProvider, threadExecutorProvider, postExecutionThreadProvider, diskIOExecutorProvider);
  }

  public static PastRewardDataRepository newPastRewardDataRepository(DataFactory dataFactory,
      RoomService roomService, PastRewardMapper pastRewardMapper,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      DiskIOExecutor diskIOExecutor) {
    // Uses the given objects as they are, with no provider lookups.
    return new PastRewardDataRepository(dataFactory, roomService, pastRewardMapper, threadExecutor, postExecutionThread, diskIOExecutor);
  }
}
