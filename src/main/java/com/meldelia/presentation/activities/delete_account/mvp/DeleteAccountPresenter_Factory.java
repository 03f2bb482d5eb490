/*
 * Supplies DeleteAccountPresenter objects to Dagger, built from one provider for the account
 * deletion use case and one for the logout use case. The constructor or create stores both
 * providers, and each get call resolves them through provideInstance and passes the results to a
 * new presenter, so no presenter is kept or reused here.
 */
package com.meldelia.presentation.activities.delete_account.mvp;

import com.meldelia.domain.usecases.account.DeleteAccountUseCase;
import com.meldelia.domain.usecases.account.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountPresenter_Factory implements Factory<DeleteAccountPresenter> {
  /**
   * Stored as given with no null check, so a null provider fails with a NullPointerException only
   * when get runs, not at construction.
   */
  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public DeleteAccountPresenter_Factory(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public DeleteAccountPresenter get() {
    return provideInstance(deleteAccountUseCaseProvider, logoutUseCaseProvider);
  }

  public static DeleteAccountPresenter provideInstance(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    // Arguments are evaluated left to right, so the deletion provider is asked before the logout
    // provider, matching the presenter constructor's parameter order.
    return new DeleteAccountPresenter(deleteAccountUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  public static DeleteAccountPresenter_Factory create(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new DeleteAccountPresenter_Factory(deleteAccountUseCaseProvider, logoutUseCaseProvider);
  }

  public static DeleteAccountPresenter newDeleteAccountPresenter(
      DeleteAccountUseCase deleteAccountUseCase, LogoutUseCase logoutUseCase) {
    return new DeleteAccountPresenter(deleteAccountUseCase, logoutUseCase);
  }
}
