/*
 * Dagger factory for AnalyticsService. Dagger wires it through create() with a provider, and each
 * get() goes through provideInstance, which draws a SaveAnalyticsUseCase from that provider and
 * constructs a new service. newAnalyticsService builds the same object from a use case the caller
 * already holds, without consulting a provider.
 */
package com.meldelia.campfire.ca.services;

import com.meldelia.domain.usecases.analytics.SaveAnalyticsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsService_Factory implements Factory<AnalyticsService> {
  private final Provider<SaveAnalyticsUseCase> saveAnalyticsUseCaseProvider;

  public AnalyticsService_Factory(Provider<SaveAnalyticsUseCase> saveAnalyticsUseCaseProvider) {
    this.saveAnalyticsUseCaseProvider = saveAnalyticsUseCaseProvider;
  }

  @Override
  public AnalyticsService get() {
    return provideInstance(saveAnalyticsUseCaseProvider);
  }

  public static AnalyticsService provideInstance(Provider<SaveAnalyticsUseCase> saveAnalyticsUseCaseProvider) {
    // Builds a new service on every call; any sharing of the use case comes from the provider, not
    // from this factory.
    return new AnalyticsService(saveAnalyticsUseCaseProvider.get());
  }

  public static AnalyticsService_Factory create(Provider<SaveAnalyticsUseCase> saveAnalyticsUseCaseProvider) {
    return new AnalyticsService_Factory(saveAnalyticsUseCaseProvider);
  }

  public static AnalyticsService newAnalyticsService(SaveAnalyticsUseCase saveAnalyticsUseCase) {
    return new AnalyticsService(saveAnalyticsUseCase);
  }
}
