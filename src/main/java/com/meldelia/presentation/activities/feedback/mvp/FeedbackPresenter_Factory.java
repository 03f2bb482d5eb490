package com.meldelia.presentation.activities.feedback.mvp;

import com.meldelia.domain.usecases.member.GetFeedbackUseCase;
import com.meldelia.domain.usecases.member.SendFeedbackUseCase;
import com.meldelia.domain.usecases.receipt.GetReceiptDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces FeedbackPresenter objects from three providers, for fetching feedback, sending feedback
 * and loading receipt details. The providers are fixed when the factory is made, through its
 * constructor or the static create, and each get call hands them to provideInstance. That method
 * asks every provider for a value and builds a fresh presenter from the three results, so calling
 * get twice gives two distinct presenters.
 */
public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<GetFeedbackUseCase> getFeedbackUseCaseProvider;

  private final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  private final Provider<GetReceiptDetailsUseCase> getReceiptDetailsUseCaseProvider;

  public FeedbackPresenter_Factory(Provider<GetFeedbackUseCase> getFeedbackUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<GetReceiptDetailsUseCase> getReceiptDetailsUseCaseProvider) {
    this.getFeedbackUseCaseProvider = getFeedbackUseCaseProvider;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
    this.getReceiptDetailsUseCaseProvider = getReceiptDetailsUseCaseProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Delegates to the static method so that the construction path is the same whether a caller
    // holds this factory or only the providers.
    return provideInstance(getFeedbackUseCaseProvider, sendFeedbackUseCaseProvider, getReceiptDetailsUseCaseProvider);
  }

  public static FeedbackPresenter provideInstance(
      Provider<GetFeedbackUseCase> getFeedbackUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<GetReceiptDetailsUseCase> getReceiptDetailsUseCaseProvider) {
    // The three values are passed positionally, so swapping two providers of compatible types
    // would silently wire the wrong use case; the order here must follow the presenter
    // constructor.
    return new FeedbackPresenter(getFeedbackUseCaseProvider.get(), sendFeedbackUseCaseProvider.get(), getReceiptDetailsUseCaseProvider.get());
  }

  public static FeedbackPresenter_Factory create(
      Provider<GetFeedbackUseCase> getFeedbackUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<GetReceiptDetailsUseCase> getReceiptDetailsUseCaseProvider) {
    return new FeedbackPresenter_Factory(getFeedbackUseCaseProvider, sendFeedbackUseCaseProvider, getReceiptDetailsUseCaseProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold resolved use cases; no provider lookup
   * happens here.
   */
  public static FeedbackPresenter newFeedbackPresenter(GetFeedbackUseCase getFeedbackUseCase,
      SendFeedbackUseCase sendFeedbackUseCase, GetReceiptDetailsUseCase getReceiptDetailsUseCase) {
    return new FeedbackPresenter(getFeedbackUseCase, sendFeedbackUseCase, getReceiptDetailsUseCase);
  }
}
