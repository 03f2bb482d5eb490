package com.meldelia.presentation.activities.main.mvp;

import com.meldelia.domain.usecases.member.SendLocationUseCase;
import com.meldelia.domain.usecases.member.SubmitRewardCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates MainPresenter objects from a provider for sending location and one for submitting reward
 * codes. The constructor or create keeps both providers, and every get call resolves them through
 * provideInstance into a new presenter.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<SendLocationUseCase> sendLocationUseCaseProvider;

  private final Provider<SubmitRewardCodeUseCase> submitRewardCodeUseCaseProvider;

  /**
   * Neither argument is checked here; a null provider surfaces as a NullPointerException on the
   * first get call.
   */
  public MainPresenter_Factory(Provider<SendLocationUseCase> sendLocationUseCaseProvider,
      Provider<SubmitRewardCodeUseCase> submitRewardCodeUseCaseProvider) {
    this.sendLocationUseCaseProvider = sendLocationUseCaseProvider;
    this.submitRewardCodeUseCaseProvider = submitRewardCodeUseCaseProvider;
  }

  @Override
  public MainPresenter get() {
    return provideInstance(sendLocationUseCaseProvider, submitRewardCodeUseCaseProvider);
  }

  public static MainPresenter provideInstance(
      Provider<SendLocationUseCase> sendLocationUseCaseProvider,
      Provider<SubmitRewardCodeUseCase> submitRewardCodeUseCaseProvider) {
    // Location use case first, reward code use case second, as the presenter constructor expects;
    // a provider that throws stops construction before any presenter exists.
    return new MainPresenter(sendLocationUseCaseProvider.get(), submitRewardCodeUseCaseProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider<SendLocationUseCase> sendLocationUseCaseProvider,
      Provider<SubmitRewardCodeUseCase> submitRewardCodeUseCaseProvider) {
    return new MainPresenter_Factory(sendLocationUseCaseProvider, submitRewardCodeUseCaseProvider);
  }

  public static MainPresenter newMainPresenter(SendLocationUseCase sendLocationUseCase,
      SubmitRewardCodeUseCase submitRewardCodeUseCase) {
    // Takes resolved use cases, so it needs no factory instance or providers.
    return new MainPresenter(sendLocationUseCase, submitRewardCodeUseCase);
  }
}
