/*
 * Creates GetTierUseCase objects for Dagger from a thread executor, a post-execution thread and a
 * member repository, each held behind a provider. The instance method get and the static
 * provideInstance share one construction path, so changing the constructor's arguments means
 * changing provideInstance and newGetTierUseCase together.
 */
package com.meldelia.domain.usecases.member;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTierUseCase_Factory implements Factory<GetTierUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Assigns the fields only; the providers stay unresolved until an instance is asked for.
   */
  public GetTierUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  /**
   * Passes this factory's stored providers to provideInstance, yielding a fresh object per call.
   */
  @Override
  public GetTierUseCase get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, memberRepositoryProvider);
  }

  public static GetTierUseCase provideInstance(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    // A provider that returns null passes that null straight into the GetTierUseCase constructor.
    return new GetTierUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), memberRepositoryProvider.get());
  }

  public static GetTierUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new GetTierUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, memberRepositoryProvider);
  }

  /**
   * Constructs directly, for code that resolves the dependencies itself.
   */
  public static GetTierUseCase newGetTierUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, MemberRepository memberRepository) {
    return new GetTierUseCase(threadExecutor, postExecutionThread, memberRepository);
  }
}
