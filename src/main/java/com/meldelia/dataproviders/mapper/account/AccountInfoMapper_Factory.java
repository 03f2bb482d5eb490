/*
 * Hands Dagger new AccountInfoMapper objects. create() always returns the same factory, which
 * holds no state, while get(), provideInstance and newAccountInfoMapper each construct a fresh
 * mapper per call.
 */
package com.meldelia.dataproviders.mapper.account;

import dagger.internal.Factory;

public final class AccountInfoMapper_Factory implements Factory<AccountInfoMapper> {
  private static final AccountInfoMapper_Factory INSTANCE = new AccountInfoMapper_Factory();

  @Override
  public AccountInfoMapper get() {
    return provideInstance();
  }

  public static AccountInfoMapper provideInstance() {
    return new AccountInfoMapper();
  }

  public static AccountInfoMapper_Factory create() {
    return INSTANCE;
  }

  public static AccountInfoMapper newAccountInfoMapper() {
    return new AccountInfoMapper();
  }
}
