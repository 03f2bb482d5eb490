/*
 * Supplies GetActiveHighlightsUseCase instances through Dagger's Factory interface, built from a
 * ThreadExecutor, a PostExecutionThread and a HighlightRepository. Each of the three comes from a
 * Provider that is held in a final field and resolved only at construction time. get() calls the
 * static provideInstance, so both paths build the use case the same way. The factory stores no
 * built object, so repeated get() calls give distinct use cases. create and
 * newGetActiveHighlightsUseCase are static alternatives taking providers or concrete values.
 */
package com.meldelia.domain.usecases.highlight;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.HighlightRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveHighlightsUseCase_Factory implements Factory<GetActiveHighlightsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<HighlightRepository> highlightRepositoryProvider;

  /**
   * Only stores the providers. None of them is called until get() or provideInstance runs.
   */
  public GetActiveHighlightsUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HighlightRepository> highlightRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.highlightRepositoryProvider = highlightRepositoryProvider;
  }

  @Override
  public GetActiveHighlightsUseCase get() {
    // Delegates to the static builder with the three captured providers.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, highlightRepositoryProvider);
  }

  public static GetActiveHighlightsUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HighlightRepository> highlightRepositoryProvider) {
    // Each provider is asked for its value here, in argument order, every time a use case is
    // requested.
    return new GetActiveHighlightsUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), highlightRepositoryProvider.get());
  }

  public static GetActiveHighlightsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HighlightRepository> highlightRepositoryProvider) {
    return new GetActiveHighlightsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, highlightRepositoryProvider);
  }

  public static GetActiveHighlightsUseCase newGetActiveHighlightsUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      HighlightRepository highlightRepository) {
    // Takes already-resolved dependencies and performs no Provider lookup.
    return new GetActiveHighlightsUseCase(threadExecutor, postExecutionThread, highlightRepository);
  }
}
