/*
 * Provides PointHistoryMapper objects to Dagger; the factory itself is a single static instance,
 * but each get() builds a separate mapper.
 */
package com.meldelia.dataproviders.mapper.member;

import dagger.internal.Factory;

public final class PointHistoryMapper_Factory implements Factory<PointHistoryMapper> {
  private static final PointHistoryMapper_Factory INSTANCE = new PointHistoryMapper_Factory();

  @Override
  public PointHistoryMapper get() {
    return provideInstance();
  }

  /**
   * This is the path get() uses, and it takes no providers because the mapper has no dependencies.
   */
  public static PointHistoryMapper provideInstance() {
    return new PointHistoryMapper();
  }

  public static PointHistoryMapper_Factory create() {
    return INSTANCE;
  }

  public static PointHistoryMapper newPointHistoryMapper() {
    return new PointHistoryMapper();
  }
}
