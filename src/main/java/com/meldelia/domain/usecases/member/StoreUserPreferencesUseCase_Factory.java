/*
 * Produces StoreUserPreferencesUseCase objects for Dagger, holding one provider each for the
 * thread executor, the post-execution thread and the member repository. Calls flow from get into
 * provideInstance, which resolves the providers and invokes the use case constructor; create and
 * the constructor do nothing beyond storing providers.
 */
package com.meldelia.domain.usecases.member;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreUserPreferencesUseCase_Factory implements Factory<StoreUserPreferencesUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Keeps the providers unresolved, so building the factory has no side effects on the
   * dependencies.
   */
  public StoreUserPreferencesUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  /**
   * Yields a distinct use case per call because no result is cached.
   */
  @Override
  public StoreUserPreferencesUseCase get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, memberRepositoryProvider);
  }

  public static StoreUserPreferencesUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    // Unwraps the three providers in argument order and passes their values, nulls included,
    // straight to the constructor.
    return new StoreUserPreferencesUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), memberRepositoryProvider.get());
  }

  public static StoreUserPreferencesUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new StoreUserPreferencesUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, memberRepositoryProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, without providers.
   */
  public static StoreUserPreferencesUseCase newStoreUserPreferencesUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      MemberRepository memberRepository) {
    return new StoreUserPreferencesUseCase(threadExecutor, postExecutionThread, memberRepository);
  }
}
