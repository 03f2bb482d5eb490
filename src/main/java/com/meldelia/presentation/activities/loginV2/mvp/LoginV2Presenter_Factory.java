package com.meldelia.presentation.activities.loginV2.mvp;

import com.meldelia.domain.usecases.account.GetAccountInfoUseCase;
import com.meldelia.domain.usecases.auth.LoginAsUserUseCase;
import com.meldelia.domain.usecases.auth.PreloginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates LoginV2Presenter objects from providers for account info, the prelogin step and logging
 * in as a user. Calling get runs provideInstance with the stored providers, which resolves each
 * one in declaration order and constructs a new presenter with no caching. The static create
 * builds the same factory as the constructor, and newLoginV2Presenter builds a presenter directly
 * from already-resolved use cases without touching any provider.
 */
public final class LoginV2Presenter_Factory implements Factory<LoginV2Presenter> {
  private final Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider;

  private final Provider<PreloginUseCase> preloginUseCaseProvider;

  private final Provider<LoginAsUserUseCase> loginAsUserUseCaseProvider;

  public LoginV2Presenter_Factory(Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<PreloginUseCase> preloginUseCaseProvider,
      Provider<LoginAsUserUseCase> loginAsUserUseCaseProvider) {
    // The three fields are final and assigned once, so a factory instance always resolves through
    // the same providers for its whole life.
    this.getAccountInfoUseCaseProvider = getAccountInfoUseCaseProvider;
    this.preloginUseCaseProvider = preloginUseCaseProvider;
    this.loginAsUserUseCaseProvider = loginAsUserUseCaseProvider;
  }

  @Override
  public LoginV2Presenter get() {
    return provideInstance(getAccountInfoUseCaseProvider, preloginUseCaseProvider, loginAsUserUseCaseProvider);
  }

  public static LoginV2Presenter provideInstance(
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<PreloginUseCase> preloginUseCaseProvider,
      Provider<LoginAsUserUseCase> loginAsUserUseCaseProvider) {
    // Each call asks all three providers again; whether they return shared or new use case objects
    // is decided by the providers, not by this factory.
    return new LoginV2Presenter(getAccountInfoUseCaseProvider.get(), preloginUseCaseProvider.get(), loginAsUserUseCaseProvider.get());
  }

  public static LoginV2Presenter_Factory create(
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<PreloginUseCase> preloginUseCaseProvider,
      Provider<LoginAsUserUseCase> loginAsUserUseCaseProvider) {
    return new LoginV2Presenter_Factory(getAccountInfoUseCaseProvider, preloginUseCaseProvider, loginAsUserUseCaseProvider);
  }

  public static LoginV2Presenter newLoginV2Presenter(GetAccountInfoUseCase getAccountInfoUseCase,
      PreloginUseCase preloginUseCase, LoginAsUserUseCase loginAsUserUseCase) {
    return new LoginV2Presenter(getAccountInfoUseCase, preloginUseCase, loginAsUserUseCase);
  }
}
