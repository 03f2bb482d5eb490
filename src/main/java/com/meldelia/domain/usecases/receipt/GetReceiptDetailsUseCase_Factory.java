/*
 * Builds GetReceiptDetailsUseCase objects from providers of a thread executor, a post-execution
 * thread and a receipt repository. It follows the same shape as the notification factories, but
 * depends on the receipt repository instead. get sends the stored providers to provideInstance,
 * which resolves each one once per call and constructs a new use case. create and
 * newGetReceiptDetailsUseCase cover callers that start from providers or from ready objects.
 */
package com.meldelia.domain.usecases.receipt;

import com.meldelia.domain.executor.PostExecutionThread;
import com.meldelia.domain.executor.ThreadExecutor;
import com.meldelia.domain.repositories.ReceiptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReceiptDetailsUseCase_Factory implements Factory<GetReceiptDetailsUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  /**
   * Typed to ReceiptRepository, so only a provider of that repository fits here and not the
   * notification one.
   */
  private final Provider<ReceiptRepository> repositoryProvider;

  public GetReceiptDetailsUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<ReceiptRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReceiptDetailsUseCase get() {
    // Every call produces a separate use-case object; repeated calls reuse only whatever the
    // providers themselves share.
    return provideInstance(executorProvider, threadProvider, repositoryProvider);
  }

  public static GetReceiptDetailsUseCase provideInstance(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<ReceiptRepository> repositoryProvider) {
    return new GetReceiptDetailsUseCase(
        executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static GetReceiptDetailsUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<ReceiptRepository> repositoryProvider) {
    return new GetReceiptDetailsUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  /**
   * The arguments go straight to the constructor in executor, thread, repository order, and none
   * of them is checked for null here.
   */
  public static GetReceiptDetailsUseCase newGetReceiptDetailsUseCase(ThreadExecutor executor,
      PostExecutionThread thread, ReceiptRepository repository) {
    return new GetReceiptDetailsUseCase(executor, thread, repository);
  }
}
