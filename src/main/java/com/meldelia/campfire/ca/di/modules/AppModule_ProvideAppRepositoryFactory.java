/*
 * Yields the AppRepository built by AppModule.provideAppRepository from an AppDataRepository.
 * get() passes its stored module and provider to provideInstance, which calls the provider's get()
 * and then proxyProvideAppRepository. That method calls the module and null-checks the result.
 * Each get() repeats the whole path.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.dataproviders.repositories.AppDataRepository;
import com.meldelia.domain.repositories.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  private final AppModule module;

  /**
   * Left unresolved until get(); each get() on this factory leads to one get() on this provider.
   */
  private final Provider<AppDataRepository> appDataRepositoryProvider;

  public AppModule_ProvideAppRepositoryFactory(
      AppModule module, Provider<AppDataRepository> appDataRepositoryProvider) {
    this.module = module;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
  }

  @Override
  public AppRepository get() {
    return provideInstance(module, appDataRepositoryProvider);
  }

  public static AppRepository provideInstance(
      AppModule module, Provider<AppDataRepository> appDataRepositoryProvider) {
    return proxyProvideAppRepository(module, appDataRepositoryProvider.get());
  }

  public static AppModule_ProvideAppRepositoryFactory create(
      AppModule module, Provider<AppDataRepository> appDataRepositoryProvider) {
    return new AppModule_ProvideAppRepositoryFactory(module, appDataRepositoryProvider);
  }

  /**
   * Throws NullPointerException with the message below if provideAppRepository returns null;
   * otherwise returns the module's object unchanged.
   */
  public static AppRepository proxyProvideAppRepository(
      AppModule instance, AppDataRepository appDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideAppRepository(appDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
