/*
 * Creates SubmitRewardCodeUseCase objects for Dagger from three providers that are resolved only
 * on request. get forwards the stored providers to the static provideInstance, which obtains a
 * thread executor, a post-execution thread and a member repository and builds the use case;
 * newSubmitRewardCodeUseCase offers the same construction from plain values.
 */
package com.meldelia.domain.usecases.member;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitRewardCodeUseCase_Factory implements Factory<SubmitRewardCodeUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Assigns the fields only; the providers are neither checked nor called until get.
   */
  public SubmitRewardCodeUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  /**
   * A new use case is built per call; any shared dependency comes from the providers, not from
   * this factory.
   */
  @Override
  public SubmitRewardCodeUseCase get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, memberRepositoryProvider);
  }

  public static SubmitRewardCodeUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    // The providers are invoked once each, in the constructor's argument order.
    return new SubmitRewardCodeUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), memberRepositoryProvider.get());
  }

  /**
   * Wraps providers in a factory without resolving them.
   */
  public static SubmitRewardCodeUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new SubmitRewardCodeUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, memberRepositoryProvider);
  }

  public static SubmitRewardCodeUseCase newSubmitRewardCodeUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, MemberRepository memberRepository) {
    return new SubmitRewardCodeUseCase(threadExecutor, postExecutionThread, memberRepository);
  }
}
