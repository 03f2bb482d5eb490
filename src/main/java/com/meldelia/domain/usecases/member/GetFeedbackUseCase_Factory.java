/*
 * Supplies GetFeedbackUseCase instances for Dagger from three stored providers, which are resolved
 * only when an instance is requested. get routes through the static provideInstance, which unwraps
 * each provider and hands the three values to the use case constructor.
 */
package com.meldelia.domain.usecases.member;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeedbackUseCase_Factory implements Factory<GetFeedbackUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Only stores the providers and calls none of them here, so a null one fails later, at the first
   * get.
   */
  public GetFeedbackUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  /**
   * Builds a new use case on every call because neither method caches; any sharing depends on what
   * the providers return.
   */
  @Override
  public GetFeedbackUseCase get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, memberRepositoryProvider);
  }

  public static GetFeedbackUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    // Providers are resolved left to right: thread executor, post-execution thread, then member
    // repository.
    return new GetFeedbackUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), memberRepositoryProvider.get());
  }

  public static GetFeedbackUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new GetFeedbackUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, memberRepositoryProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold all three dependencies.
   */
  public static GetFeedbackUseCase newGetFeedbackUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, MemberRepository memberRepository) {
    return new GetFeedbackUseCase(threadExecutor, postExecutionThread, memberRepository);
  }
}
