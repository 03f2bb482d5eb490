/*
 * Provides ScanCodePresenter objects built from a single provider for marking a reward as claimed.
 * Each get call resolves that provider through provideInstance and constructs a new presenter,
 * keeping nothing between calls.
 */
package com.meldelia.presentation.activities.scan_code.mvp;

import com.meldelia.domain.usecases.reward.MarkRewardAsClaimedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCodePresenter_Factory implements Factory<ScanCodePresenter> {
  private final Provider<MarkRewardAsClaimedUseCase> markRewardAsClaimedUseCaseProvider;

  public ScanCodePresenter_Factory(
      Provider<MarkRewardAsClaimedUseCase> markRewardAsClaimedUseCaseProvider) {
    this.markRewardAsClaimedUseCaseProvider = markRewardAsClaimedUseCaseProvider;
  }

  @Override
  public ScanCodePresenter get() {
    return provideInstance(markRewardAsClaimedUseCaseProvider);
  }

  public static ScanCodePresenter provideInstance(
      Provider<MarkRewardAsClaimedUseCase> markRewardAsClaimedUseCaseProvider) {
    // The provider is asked again on every call; whether it returns the same use case each time is
    // up to the provider.
    return new ScanCodePresenter(markRewardAsClaimedUseCaseProvider.get());
  }

  public static ScanCodePresenter_Factory create(
      Provider<MarkRewardAsClaimedUseCase> markRewardAsClaimedUseCaseProvider) {
    return new ScanCodePresenter_Factory(markRewardAsClaimedUseCaseProvider);
  }

  public static ScanCodePresenter newScanCodePresenter(
      MarkRewardAsClaimedUseCase markRewardAsClaimedUseCase) {
    // Builds directly from a resolved use case, with no provider involved.
    return new ScanCodePresenter(markRewardAsClaimedUseCase);
  }
}
