/*
 * Produces ReceiptDataRepository instances for Dagger from seven Providers: a data factory, a Room
 * service, a receipt mapper, a receipt details mapper, and three executors. Construction only
 * stores the providers. get() forwards them to provideInstance, which resolves each once and
 * passes the values positionally to the repository constructor. newReceiptDataRepository offers
 * the same construction for callers that already hold the objects.
 */
package com.meldelia.dataproviders.repositories;

import com.meldelia.dataproviders.datasource.DataFactory;
import com.meldelia.dataproviders.mapper.receipt.ReceiptDetailsMapper;
import com.meldelia.dataproviders.mapper.receipt.ReceiptMapper;
import com.meldelia.dataproviders.services.room.RoomService;
import com.meldelia.domain.executor.DiskIOExecutor;
import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptDataRepository_Factory implements Factory<ReceiptDataRepository> {
  /**
   * All seven fields are final and set once in the constructor. They are read only by get(), which
   * passes them on unresolved.
   */
  private final Provider<DataFactory> dataFactoryProvider;

  private final Provider<RoomService> roomServiceProvider;

  private final Provider<ReceiptMapper> receiptMapperProvider;

  private final Provider<ReceiptDetailsMapper> receiptDetailsMapperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DiskIOExecutor> diskIOExecutorProvider;

  public ReceiptDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
      Provider<RoomService> roomServiceProvider, Provider<ReceiptMapper> receiptMapperProvider,
      Provider<ReceiptDetailsMapper> receiptDetailsMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    this.dataFactoryProvider = dataFactoryProvider;
    this.roomServiceProvider = roomServiceProvider;
    this.receiptMapperProvider = receiptMapperProvider;
    // The two mapper providers have distinct types, ReceiptMapper and ReceiptDetailsMapper, and
    // each feeds its own constructor slot: third and fourth respectively.
    this.receiptDetailsMapperProvider = receiptDetailsMapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.diskIOExecutorProvider = diskIOExecutorProvider;
  }

  @Override
  public ReceiptDataRepository get() {
    // Each call creates a separate repository; no instance is kept between calls.
    return provideInstance(dataFactoryProvider, roomServiceProvider, receiptMapperProvider, receiptDetailsMapperProvider, threadExecutorProvider, postExecutionThreadProvider, diskIOExecutorProvider);
  }

  public static ReceiptDataRepository provideInstance(Provider<DataFactory> dataFactoryProvider,
      Provider<RoomService> roomServiceProvider, Provider<ReceiptMapper> receiptMapperProvider,
      Provider<ReceiptDetailsMapper> receiptDetailsMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    // Every call performs seven provider lookups in argument order. For example, two get() calls
    // trigger fourteen lookups and return two distinct repositories. If the receipt details mapper
    // provider throws, the three executor providers are never asked.
    return new ReceiptDataRepository(dataFactoryProvider.get(), roomServiceProvider.get(), receiptMapperProvider.get(), receiptDetailsMapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), diskIOExecutorProvider.get());
  }

  public static ReceiptDataRepository_Factory create(
      Provider<DataFactory> dataFactoryProvider, Provider<RoomService> roomServiceProvider,
      Provider<ReceiptMapper> receiptMapperProvider,
      Provider<ReceiptDetailsMapper> receiptDetailsMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    // Only wraps the providers; nothing is resolved until get().
    return new ReceiptDataRepository_Factory(dataFactoryProvider, roomServiceProvider, receiptMapperProvider, receiptDetailsMapperProvider, threadExecutorProvider, postExecutionThreadProvider, diskIOExecutorProvider);
  }

  public static ReceiptDataRepository newReceiptDataRepository(DataFactory dataFactory,
      RoomService roomService, ReceiptMapper receiptMapper,
      ReceiptDetailsMapper receiptDetailsMapper, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, DiskIOExecutor diskIOExecutor) {
    // Direct construction with ready objects, bypassing every Provider.
    return new ReceiptDataRepository(dataFactory, roomService, receiptMapper, receiptDetailsMapper, threadExecutor, postExecutionThread, diskIOExecutor);
  }
}
