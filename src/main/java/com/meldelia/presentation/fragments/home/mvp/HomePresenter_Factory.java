/*
 * Creates HomePresenter objects from two providers, one for GetFeaturedHighlightsUseCase and one
 * for GetTierUseCase. get() forwards the stored providers to provideInstance, which pulls one
 * value from each and constructs a presenter, so every get() call yields a new presenter.
 */
package com.meldelia.presentation.fragments.home.mvp;

import com.meldelia.domain.usecases.highlight.GetFeaturedHighlightsUseCase;
import com.meldelia.domain.usecases.member.GetTierUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<GetFeaturedHighlightsUseCase> getFeaturedHighlightsUseCaseProvider;

  private final Provider<GetTierUseCase> getTierUseCaseProvider;

  public HomePresenter_Factory(
      Provider<GetFeaturedHighlightsUseCase> getFeaturedHighlightsUseCaseProvider,
      Provider<GetTierUseCase> getTierUseCaseProvider) {
    this.getFeaturedHighlightsUseCaseProvider = getFeaturedHighlightsUseCaseProvider;
    this.getTierUseCaseProvider = getTierUseCaseProvider;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(getFeaturedHighlightsUseCaseProvider, getTierUseCaseProvider);
  }

  public static HomePresenter provideInstance(
      Provider<GetFeaturedHighlightsUseCase> getFeaturedHighlightsUseCaseProvider,
      Provider<GetTierUseCase> getTierUseCaseProvider) {
    // Values are fetched in constructor argument order, highlights first and tier second. Whether
    // each use case is shared or new depends on the provider passed in, not on this factory.
    return new HomePresenter(
        getFeaturedHighlightsUseCaseProvider.get(), getTierUseCaseProvider.get());
  }

  public static HomePresenter_Factory create(
      Provider<GetFeaturedHighlightsUseCase> getFeaturedHighlightsUseCaseProvider,
      Provider<GetTierUseCase> getTierUseCaseProvider) {
    return new HomePresenter_Factory(
        getFeaturedHighlightsUseCaseProvider, getTierUseCaseProvider);
  }

  /**
   * Takes ready-made use cases instead of providers, for callers that already hold both.
   */
  public static HomePresenter newHomePresenter(
      GetFeaturedHighlightsUseCase getFeaturedHighlightsUseCase,
      GetTierUseCase getTierUseCase) {
    return new HomePresenter(getFeaturedHighlightsUseCase, getTierUseCase);
  }
}
