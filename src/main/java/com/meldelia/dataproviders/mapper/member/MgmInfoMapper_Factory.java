/*
 * Creates MgmInfoMapper instances for injection; get() and newMgmInfoMapper both construct a fresh
 * mapper on each call.
 */
package com.meldelia.dataproviders.mapper.member;

import dagger.internal.Factory;

public final class MgmInfoMapper_Factory implements Factory<MgmInfoMapper> {
  private static final MgmInfoMapper_Factory INSTANCE = new MgmInfoMapper_Factory();

  @Override
  public MgmInfoMapper get() {
    return provideInstance();
  }

  public static MgmInfoMapper provideInstance() {
    return new MgmInfoMapper();
  }

  /**
   * Always the same factory object, since it carries no state.
   */
  public static MgmInfoMapper_Factory create() {
    return INSTANCE;
  }

  public static MgmInfoMapper newMgmInfoMapper() {
    return new MgmInfoMapper();
  }
}
