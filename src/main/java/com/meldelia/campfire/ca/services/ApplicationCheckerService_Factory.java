/*
 * Dagger factory that builds ApplicationCheckerService with its StoreUserPreferencesUseCase.
 * create() keeps the provider, get() forwards it to provideInstance, and provideInstance reads the
 * provider once and calls the @Inject constructor. newApplicationCheckerService takes a ready use
 * case instead of a provider, for callers that have already resolved it.
 */
package com.meldelia.campfire.ca.services;

import com.meldelia.domain.usecases.member.StoreUserPreferencesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationCheckerService_Factory implements Factory<ApplicationCheckerService> {
  private final Provider<StoreUserPreferencesUseCase> storeUserPreferencesUseCaseProvider;

  public ApplicationCheckerService_Factory(Provider<StoreUserPreferencesUseCase> storeUserPreferencesUseCaseProvider) {
    this.storeUserPreferencesUseCaseProvider = storeUserPreferencesUseCaseProvider;
  }

  @Override
  public ApplicationCheckerService get() {
    return provideInstance(storeUserPreferencesUseCaseProvider);
  }

  public static ApplicationCheckerService provideInstance(Provider<StoreUserPreferencesUseCase> storeUserPreferencesUseCaseProvider) {
    // The factory caches no service, so two get() calls give two services, each holding whatever
    // the provider returns at that moment.
    return new ApplicationCheckerService(storeUserPreferencesUseCaseProvider.get());
  }

  public static ApplicationCheckerService_Factory create(Provider<StoreUserPreferencesUseCase> storeUserPreferencesUseCaseProvider) {
    return new ApplicationCheckerService_Factory(storeUserPreferencesUseCaseProvider);
  }

  public static ApplicationCheckerService newApplicationCheckerService(StoreUserPreferencesUseCase storeUserPreferencesUseCase) {
    return new ApplicationCheckerService(storeUserPreferencesUseCase);
  }
}
