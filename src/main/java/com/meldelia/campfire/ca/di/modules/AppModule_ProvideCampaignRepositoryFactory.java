/*
 * Builds a CampaignRepository through AppModule.provideCampaignRepository, using a
 * CampaignDataRepository as input. get() hands the module and provider to provideInstance, which
 * resolves the provider and calls proxyProvideCampaignRepository. That method invokes the module
 * and null-checks the result. The factory stores only these two references and calls the module
 * anew on each get().
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.dataproviders.repositories.CampaignDataRepository;
import com.meldelia.domain.repositories.CampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCampaignRepositoryFactory
    implements Factory<CampaignRepository> {
  private final AppModule module;

  private final Provider<CampaignDataRepository> campaignDataRepositoryProvider;

  public AppModule_ProvideCampaignRepositoryFactory(
      AppModule module, Provider<CampaignDataRepository> campaignDataRepositoryProvider) {
    this.module = module;
    this.campaignDataRepositoryProvider = campaignDataRepositoryProvider;
  }

  @Override
  public CampaignRepository get() {
    return provideInstance(module, campaignDataRepositoryProvider);
  }

  /**
   * Any exception thrown by the provider's get() propagates before the module method is called.
   */
  public static CampaignRepository provideInstance(
      AppModule module, Provider<CampaignDataRepository> campaignDataRepositoryProvider) {
    return proxyProvideCampaignRepository(module, campaignDataRepositoryProvider.get());
  }

  public static AppModule_ProvideCampaignRepositoryFactory create(
      AppModule module, Provider<CampaignDataRepository> campaignDataRepositoryProvider) {
    return new AppModule_ProvideCampaignRepositoryFactory(
        module, campaignDataRepositoryProvider);
  }

  /**
   * A null result from provideCampaignRepository becomes a NullPointerException with the message
   * below.
   */
  public static CampaignRepository proxyProvideCampaignRepository(
      AppModule instance, CampaignDataRepository campaignDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideCampaignRepository(campaignDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
