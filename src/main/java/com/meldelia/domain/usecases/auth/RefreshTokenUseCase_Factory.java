/*
 * Supplies RefreshTokenUseCase objects by pulling a ThreadExecutor, a PostExecutionThread and an
 * AuthRepository out of Providers and handing them to the use case's constructor. get() forwards
 * to the static provideInstance, so the two share one construction path. create builds a factory
 * around given providers. newRefreshTokenUseCase takes the dependencies directly. Each get() call
 * yields a new use case, because the factory keeps no instance.
 */
package com.meldelia.domain.usecases.auth;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenUseCase_Factory implements Factory<RefreshTokenUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public RefreshTokenUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RefreshTokenUseCase get() {
    // Uses the providers captured in the constructor. This instance method adds nothing beyond the
    // static provideInstance.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, authRepositoryProvider);
  }

  public static RefreshTokenUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    // The providers are consulted fresh on each invocation, left to right as listed.
    return new RefreshTokenUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), authRepositoryProvider.get());
  }

  public static RefreshTokenUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new RefreshTokenUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, authRepositoryProvider);
  }

  public static RefreshTokenUseCase newRefreshTokenUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AuthRepository authRepository) {
    // Direct construction from resolved dependencies; the providers play no part here.
    return new RefreshTokenUseCase(threadExecutor, postExecutionThread, authRepository);
  }
}
