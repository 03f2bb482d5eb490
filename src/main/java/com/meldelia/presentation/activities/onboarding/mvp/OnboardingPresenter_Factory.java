/*
 * Builds OnboardingPresenter objects from four providers: token refresh, guest login, version
 * lookup and account info. The providers are captured once, through the constructor or the static
 * create, and stay fixed because the fields are final. Each get call goes through provideInstance,
 * which resolves all four providers and passes the values to a new presenter, so repeated calls
 * never return the same presenter. newOnboardingPresenter offers the same construction for callers
 * that already have the four use cases.
 */
package com.meldelia.presentation.activities.onboarding.mvp;

import com.meldelia.domain.usecases.account.GetAccountInfoUseCase;
import com.meldelia.domain.usecases.app.GetVersionUseCase;
import com.meldelia.domain.usecases.auth.LoginAsGuestUseCase;
import com.meldelia.domain.usecases.auth.RefreshTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<LoginAsGuestUseCase> loginAsGuestUseCaseProvider;

  private final Provider<GetVersionUseCase> getVersionUseCaseProvider;

  private final Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider;

  /**
   * Parameter order matches the field order and the order of the presenter constructor; create and
   * provideInstance take the same order, so all three stay aligned when a dependency is added or
   * removed.
   */
  public OnboardingPresenter_Factory(Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<LoginAsGuestUseCase> loginAsGuestUseCaseProvider,
      Provider<GetVersionUseCase> getVersionUseCaseProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider) {
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.loginAsGuestUseCaseProvider = loginAsGuestUseCaseProvider;
    this.getVersionUseCaseProvider = getVersionUseCaseProvider;
    this.getAccountInfoUseCaseProvider = getAccountInfoUseCaseProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // Passes the stored providers rather than resolved values, so resolution is deferred until the
    // presenter is actually built.
    return provideInstance(refreshTokenUseCaseProvider, loginAsGuestUseCaseProvider, getVersionUseCaseProvider, getAccountInfoUseCaseProvider);
  }

  public static OnboardingPresenter provideInstance(
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<LoginAsGuestUseCase> loginAsGuestUseCaseProvider,
      Provider<GetVersionUseCase> getVersionUseCaseProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider) {
    // All four providers are resolved on every call, left to right; if any of them throws, the
    // earlier resolved values are discarded and no presenter is created.
    return new OnboardingPresenter(refreshTokenUseCaseProvider.get(), loginAsGuestUseCaseProvider.get(), getVersionUseCaseProvider.get(), getAccountInfoUseCaseProvider.get());
  }

  public static OnboardingPresenter_Factory create(
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<LoginAsGuestUseCase> loginAsGuestUseCaseProvider,
      Provider<GetVersionUseCase> getVersionUseCaseProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider) {
    return new OnboardingPresenter_Factory(refreshTokenUseCaseProvider, loginAsGuestUseCaseProvider, getVersionUseCaseProvider, getAccountInfoUseCaseProvider);
  }

  public static OnboardingPresenter newOnboardingPresenter(RefreshTokenUseCase refreshTokenUseCase,
      LoginAsGuestUseCase loginAsGuestUseCase, GetVersionUseCase getVersionUseCase,
      GetAccountInfoUseCase getAccountInfoUseCase) {
    // No provider lookup; the caller is responsible for supplying the four use cases in this
    // order.
    return new OnboardingPresenter(refreshTokenUseCase, loginAsGuestUseCase, getVersionUseCase, getAccountInfoUseCase);
  }
}
