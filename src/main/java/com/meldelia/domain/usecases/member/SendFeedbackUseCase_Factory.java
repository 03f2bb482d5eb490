/*
 * Gives Dagger a way to build SendFeedbackUseCase from three dependencies supplied through
 * providers. Construction is deferred: create and the constructor only record the providers, and
 * each get resolves all three through provideInstance before calling the use case constructor.
 */
package com.meldelia.domain.usecases.member;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFeedbackUseCase_Factory implements Factory<SendFeedbackUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * No provider is invoked or checked here, so a missing dependency surfaces only when get runs.
   */
  public SendFeedbackUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  /**
   * Returns a new SendFeedbackUseCase each time; this factory holds no instance of its own.
   */
  @Override
  public SendFeedbackUseCase get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, memberRepositoryProvider);
  }

  public static SendFeedbackUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    // Resolution order follows the argument order: thread executor, post-execution thread, member
    // repository.
    return new SendFeedbackUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), memberRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor.
   */
  public static SendFeedbackUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new SendFeedbackUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, memberRepositoryProvider);
  }

  /**
   * Bypasses providers when the caller already has the dependencies in hand.
   */
  public static SendFeedbackUseCase newSendFeedbackUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, MemberRepository memberRepository) {
    return new SendFeedbackUseCase(threadExecutor, postExecutionThread, memberRepository);
  }
}
