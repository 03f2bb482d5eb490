/*
 * Hands a SocialMediaDataRepository to AppModule.provideSocialMediaRepository and returns the
 * result as the domain SocialMediaRepository type. The instance path (get) and the static path
 * (provideInstance) share the same steps: read the provider, call the module through the proxy
 * method, and reject null.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.dataproviders.repositories.SocialMediaDataRepository;
import com.meldelia.domain.repositories.SocialMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSocialMediaRepositoryFactory implements Factory<SocialMediaRepository> {
  private final AppModule module;

  /**
   * Read lazily; nothing is requested from it until get or provideInstance runs.
   */
  private final Provider<SocialMediaDataRepository> socialMediaDataRepositoryProvider;

  public AppModule_ProvideSocialMediaRepositoryFactory(AppModule module,
      Provider<SocialMediaDataRepository> socialMediaDataRepositoryProvider) {
    this.module = module;
    this.socialMediaDataRepositoryProvider = socialMediaDataRepositoryProvider;
  }

  @Override
  public SocialMediaRepository get() {
    return provideInstance(module, socialMediaDataRepositoryProvider);
  }

  public static SocialMediaRepository provideInstance(AppModule module,
      Provider<SocialMediaDataRepository> socialMediaDataRepositoryProvider) {
    return proxyProvideSocialMediaRepository(module, socialMediaDataRepositoryProvider.get());
  }

  public static AppModule_ProvideSocialMediaRepositoryFactory create(AppModule module,
      Provider<SocialMediaDataRepository> socialMediaDataRepositoryProvider) {
    return new AppModule_ProvideSocialMediaRepositoryFactory(module, socialMediaDataRepositoryProvider);
  }

  /**
   * Takes an already resolved data repository, so it can be called directly when the caller has
   * one in hand; a null module result throws NullPointerException.
   */
  public static SocialMediaRepository proxyProvideSocialMediaRepository(AppModule instance,
      SocialMediaDataRepository socialMediaDataRepository) {
    return Preconditions.checkNotNull(instance.provideSocialMediaRepository(socialMediaDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
