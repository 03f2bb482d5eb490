/*
 * Creates VersionMapper instances for Dagger with no dependencies, a new one on each get() or
 * newVersionMapper call.
 */
package com.meldelia.dataproviders.mapper.app;

import dagger.internal.Factory;

public final class VersionMapper_Factory implements Factory<VersionMapper> {
  private static final VersionMapper_Factory INSTANCE = new VersionMapper_Factory();

  @Override
  public VersionMapper get() {
    return provideInstance();
  }

  public static VersionMapper provideInstance() {
    return new VersionMapper();
  }

  /**
   * Returns the same static factory every time rather than allocating one.
   */
  public static VersionMapper_Factory create() {
    return INSTANCE;
  }

  public static VersionMapper newVersionMapper() {
    return new VersionMapper();
  }
}
