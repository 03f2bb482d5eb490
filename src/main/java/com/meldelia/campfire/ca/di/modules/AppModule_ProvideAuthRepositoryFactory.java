/*
 * Supplies an AuthRepository by passing an AuthDataRepository to AppModule.provideAuthRepository.
 * get() calls provideInstance, which resolves the provider and passes the result to
 * proxyProvideAuthRepository. That method invokes the module and rejects null. Nothing is cached,
 * so each get() repeats the whole chain.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.dataproviders.repositories.AuthDataRepository;
import com.meldelia.domain.repositories.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final AppModule module;

  /**
   * Resolved per request inside provideInstance; the constructor only stores it.
   */
  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  public AppModule_ProvideAuthRepositoryFactory(
      AppModule module, Provider<AuthDataRepository> authDataRepositoryProvider) {
    this.module = module;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
  }

  @Override
  public AuthRepository get() {
    return provideInstance(module, authDataRepositoryProvider);
  }

  public static AuthRepository provideInstance(
      AppModule module, Provider<AuthDataRepository> authDataRepositoryProvider) {
    return proxyProvideAuthRepository(module, authDataRepositoryProvider.get());
  }

  public static AppModule_ProvideAuthRepositoryFactory create(
      AppModule module, Provider<AuthDataRepository> authDataRepositoryProvider) {
    return new AppModule_ProvideAuthRepositoryFactory(module, authDataRepositoryProvider);
  }

  /**
   * Returns the module's result as it is, or throws NullPointerException with the message below
   * when that result is null.
   */
  public static AuthRepository proxyProvideAuthRepository(
      AppModule instance, AuthDataRepository authDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideAuthRepository(authDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
