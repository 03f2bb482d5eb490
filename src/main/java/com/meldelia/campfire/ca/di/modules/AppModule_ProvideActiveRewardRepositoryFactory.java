/*
 * Produces an ActiveRewardRepository from AppModule.provideActiveRewardRepository, feeding it an
 * ActiveRewardDataRepository. The calls form one chain: get() calls provideInstance, which
 * resolves the provider, and that calls proxyProvideActiveRewardRepository, which calls the module
 * and null-checks the result. The static entry points let the same result be built from a module
 * and a provider without creating a factory object.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.dataproviders.repositories.ActiveRewardDataRepository;
import com.meldelia.domain.repositories.ActiveRewardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideActiveRewardRepositoryFactory
    implements Factory<ActiveRewardRepository> {
  private final AppModule module;

  /**
   * Queried once per get() call; whatever it returns is passed straight to the module without
   * being stored.
   */
  private final Provider<ActiveRewardDataRepository> activeRewardDataRepositoryProvider;

  public AppModule_ProvideActiveRewardRepositoryFactory(
      AppModule module,
      Provider<ActiveRewardDataRepository> activeRewardDataRepositoryProvider) {
    this.module = module;
    this.activeRewardDataRepositoryProvider = activeRewardDataRepositoryProvider;
  }

  @Override
  public ActiveRewardRepository get() {
    return provideInstance(module, activeRewardDataRepositoryProvider);
  }

  public static ActiveRewardRepository provideInstance(
      AppModule module,
      Provider<ActiveRewardDataRepository> activeRewardDataRepositoryProvider) {
    return proxyProvideActiveRewardRepository(
        module, activeRewardDataRepositoryProvider.get());
  }

  public static AppModule_ProvideActiveRewardRepositoryFactory create(
      AppModule module,
      Provider<ActiveRewardDataRepository> activeRewardDataRepositoryProvider) {
    return new AppModule_ProvideActiveRewardRepositoryFactory(
        module, activeRewardDataRepositoryProvider);
  }

  /**
   * A null return from the module method becomes a NullPointerException carrying the message
   * below.
   */
  public static ActiveRewardRepository proxyProvideActiveRewardRepository(
      AppModule instance, ActiveRewardDataRepository activeRewardDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideActiveRewardRepository(activeRewardDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
