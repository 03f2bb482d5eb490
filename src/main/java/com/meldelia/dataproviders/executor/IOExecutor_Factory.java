/*
 * Supplies IOExecutor objects to Dagger; the one shared factory from create() builds a new
 * IOExecutor on every get(), and newIOExecutor does the same directly.
 */
package com.meldelia.dataproviders.executor;

import dagger.internal.Factory;

public final class IOExecutor_Factory implements Factory<IOExecutor> {
  private static final IOExecutor_Factory INSTANCE = new IOExecutor_Factory();

  @Override
  public IOExecutor get() {
    return provideInstance();
  }

  public static IOExecutor provideInstance() {
    return new IOExecutor();
  }

  public static IOExecutor_Factory create() {
    return INSTANCE;
  }

  public static IOExecutor newIOExecutor() {
    return new IOExecutor();
  }
}
