/*
 * Produces RemoveFcmTokenUseCase objects from three Providers: a ThreadExecutor, a
 * PostExecutionThread and an FcmRepository. It has the same shape as the register factory in this
 * package. get() delegates to the static provideInstance, which resolves every provider and calls
 * the use case constructor. No instance survives between calls, so every get() returns a separate
 * use case. create and newRemoveFcmTokenUseCase give static access to a factory or to a use case.
 */
package com.meldelia.domain.usecases.fcm;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.FcmRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveFcmTokenUseCase_Factory implements Factory<RemoveFcmTokenUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FcmRepository> fcmRepositoryProvider;

  public RemoveFcmTokenUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FcmRepository> fcmRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.fcmRepositoryProvider = fcmRepositoryProvider;
  }

  @Override
  public RemoveFcmTokenUseCase get() {
    // Relies on provideInstance for all construction logic, passing in the providers set by the
    // constructor.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, fcmRepositoryProvider);
  }

  public static RemoveFcmTokenUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FcmRepository> fcmRepositoryProvider) {
    // Queries the executor provider first and the repository provider last, on each call.
    return new RemoveFcmTokenUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), fcmRepositoryProvider.get());
  }

  public static RemoveFcmTokenUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FcmRepository> fcmRepositoryProvider) {
    return new RemoveFcmTokenUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, fcmRepositoryProvider);
  }

  public static RemoveFcmTokenUseCase newRemoveFcmTokenUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, FcmRepository fcmRepository) {
    // For callers holding resolved dependencies. No Provider is involved.
    return new RemoveFcmTokenUseCase(threadExecutor, postExecutionThread, fcmRepository);
  }
}
