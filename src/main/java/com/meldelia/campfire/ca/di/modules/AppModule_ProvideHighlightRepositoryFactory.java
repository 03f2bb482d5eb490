/*
 * Builds a HighlightRepository from a HighlightDataRepository through
 * AppModule.provideHighlightRepository. get() hands the stored module and provider to
 * provideInstance, which resolves the provider and calls proxyProvideHighlightRepository. That
 * method invokes the module and rejects null. The factory holds just these two references and
 * keeps no result, so each get() repeats the chain.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.dataproviders.repositories.HighlightDataRepository;
import com.meldelia.domain.repositories.HighlightRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHighlightRepositoryFactory
    implements Factory<HighlightRepository> {
  private final AppModule module;

  private final Provider<HighlightDataRepository> highlightDataRepositoryProvider;

  public AppModule_ProvideHighlightRepositoryFactory(
      AppModule module, Provider<HighlightDataRepository> highlightDataRepositoryProvider) {
    this.module = module;
    this.highlightDataRepositoryProvider = highlightDataRepositoryProvider;
  }

  @Override
  public HighlightRepository get() {
    return provideInstance(module, highlightDataRepositoryProvider);
  }

  /**
   * This method is static, so the result can be built from a module and a provider without a
   * factory; the data repository is resolved here, once per call.
   */
  public static HighlightRepository provideInstance(
      AppModule module, Provider<HighlightDataRepository> highlightDataRepositoryProvider) {
    return proxyProvideHighlightRepository(module, highlightDataRepositoryProvider.get());
  }

  public static AppModule_ProvideHighlightRepositoryFactory create(
      AppModule module, Provider<HighlightDataRepository> highlightDataRepositoryProvider) {
    return new AppModule_ProvideHighlightRepositoryFactory(
        module, highlightDataRepositoryProvider);
  }

  /**
   * A null return from provideHighlightRepository turns into a NullPointerException with the
   * message below.
   */
  public static HighlightRepository proxyProvideHighlightRepository(
      AppModule instance, HighlightDataRepository highlightDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideHighlightRepository(highlightDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
