/*
 * Provides ReceiptDetailsMapper instances for injection; each get() and each
 * newReceiptDetailsMapper call constructs a separate mapper.
 */
package com.meldelia.dataproviders.mapper.receipt;

import dagger.internal.Factory;

public final class ReceiptDetailsMapper_Factory implements Factory<ReceiptDetailsMapper> {
  /**
   * Created once when the class loads and returned by every create() call.
   */
  private static final ReceiptDetailsMapper_Factory INSTANCE = new ReceiptDetailsMapper_Factory();

  @Override
  public ReceiptDetailsMapper get() {
    return provideInstance();
  }

  public static ReceiptDetailsMapper provideInstance() {
    return new ReceiptDetailsMapper();
  }

  public static ReceiptDetailsMapper_Factory create() {
    return INSTANCE;
  }

  public static ReceiptDetailsMapper newReceiptDetailsMapper() {
    return new ReceiptDetailsMapper();
  }
}
