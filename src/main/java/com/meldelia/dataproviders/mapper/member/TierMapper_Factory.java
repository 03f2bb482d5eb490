/*
 * Supplies TierMapper instances for injection, a new mapper per get() call, from one shared
 * factory returned by create().
 */
package com.meldelia.dataproviders.mapper.member;

import dagger.internal.Factory;

public final class TierMapper_Factory implements Factory<TierMapper> {
  private static final TierMapper_Factory INSTANCE = new TierMapper_Factory();

  @Override
  public TierMapper get() {
    return provideInstance();
  }

  public static TierMapper provideInstance() {
    return new TierMapper();
  }

  public static TierMapper_Factory create() {
    return INSTANCE;
  }

  public static TierMapper newTierMapper() {
    return new TierMapper();
  }
}
