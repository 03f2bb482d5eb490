/*
 * Produces LoginAsUserUseCase objects through Dagger's Factory interface, resolving a
 * ThreadExecutor, a PostExecutionThread and an AuthRepository from Providers at the moment of
 * construction. The three provider fields are final and set once, and get() reuses them on each
 * call. No instance is kept between calls, so two get() calls return two different use cases. The
 * static helpers let callers build either a factory or a use case without going through the
 * instance methods.
 */
package com.meldelia.domain.usecases.auth;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginAsUserUseCase_Factory implements Factory<LoginAsUserUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public LoginAsUserUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LoginAsUserUseCase get() {
    // Returns the result of provideInstance, so any change to how the use case is built belongs
    // there.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, authRepositoryProvider);
  }

  public static LoginAsUserUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    // Each provider's get() runs here in parameter order, not when the factory is created.
    return new LoginAsUserUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), authRepositoryProvider.get());
  }

  public static LoginAsUserUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new LoginAsUserUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, authRepositoryProvider);
  }

  public static LoginAsUserUseCase newLoginAsUserUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AuthRepository authRepository) {
    // Takes already-resolved values, so no Provider lookup happens on this path.
    return new LoginAsUserUseCase(threadExecutor, postExecutionThread, authRepository);
  }
}
