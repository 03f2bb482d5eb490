/*
 * Produces GetPointHistoryUseCase objects for Dagger, keeping one provider per dependency and
 * resolving them lazily. Both get and direct static callers reach the constructor through
 * provideInstance, while newGetPointHistoryUseCase takes ready-made dependencies instead.
 */
package com.meldelia.domain.usecases.member;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPointHistoryUseCase_Factory implements Factory<GetPointHistoryUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Keeps the three providers as given, without null checks and without resolving them.
   */
  public GetPointHistoryUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  /**
   * No instance is kept between calls, so two calls give two distinct use cases.
   */
  @Override
  public GetPointHistoryUseCase get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, memberRepositoryProvider);
  }

  public static GetPointHistoryUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    // Each provider's get runs once per built instance, in the order the constructor takes its
    // arguments.
    return new GetPointHistoryUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), memberRepositoryProvider.get());
  }

  /**
   * Lets a caller wrap providers in a factory without touching any of them until get runs.
   */
  public static GetPointHistoryUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new GetPointHistoryUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, memberRepositoryProvider);
  }

  public static GetPointHistoryUseCase newGetPointHistoryUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, MemberRepository memberRepository) {
    return new GetPointHistoryUseCase(threadExecutor, postExecutionThread, memberRepository);
  }
}
