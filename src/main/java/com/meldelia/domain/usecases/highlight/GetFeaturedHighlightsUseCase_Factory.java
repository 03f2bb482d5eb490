/*
 * Builds GetFeaturedHighlightsUseCase objects from a ThreadExecutor, a PostExecutionThread and a
 * HighlightRepository. Each dependency is resolved from a Provider whenever a use case is
 * requested. It shares its dependency set with the active-highlights factory in this package.
 * get() reuses the static provideInstance, and create wraps given providers in a new factory.
 * newGetFeaturedHighlightsUseCase skips providers and constructs directly. Nothing is memoised, so
 * every get() produces a new use case.
 */
package com.meldelia.domain.usecases.highlight;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.HighlightRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeaturedHighlightsUseCase_Factory implements Factory<GetFeaturedHighlightsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<HighlightRepository> highlightRepositoryProvider;

  /**
   * Providers are kept as passed in. A null one surfaces as a NullPointerException only once get()
   * dereferences it.
   */
  public GetFeaturedHighlightsUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HighlightRepository> highlightRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.highlightRepositoryProvider = highlightRepositoryProvider;
  }

  @Override
  public GetFeaturedHighlightsUseCase get() {
    // Passes the stored providers to provideInstance, the single construction path for this use
    // case.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, highlightRepositoryProvider);
  }

  public static GetFeaturedHighlightsUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HighlightRepository> highlightRepositoryProvider) {
    // The providers are resolved left to right, each once per call.
    return new GetFeaturedHighlightsUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), highlightRepositoryProvider.get());
  }

  public static GetFeaturedHighlightsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HighlightRepository> highlightRepositoryProvider) {
    // Equivalent to calling the constructor; it gives callers a static entry point.
    return new GetFeaturedHighlightsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, highlightRepositoryProvider);
  }

  public static GetFeaturedHighlightsUseCase newGetFeaturedHighlightsUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      HighlightRepository highlightRepository) {
    // Builds from concrete values, with no Provider involved.
    return new GetFeaturedHighlightsUseCase(threadExecutor, postExecutionThread, highlightRepository);
  }
}
