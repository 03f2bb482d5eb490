/*
 * Adapts AppModule.provideThreadExecutor to the Factory interface, so a JobExecutor from its
 * provider is delivered as the domain ThreadExecutor type, with a null result turned into an
 * exception.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.dataproviders.executor.JobExecutor;
import com.meldelia.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final AppModule module;

  /**
   * Consulted on every get; this class does not keep what it returns.
   */
  private final Provider<JobExecutor> jobExecutorProvider;

  public AppModule_ProvideThreadExecutorFactory(AppModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    return provideInstance(module, jobExecutorProvider);
  }

  public static ThreadExecutor provideInstance(AppModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    // The job executor is fetched here, once per call, before the module method runs.
    return proxyProvideThreadExecutor(module, jobExecutorProvider.get());
  }

  public static AppModule_ProvideThreadExecutorFactory create(AppModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return new AppModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  public static ThreadExecutor proxyProvideThreadExecutor(AppModule instance,
      JobExecutor jobExecutor) {
    // Throws NullPointerException with the given message when the module method returns null.
    return Preconditions.checkNotNull(instance.provideThreadExecutor(jobExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
