package com.meldelia.presentation.activities.redeem_reward.mvp;

import com.meldelia.domain.usecases.account.GetAccountProfileUseCase;
import com.meldelia.domain.usecases.reward.GetAvailableBranchesUseCase;
import com.meldelia.domain.usecases.reward.RedeemRewardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies RedeemRewardPresenter objects from providers for listing available branches, redeeming
 * a reward and loading the account profile. A factory holds the three providers from its
 * constructor or from create, and get forwards them to provideInstance. That static method
 * resolves each provider and builds a new presenter each time, with no caching, so two get calls
 * give two separate presenters. newRedeemRewardPresenter builds one directly from use cases that
 * are already resolved.
 */
public final class RedeemRewardPresenter_Factory implements Factory<RedeemRewardPresenter> {
  private final Provider<GetAvailableBranchesUseCase> getAvailableBranchesUseCaseProvider;

  private final Provider<RedeemRewardUseCase> redeemRewardUseCaseProvider;

  private final Provider<GetAccountProfileUseCase> getAccountProfileUseCaseProvider;

  /**
   * Providers are stored unchecked; a null one only shows up as a NullPointerException once get is
   * called.
   */
  public RedeemRewardPresenter_Factory(
      Provider<GetAvailableBranchesUseCase> getAvailableBranchesUseCaseProvider,
      Provider<RedeemRewardUseCase> redeemRewardUseCaseProvider,
      Provider<GetAccountProfileUseCase> getAccountProfileUseCaseProvider) {
    this.getAvailableBranchesUseCaseProvider = getAvailableBranchesUseCaseProvider;
    this.redeemRewardUseCaseProvider = redeemRewardUseCaseProvider;
    this.getAccountProfileUseCaseProvider = getAccountProfileUseCaseProvider;
  }

  @Override
  public RedeemRewardPresenter get() {
    // Kept as a thin wrapper so the same static construction path serves both this factory and
    // callers that only hold providers.
    return provideInstance(getAvailableBranchesUseCaseProvider, redeemRewardUseCaseProvider, getAccountProfileUseCaseProvider);
  }

  public static RedeemRewardPresenter provideInstance(
      Provider<GetAvailableBranchesUseCase> getAvailableBranchesUseCaseProvider,
      Provider<RedeemRewardUseCase> redeemRewardUseCaseProvider,
      Provider<GetAccountProfileUseCase> getAccountProfileUseCaseProvider) {
    // Branches, redeem and profile use cases are passed in that order; the presenter constructor's
    // parameter list must match it.
    return new RedeemRewardPresenter(getAvailableBranchesUseCaseProvider.get(), redeemRewardUseCaseProvider.get(), getAccountProfileUseCaseProvider.get());
  }

  public static RedeemRewardPresenter_Factory create(
      Provider<GetAvailableBranchesUseCase> getAvailableBranchesUseCaseProvider,
      Provider<RedeemRewardUseCase> redeemRewardUseCaseProvider,
      Provider<GetAccountProfileUseCase> getAccountProfileUseCaseProvider) {
    return new RedeemRewardPresenter_Factory(getAvailableBranchesUseCaseProvider, redeemRewardUseCaseProvider, getAccountProfileUseCaseProvider);
  }

  public static RedeemRewardPresenter newRedeemRewardPresenter(
      GetAvailableBranchesUseCase getAvailableBranchesUseCase,
      RedeemRewardUseCase redeemRewardUseCase, GetAccountProfileUseCase getAccountProfileUseCase) {
    // Bypasses the providers and uses the supplied objects as they are.
    return new RedeemRewardPresenter(getAvailableBranchesUseCase, redeemRewardUseCase, getAccountProfileUseCase);
  }
}
