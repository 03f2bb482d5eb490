/*
 * Builds DataFactory objects for Dagger from six providers: the application, the two API services,
 * the Room service and the two executor objects. get() defers to provideInstance, which asks every
 * provider for its value at call time, so each get() constructs a new DataFactory. create() only
 * wraps the providers, and newDataFactory takes values the caller already holds. The argument
 * order must match the DataFactory constructor.
 */
package com.meldelia.dataproviders.datasource;

import android.app.Application;

import com.meldelia.dataproviders.services.api.AuthApiService;
import com.meldelia.dataproviders.services.api.ShoppertiseApiService;
import com.meldelia.dataproviders.services.room.RoomService;
import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataFactory_Factory implements Factory<DataFactory> {
  /**
   * Providers are stored rather than resolved, so no dependency is fetched until get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AuthApiService> authApiServiceProvider;

  private final Provider<ShoppertiseApiService> shoppertiseApiServiceProvider;

  private final Provider<RoomService> roomServiceProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataFactory_Factory(Provider<Application> applicationProvider,
      Provider<AuthApiService> authApiServiceProvider,
      Provider<ShoppertiseApiService> shoppertiseApiServiceProvider,
      Provider<RoomService> roomServiceProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.applicationProvider = applicationProvider;
    this.authApiServiceProvider = authApiServiceProvider;
    this.shoppertiseApiServiceProvider = shoppertiseApiServiceProvider;
    this.roomServiceProvider = roomServiceProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DataFactory get() {
    // Goes through the static path so the component and any static caller build the object the
    // same way.
    return provideInstance(
        applicationProvider,
        authApiServiceProvider,
        shoppertiseApiServiceProvider,
        roomServiceProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static DataFactory provideInstance(Provider<Application> applicationProvider,
      Provider<AuthApiService> authApiServiceProvider,
      Provider<ShoppertiseApiService> shoppertiseApiServiceProvider,
      Provider<RoomService> roomServiceProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The providers are queried here in argument order, application first and post-execution
    // thread last; whether each returns a shared or a fresh instance depends on its own binding.
    return new DataFactory(applicationProvider.get(), authApiServiceProvider.get(), shoppertiseApiServiceProvider.get(), roomServiceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static DataFactory_Factory create(Provider<Application> applicationProvider,
      Provider<AuthApiService> authApiServiceProvider,
      Provider<ShoppertiseApiService> shoppertiseApiServiceProvider,
      Provider<RoomService> roomServiceProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only stores the providers and does not call them, so creating the factory does not touch any
    // dependency.
    return new DataFactory_Factory(applicationProvider, authApiServiceProvider, shoppertiseApiServiceProvider, roomServiceProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static DataFactory newDataFactory(Application application,
      AuthApiService authApiService, ShoppertiseApiService shoppertiseApiService,
      RoomService roomService, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Skips the providers entirely, for callers that already have all six values.
    return new DataFactory(application, authApiService, shoppertiseApiService, roomService, threadExecutor, postExecutionThread);
  }
}
