/*
 * Builds LoginAsGuestUseCase objects for Dagger out of three Providers: a ThreadExecutor, a
 * PostExecutionThread and an AuthRepository. get() passes the stored providers to the static
 * provideInstance. create wraps providers in a new factory. newLoginAsGuestUseCase takes ready
 * values instead of providers. The factory caches nothing, so each get() call constructs a
 * separate use case.
 */
package com.meldelia.domain.usecases.auth;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginAsGuestUseCase_Factory implements Factory<LoginAsGuestUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public LoginAsGuestUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LoginAsGuestUseCase get() {
    // Delegates to provideInstance so that the instance path and the static path build the use
    // case with the same argument order.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, authRepositoryProvider);
  }

  public static LoginAsGuestUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    // Java evaluates arguments left to right, so the executor provider is asked first and the
    // repository provider last. All three are queried again on every call.
    return new LoginAsGuestUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), authRepositoryProvider.get());
  }

  public static LoginAsGuestUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new LoginAsGuestUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, authRepositoryProvider);
  }

  public static LoginAsGuestUseCase newLoginAsGuestUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AuthRepository authRepository) {
    // Skips the providers entirely, for callers that already hold the three dependencies.
    return new LoginAsGuestUseCase(threadExecutor, postExecutionThread, authRepository);
  }
}
