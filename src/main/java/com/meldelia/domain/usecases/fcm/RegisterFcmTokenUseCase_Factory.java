/*
 * Builds RegisterFcmTokenUseCase instances for Dagger from a ThreadExecutor, a PostExecutionThread
 * and an FcmRepository, each obtained through its own Provider. The providers are captured once in
 * final fields. Every get() call asks each of them for a value again and constructs a new use
 * case, with nothing cached. The static create and newRegisterFcmTokenUseCase methods offer the
 * same construction from providers or from ready values.
 */
package com.meldelia.domain.usecases.fcm;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.FcmRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterFcmTokenUseCase_Factory implements Factory<RegisterFcmTokenUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FcmRepository> fcmRepositoryProvider;

  public RegisterFcmTokenUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FcmRepository> fcmRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.fcmRepositoryProvider = fcmRepositoryProvider;
  }

  @Override
  public RegisterFcmTokenUseCase get() {
    // Forwards to provideInstance with the stored providers, so there is one place where
    // construction is defined.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, fcmRepositoryProvider);
  }

  public static RegisterFcmTokenUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FcmRepository> fcmRepositoryProvider) {
    // Provider lookups happen here in parameter order, once per call, and never at factory
    // creation.
    return new RegisterFcmTokenUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), fcmRepositoryProvider.get());
  }

  public static RegisterFcmTokenUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FcmRepository> fcmRepositoryProvider) {
    return new RegisterFcmTokenUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, fcmRepositoryProvider);
  }

  public static RegisterFcmTokenUseCase newRegisterFcmTokenUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, FcmRepository fcmRepository) {
    // Accepts concrete dependencies, which avoids any Provider lookup.
    return new RegisterFcmTokenUseCase(threadExecutor, postExecutionThread, fcmRepository);
  }
}
