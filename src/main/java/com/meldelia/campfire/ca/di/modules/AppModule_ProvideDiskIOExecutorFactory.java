/*
 * Exposes the DiskIOExecutor that AppModule.provideDiskIOExecutor derives from an IOExecutor.
 * get() calls provideInstance, which resolves the IOExecutor provider and passes the executor to
 * proxyProvideDiskIOExecutor. That method calls the module and rejects null. Nothing is cached
 * here, so each get() reaches the module again.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.dataproviders.executor.IOExecutor;
import com.meldelia.domain.executor.DiskIOExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDiskIOExecutorFactory
    implements Factory<DiskIOExecutor> {
  private final AppModule module;

  /**
   * Asked for an IOExecutor once per get(); the value goes to the module and is not stored.
   */
  private final Provider<IOExecutor> iOExecutorProvider;

  public AppModule_ProvideDiskIOExecutorFactory(
      AppModule module, Provider<IOExecutor> iOExecutorProvider) {
    this.module = module;
    this.iOExecutorProvider = iOExecutorProvider;
  }

  @Override
  public DiskIOExecutor get() {
    return provideInstance(module, iOExecutorProvider);
  }

  public static DiskIOExecutor provideInstance(
      AppModule module, Provider<IOExecutor> iOExecutorProvider) {
    return proxyProvideDiskIOExecutor(module, iOExecutorProvider.get());
  }

  public static AppModule_ProvideDiskIOExecutorFactory create(
      AppModule module, Provider<IOExecutor> iOExecutorProvider) {
    return new AppModule_ProvideDiskIOExecutorFactory(module, iOExecutorProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static DiskIOExecutor proxyProvideDiskIOExecutor(
      AppModule instance, IOExecutor iOExecutor) {
    return Preconditions.checkNotNull(
        instance.provideDiskIOExecutor(iOExecutor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
