/*
 * Turns an AnalyticsDataRepository into the AnalyticsRepository that
 * AppModule.provideAnalyticsRepository returns. get() hands the module and provider to
 * provideInstance, which resolves the provider and calls the proxy. The proxy invokes the module
 * and rejects null. create() and the constructor only wrap a module and a provider; neither
 * resolves anything.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.dataproviders.repositories.AnalyticsDataRepository;
import com.meldelia.domain.repositories.AnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsRepositoryFactory
    implements Factory<AnalyticsRepository> {
  private final AppModule module;

  private final Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;

  public AppModule_ProvideAnalyticsRepositoryFactory(
      AppModule module, Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider) {
    this.module = module;
    this.analyticsDataRepositoryProvider = analyticsDataRepositoryProvider;
  }

  @Override
  public AnalyticsRepository get() {
    return provideInstance(module, analyticsDataRepositoryProvider);
  }

  /**
   * The provider is asked for its value only here, so the data repository is obtained when it is
   * requested, not when the factory is built.
   */
  public static AnalyticsRepository provideInstance(
      AppModule module, Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider) {
    return proxyProvideAnalyticsRepository(module, analyticsDataRepositoryProvider.get());
  }

  public static AppModule_ProvideAnalyticsRepositoryFactory create(
      AppModule module, Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider) {
    return new AppModule_ProvideAnalyticsRepositoryFactory(
        module, analyticsDataRepositoryProvider);
  }

  /**
   * A null result from the module ends in a NullPointerException with the message below.
   */
  public static AnalyticsRepository proxyProvideAnalyticsRepository(
      AppModule instance, AnalyticsDataRepository analyticsDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideAnalyticsRepository(analyticsDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
