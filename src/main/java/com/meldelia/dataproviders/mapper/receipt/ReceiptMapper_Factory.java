/*
 * Builds ReceiptMapper objects for Dagger, one fresh instance per get(), through a factory that
 * holds no state.
 */
package com.meldelia.dataproviders.mapper.receipt;

import dagger.internal.Factory;

public final class ReceiptMapper_Factory implements Factory<ReceiptMapper> {
  private static final ReceiptMapper_Factory INSTANCE = new ReceiptMapper_Factory();

  @Override
  public ReceiptMapper get() {
    return provideInstance();
  }

  public static ReceiptMapper provideInstance() {
    return new ReceiptMapper();
  }

  public static ReceiptMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Constructs a mapper directly, without going through the factory instance.
   */
  public static ReceiptMapper newReceiptMapper() {
    return new ReceiptMapper();
  }
}
