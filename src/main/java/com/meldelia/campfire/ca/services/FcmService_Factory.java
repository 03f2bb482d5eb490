/*
 * Dagger factory for FcmService, which needs two use cases. create() stores the register and
 * remove providers in fields. Every get() passes both to provideInstance, which resolves each once
 * and hands them to the constructor in register-then-remove order. newFcmService does the same
 * from two instances that are already resolved.
 */
package com.meldelia.campfire.ca.services;

import com.meldelia.domain.usecases.fcm.RegisterFcmTokenUseCase;
import com.meldelia.domain.usecases.fcm.RemoveFcmTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmService_Factory implements Factory<FcmService> {
  private final Provider<RegisterFcmTokenUseCase> registerFcmTokenUseCaseProvider;

  private final Provider<RemoveFcmTokenUseCase> removeFcmTokenUseCaseProvider;

  public FcmService_Factory(Provider<RegisterFcmTokenUseCase> registerFcmTokenUseCaseProvider,
      Provider<RemoveFcmTokenUseCase> removeFcmTokenUseCaseProvider) {
    this.registerFcmTokenUseCaseProvider = registerFcmTokenUseCaseProvider;
    this.removeFcmTokenUseCaseProvider = removeFcmTokenUseCaseProvider;
  }

  @Override
  public FcmService get() {
    return provideInstance(registerFcmTokenUseCaseProvider, removeFcmTokenUseCaseProvider);
  }

  public static FcmService provideInstance(Provider<RegisterFcmTokenUseCase> registerFcmTokenUseCaseProvider,
      Provider<RemoveFcmTokenUseCase> removeFcmTokenUseCaseProvider) {
    // Argument order matches FcmService's constructor, register before remove; the two types
    // differ, so swapped arguments would not compile.
    return new FcmService(registerFcmTokenUseCaseProvider.get(), removeFcmTokenUseCaseProvider.get());
  }

  public static FcmService_Factory create(Provider<RegisterFcmTokenUseCase> registerFcmTokenUseCaseProvider,
      Provider<RemoveFcmTokenUseCase> removeFcmTokenUseCaseProvider) {
    return new FcmService_Factory(registerFcmTokenUseCaseProvider, removeFcmTokenUseCaseProvider);
  }

  /**
   * Takes resolved use cases directly, so no provider is consulted.
   */
  public static FcmService newFcmService(RegisterFcmTokenUseCase registerFcmTokenUseCase,
      RemoveFcmTokenUseCase removeFcmTokenUseCase) {
    return new FcmService(registerFcmTokenUseCase, removeFcmTokenUseCase);
  }
}
