/*
 * Builds an AccountRepository by handing an AccountDataRepository to
 * AppModule.provideAccountRepository. get() pulls the data repository from its Provider, then
 * passes it with the stored module to the static proxy, which refuses a null result. Nothing is
 * cached here, so each get() calls the module method again.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.dataproviders.repositories.AccountDataRepository;
import com.meldelia.domain.repositories.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  private final AppModule module;

  /**
   * Resolved only when an AccountRepository is requested: each get() on this factory calls get()
   * on this provider exactly once.
   */
  private final Provider<AccountDataRepository> accountDataRepositoryProvider;

  public AppModule_ProvideAccountRepositoryFactory(
      AppModule module, Provider<AccountDataRepository> accountDataRepositoryProvider) {
    this.module = module;
    this.accountDataRepositoryProvider = accountDataRepositoryProvider;
  }

  @Override
  public AccountRepository get() {
    return provideInstance(module, accountDataRepositoryProvider);
  }

  public static AccountRepository provideInstance(
      AppModule module, Provider<AccountDataRepository> accountDataRepositoryProvider) {
    return proxyProvideAccountRepository(module, accountDataRepositoryProvider.get());
  }

  public static AppModule_ProvideAccountRepositoryFactory create(
      AppModule module, Provider<AccountDataRepository> accountDataRepositoryProvider) {
    return new AppModule_ProvideAccountRepositoryFactory(
        module, accountDataRepositoryProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module method returns null;
   * otherwise returns the module's object unchanged.
   */
  public static AccountRepository proxyProvideAccountRepository(
      AppModule instance, AccountDataRepository accountDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideAccountRepository(accountDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
