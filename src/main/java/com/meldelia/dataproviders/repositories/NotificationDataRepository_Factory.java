/*
 * Builds NotificationDataRepository objects for Dagger's object graph from six Providers: a data
 * factory, a Room service, a notification mapper and three executors. The constructor and create()
 * only store the providers. Each get() passes them to provideInstance, which resolves every
 * provider once and hands the results, in constructor order, to a new repository.
 * newNotificationDataRepository skips providers for callers that already hold the six objects.
 */
package com.meldelia.dataproviders.repositories;

import com.meldelia.dataproviders.datasource.DataFactory;
import com.meldelia.dataproviders.mapper.notification.NotificationMapper;
import com.meldelia.dataproviders.services.room.RoomService;
import com.meldelia.domain.executor.DiskIOExecutor;
import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDataRepository_Factory implements Factory<NotificationDataRepository> {
  /**
   * None of the six providers is resolved at construction. Their get() runs only when a repository
   * is requested, so building this factory never touches the data factory, Room service, mapper or
   * executors.
   */
  private final Provider<DataFactory> dataFactoryProvider;

  private final Provider<RoomService> roomServiceProvider;

  private final Provider<NotificationMapper> notificationMapperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DiskIOExecutor> diskIOExecutorProvider;

  public NotificationDataRepository_Factory(Provider<DataFactory> dataFactoryProvider,
      Provider<RoomService> roomServiceProvider,
      Provider<NotificationMapper> notificationMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    this.dataFactoryProvider = dataFactoryProvider;
    this.roomServiceProvider = roomServiceProvider;
    this.notificationMapperProvider = notificationMapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.diskIOExecutorProvider = diskIOExecutorProvider;
  }

  @Override
  public NotificationDataRepository get() {
    // Nothing is cached, so each call builds a new repository and two calls return two distinct
    // objects. Whether those objects share the same mapper or executors depends on what the
    // providers hand back.
    return provideInstance(dataFactoryProvider, roomServiceProvider, notificationMapperProvider, threadExecutorProvider, postExecutionThreadProvider, diskIOExecutorProvider);
  }

  public static NotificationDataRepository provideInstance(
      Provider<DataFactory> dataFactoryProvider, Provider<RoomService> roomServiceProvider,
      Provider<NotificationMapper> notificationMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    // Java evaluates arguments left to right, so the data factory is requested first and the disk
    // IO executor last. If any provider throws, the later ones are never asked and no repository
    // is created.
    return new NotificationDataRepository(dataFactoryProvider.get(), roomServiceProvider.get(), notificationMapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), diskIOExecutorProvider.get());
  }

  public static NotificationDataRepository_Factory create(
      Provider<DataFactory> dataFactoryProvider, Provider<RoomService> roomServiceProvider,
      Provider<NotificationMapper> notificationMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DiskIOExecutor> diskIOExecutorProvider) {
    // Does the same as the public constructor and resolves nothing.
    return new NotificationDataRepository_Factory(dataFactoryProvider, roomServiceProvider, notificationMapperProvider, threadExecutorProvider, postExecutionThreadProvider, diskIOExecutorProvider);
  }

  public static NotificationDataRepository newNotificationDataRepository(DataFactory dataFactory,
      RoomService roomService, NotificationMapper notificationMapper,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      DiskIOExecutor diskIOExecutor) {
    // Takes already built dependencies, in the repository constructor's own parameter order, and
    // uses no Provider at all.
    return new NotificationDataRepository(dataFactory, roomService, notificationMapper, threadExecutor, postExecutionThread, diskIOExecutor);
  }
}
