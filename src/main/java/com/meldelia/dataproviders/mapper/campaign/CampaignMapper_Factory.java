/*
 * Builds CampaignMapper instances on demand for Dagger; nothing is cached, so two get() calls
 * yield two separate mappers.
 */
package com.meldelia.dataproviders.mapper.campaign;

import dagger.internal.Factory;

public final class CampaignMapper_Factory implements Factory<CampaignMapper> {
  private static final CampaignMapper_Factory INSTANCE = new CampaignMapper_Factory();

  @Override
  public CampaignMapper get() {
    return provideInstance();
  }

  public static CampaignMapper provideInstance() {
    return new CampaignMapper();
  }

  /**
   * Hands back the single static factory instead of a new one.
   */
  public static CampaignMapper_Factory create() {
    return INSTANCE;
  }

  public static CampaignMapper newCampaignMapper() {
    return new CampaignMapper();
  }
}
