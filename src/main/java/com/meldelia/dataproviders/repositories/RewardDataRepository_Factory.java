/*
 * Creates RewardDataRepository instances for Dagger from eleven Providers: a data factory, a Room
 * service, six reward-related mappers and three executors. The factory stores the providers
 * unresolved. Each get() passes all eleven to provideInstance, which takes one value from each and
 * calls the repository constructor with them in a fixed order. newRewardDataRepository performs
 * the same construction from concrete objects, and create() is an alternative to the public
 * constructor.
 */
package com.meldelia.dataproviders.repositories;

import com.meldelia.dataproviders.datasource.DataFactory;
import com.meldelia.dataproviders.mapper.reward.AvailableBranchMapper;
import com.meldelia.dataproviders.mapper.reward.CatalogueDetailsMapper;
import com.meldelia.dataproviders.mapper.reward.CatalogueMapper;
import com.meldelia.dataproviders.mapper.reward.FeaturedRewardMapper;
import com.meldelia.dataproviders.mapper.reward.MyRewardDetailsMapper;
import com.meldelia.dataproviders.mapper.reward.MyRewardMapper;
import com.meldelia.dataproviders.services.room.RoomService;
import com.meldelia.domain.executor.DiskIOExecutor;
import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardDataRepository_Factory implements Factory<RewardDataRepository> {
  /**
   * Final fields, each assigned once by the constructor. They are only read through get(), so the
   * factory's state never changes after construction.
   */
  private final Provider<DataFactory> dataFactoryProvider;

  private final Provider<RoomService> roomServiceProvider;

  /**
   * The six mapper providers sit between the Room service and the executors. They are passed on in
   * this order: featured reward, catalogue, catalogue details, my reward, my reward details,
   * available branch. That order must match the repository constructor's parameters.
   */
  private final Provider<FeaturedRewardMapper> featuredRewardMapperProvider;

  private final Provider<CatalogueMapper> catalogueMapperProvider;

  private final Provider<CatalogueDetailsMapper> catalogueDetailsMapperProvider;

  private final Provider<MyRewardMapper> myRewardMapperProvider;

  private final Provider<MyRewardDetailsMapper> myRewardDetailsMapperProvider;

  private final Provider<AvailableBranchMapper> availableBranchMapperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DiskIOExecutor> diskIOExecutorProvider;

  public RewardDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
      Provider<RoomService> roomServiceProvider,
      Provider<FeaturedRewardMapper> featuredRewardMapperProvider,
      Provider<CatalogueMapper> catalogueMapperProvider,
      Provider<CatalogueDetailsMapper> catalogueDetailsMapperProvider,
      Provider<MyRewardMapper> myRewardMapperProvider,
      Provider<MyRewardDetailsMapper> myRewardDetailsMapperProvider,
      Provider<AvailableBranchMapper> availableBranchMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    this.dataFactoryProvider = dataFactoryProvider;
    this.roomServiceProvider = roomServiceProvider;
    this.featuredRewardMapperProvider = featuredRewardMapperProvider;
    this.catalogueMapperProvider = catalogueMapperProvider;
    this.catalogueDetailsMapperProvider = catalogueDetailsMapperProvider;
    this.myRewardMapperProvider = myRewardMapperProvider;
    this.myRewardDetailsMapperProvider = myRewardDetailsMapperProvider;
    this.availableBranchMapperProvider = availableBranchMapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.diskIOExecutorProvider = diskIOExecutorProvider;
  }

  @Override
  public RewardDataRepository get() {
    // Nothing is cached, so each call yields a new RewardDataRepository built from fresh provider
    // lookups.
    return provideInstance(dataFactoryProvider, roomServiceProvider, featuredRewardMapperProvider, catalogueMapperProvider, catalogueDetailsMapperProvider, myRewardMapperProvider, myRewardDetailsMapperProvider, availableBranchMapperProvider, threadExecutorProvider, postExecutionThreadProvider, diskIOExecutorProvider);
  }

  public static RewardDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider,
      Provider<RoomService> roomServiceProvider,
      Provider<FeaturedRewardMapper> featuredRewardMapperProvider,
      Provider<CatalogueMapper> catalogueMapperProvider,
      Provider<CatalogueDetailsMapper> catalogueDetailsMapperProvider,
      Provider<MyRewardMapper> myRewardMapperProvider,
      Provider<MyRewardDetailsMapper> myRewardDetailsMapperProvider,
      Provider<AvailableBranchMapper> availableBranchMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    // Eleven lookups happen per call, left to right. For example, three get() calls make 33
    // lookups and produce three distinct repositories. If the catalogue details mapper provider
    // throws, the data factory, Room service, featured and catalogue mapper providers have already
    // been queried. The remaining mapper and executor providers have not, and no repository is
    // returned.
    return new RewardDataRepository(dataFactoryProvider.get(), roomServiceProvider.get(), featuredRewardMapperProvider.get(), catalogueMapperProvider.get(), catalogueDetailsMapperProvider.get(), myRewardMapperProvider.get(), myRewardDetailsMapperProvider.get(), availableBranchMapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), diskIOExecutorProvider.get());
  }

  public static RewardDataRepository_Factory create(
      Provider<DataFactory> dataFactoryProvider, Provider<RoomService> roomServiceProvider,
      Provider<FeaturedRewardMapper> featuredRewardMapperProvider,
      Provider<CatalogueMapper> catalogueMapperProvider,
      Provider<CatalogueDetailsMapper> catalogueDetailsMapperProvider,
      Provider<MyRewardMapper> myRewardMapperProvider,
      Provider<MyRewardDetailsMapper> myRewardDetailsMapperProvider,
      Provider<AvailableBranchMapper> availableBranchMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    // Returns a factory holding the eleven providers; none of them is resolved here.
    return new RewardDataRepository_Factory(dataFactoryProvider, roomServiceProvider, featuredRewardMapperProvider, catalogueMapperProvider, catalogueDetailsMapperProvider, myRewardMapperProvider, myRewardDetailsMapperProvider, availableBranchMapperProvider, threadExecutorProvider, postExecutionThreadProvider, diskIOExecutorProvider);
  }

  public static RewardDataRepository newRewardDataRepository(DataFactory dataFactory,
      RoomService roomService, FeaturedRewardMapper featuredRewardMapper,
      CatalogueMapper catalogueMapper, CatalogueDetailsMapper catalogueDetailsMapper,
      MyRewardMapper myRewardMapper, MyRewardDetailsMapper myRewardDetailsMapper,
      AvailableBranchMapper availableBranchMapper, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, DiskIOExecutor diskIOExecutor) {
    // Builds the repository directly from the given objects in the same parameter order, with no
    // provider involved.
    return new RewardDataRepository(dataFactory, roomService, featuredRewardMapper, catalogueMapper, catalogueDetailsMapper, myRewardMapper, myRewardDetailsMapper, availableBranchMapper, threadExecutor, postExecutionThread, diskIOExecutor);
  }
}
