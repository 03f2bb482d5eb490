/*
 * Supplies AccountProfileMapper objects for injection; every get() builds a new mapper through
 * provideInstance.
 */
package com.meldelia.dataproviders.mapper.account;

import dagger.internal.Factory;

public final class AccountProfileMapper_Factory implements Factory<AccountProfileMapper> {
  /**
   * One shared factory is enough because it holds no dependencies; create() returns it each time.
   */
  private static final AccountProfileMapper_Factory INSTANCE = new AccountProfileMapper_Factory();

  @Override
  public AccountProfileMapper get() {
    return provideInstance();
  }

  public static AccountProfileMapper provideInstance() {
    return new AccountProfileMapper();
  }

  public static AccountProfileMapper_Factory create() {
    return INSTANCE;
  }

  public static AccountProfileMapper newAccountProfileMapper() {
    return new AccountProfileMapper();
  }
}
