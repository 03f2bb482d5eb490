/*
 * Builds AccountPresenter objects for Dagger. The factory keeps a provider of LogoutUseCase, and
 * each get() call asks that provider for a use case and passes it to a new presenter. Static
 * helpers can build the factory or a presenter without an instance.
 */
package com.meldelia.presentation.fragments.account.mvp;

import com.meldelia.domain.usecases.account.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public AccountPresenter_Factory(Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public AccountPresenter get() {
    return provideInstance(logoutUseCaseProvider);
  }

  public static AccountPresenter provideInstance(
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    // The provider is consulted here on every call, not when the factory is built, so each
    // presenter gets whatever that provider returns at that moment.
    return new AccountPresenter(logoutUseCaseProvider.get());
  }

  public static AccountPresenter_Factory create(
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new AccountPresenter_Factory(logoutUseCaseProvider);
  }

  public static AccountPresenter newAccountPresenter(LogoutUseCase logoutUseCase) {
    return new AccountPresenter(logoutUseCase);
  }
}
