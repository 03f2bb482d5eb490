/*
 * Builds SendLocationUseCase instances for Dagger from providers of a thread executor, a
 * post-execution thread and a member repository. The factory keeps only those providers, and every
 * get resolves them afresh through provideInstance, so nothing is reused between calls unless a
 * provider itself returns a shared object.
 */
package com.meldelia.domain.usecases.member;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendLocationUseCase_Factory implements Factory<SendLocationUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Stores each provider unchanged; a null provider is accepted here and fails at the first get.
   */
  public SendLocationUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public SendLocationUseCase get() {
    // Delegates to the static path, so construction logic lives in one place for both instance and
    // static callers.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, memberRepositoryProvider);
  }

  public static SendLocationUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    // Calls each provider once, in constructor argument order.
    return new SendLocationUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), memberRepositoryProvider.get());
  }

  public static SendLocationUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new SendLocationUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, memberRepositoryProvider);
  }

  /**
   * Takes resolved dependencies, for callers outside the provider path.
   */
  public static SendLocationUseCase newSendLocationUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, MemberRepository memberRepository) {
    return new SendLocationUseCase(threadExecutor, postExecutionThread, memberRepository);
  }
}
