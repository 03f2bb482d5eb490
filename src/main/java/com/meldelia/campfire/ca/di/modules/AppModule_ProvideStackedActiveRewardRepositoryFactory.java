/*
 * Exposes AppModule.provideStackedActiveRewardRepository as a Factory of
 * StackedActiveRewardRepository. On each get, the StackedActiveRewardDataRepository provider is
 * queried, its value is passed to the module method, and the returned repository is checked for
 * null before it is handed back. The factory keeps no other state.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.dataproviders.repositories.StackedActiveRewardDataRepository;
import com.meldelia.domain.repositories.StackedActiveRewardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStackedActiveRewardRepositoryFactory implements Factory<StackedActiveRewardRepository> {
  private final AppModule module;

  private final Provider<StackedActiveRewardDataRepository> stackedActiveRewardDataRepositoryProvider;

  public AppModule_ProvideStackedActiveRewardRepositoryFactory(AppModule module,
      Provider<StackedActiveRewardDataRepository> stackedActiveRewardDataRepositoryProvider) {
    this.module = module;
    this.stackedActiveRewardDataRepositoryProvider = stackedActiveRewardDataRepositoryProvider;
  }

  /**
   * Holds no cache, so two calls both run the module method and both query the provider.
   */
  @Override
  public StackedActiveRewardRepository get() {
    return provideInstance(module, stackedActiveRewardDataRepositoryProvider);
  }

  public static StackedActiveRewardRepository provideInstance(AppModule module,
      Provider<StackedActiveRewardDataRepository> stackedActiveRewardDataRepositoryProvider) {
    return proxyProvideStackedActiveRewardRepository(module, stackedActiveRewardDataRepositoryProvider.get());
  }

  /**
   * Builds a new factory on each call; two factories made from the same module and provider behave
   * alike.
   */
  public static AppModule_ProvideStackedActiveRewardRepositoryFactory create(AppModule module,
      Provider<StackedActiveRewardDataRepository> stackedActiveRewardDataRepositoryProvider) {
    return new AppModule_ProvideStackedActiveRewardRepositoryFactory(module, stackedActiveRewardDataRepositoryProvider);
  }

  public static StackedActiveRewardRepository proxyProvideStackedActiveRewardRepository(
      AppModule instance, StackedActiveRewardDataRepository stackedActiveRewardDataRepository) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null; otherwise the value passes through unchanged.
    return Preconditions.checkNotNull(instance.provideStackedActiveRewardRepository(stackedActiveRewardDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
