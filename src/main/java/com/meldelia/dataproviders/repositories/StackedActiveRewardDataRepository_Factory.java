/*
 * Provides StackedActiveRewardDataRepository objects to Dagger from six Providers: a data factory,
 * a Room service, a stacked-active-reward mapper and three executors. The constructor and create()
 * only keep the providers. get() delegates to provideInstance, which resolves each provider once
 * and builds a new repository from the results. newStackedActiveRewardDataRepository does the same
 * from objects the caller already has.
 */
package com.meldelia.dataproviders.repositories;

import com.meldelia.dataproviders.datasource.DataFactory;
import com.meldelia.dataproviders.mapper.reward.StackedActiveRewardMapper;
import com.meldelia.dataproviders.services.room.RoomService;
import com.meldelia.domain.executor.DiskIOExecutor;
import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StackedActiveRewardDataRepository_Factory implements Factory<StackedActiveRewardDataRepository> {
  /**
   * Held as providers so that no dependency is created or looked up until a repository is actually
   * requested.
   */
  private final Provider<DataFactory> dataFactoryProvider;

  private final Provider<RoomService> roomServiceProvider;

  private final Provider<StackedActiveRewardMapper> stackedActiveRewardMapperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DiskIOExecutor> diskIOExecutorProvider;

  public StackedActiveRewardDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
      Provider<RoomService> roomServiceProvider,
      Provider<StackedActiveRewardMapper> stackedActiveRewardMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    this.dataFactoryProvider = dataFactoryProvider;
    this.roomServiceProvider = roomServiceProvider;
    this.stackedActiveRewardMapperProvider = stackedActiveRewardMapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.diskIOExecutorProvider = diskIOExecutorProvider;
  }

  @Override
  public StackedActiveRewardDataRepository get() {
    // Each call returns a new repository; repeated calls never hand back the same instance.
    return provideInstance(dataFactoryProvider, roomServiceProvider, stackedActiveRewardMapperProvider, threadExecutorProvider, postExecutionThreadProvider, diskIOExecutorProvider);
  }

  public static StackedActiveRewardDataRepository provideInstance(
      Provider<DataFactory> dataFactoryProvider, Provider<RoomService> roomServiceProvider,
      Provider<StackedActiveRewardMapper> stackedActiveRewardMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    // Lookups run from the data factory to the disk IO executor. Two get() calls therefore cost
    // twelve provider lookups. If any lookup throws, the providers after it are skipped and
    // nothing is constructed.
    return new StackedActiveRewardDataRepository(dataFactoryProvider.get(), roomServiceProvider.get(), stackedActiveRewardMapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), diskIOExecutorProvider.get());
  }

  public static StackedActiveRewardDataRepository_Factory create(
      Provider<DataFactory> dataFactoryProvider, Provider<RoomService> roomServiceProvider,
      Provider<StackedActiveRewardMapper> stackedActiveRewardMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    // Same effect as the public constructor; no provider is touched.
    return new StackedActiveRewardDataRepository_Factory(dataFactoryProvider, roomServiceProvider, stackedActiveRewardMapperProvider, threadExecutorProvider, postExecutionThreadProvider, diskIOExecutorProvider);
  }

  public static StackedActiveRewardDataRepository newStackedActiveRewardDataRepository(
      DataFactory dataFactory, RoomService roomService,
      StackedActiveRewardMapper stackedActiveRewardMapper, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, DiskIOExecutor diskIOExecutor) {
    // Takes concrete dependencies in constructor order and performs no provider lookups.
    return new StackedActiveRewardDataRepository(dataFactory, roomService, stackedActiveRewardMapper, threadExecutor, postExecutionThread, diskIOExecutor);
  }
}
