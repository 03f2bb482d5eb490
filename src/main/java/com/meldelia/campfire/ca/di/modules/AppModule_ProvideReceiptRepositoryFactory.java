/*
 * Produces ReceiptRepository values by calling AppModule.provideReceiptRepository with a
 * ReceiptDataRepository taken from the stored provider. The call path runs from get to the static
 * provideInstance, which resolves the dependency, and then to the static proxy, which invokes the
 * module and checks for null.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.dataproviders.repositories.ReceiptDataRepository;
import com.meldelia.domain.repositories.ReceiptRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideReceiptRepositoryFactory implements Factory<ReceiptRepository> {
  private final AppModule module;

  private final Provider<ReceiptDataRepository> receiptDataRepositoryProvider;

  /**
   * Holds references as passed; a null module or provider is not caught here but on the first get.
   */
  public AppModule_ProvideReceiptRepositoryFactory(AppModule module,
      Provider<ReceiptDataRepository> receiptDataRepositoryProvider) {
    this.module = module;
    this.receiptDataRepositoryProvider = receiptDataRepositoryProvider;
  }

  @Override
  public ReceiptRepository get() {
    return provideInstance(module, receiptDataRepositoryProvider);
  }

  public static ReceiptRepository provideInstance(AppModule module,
      Provider<ReceiptDataRepository> receiptDataRepositoryProvider) {
    return proxyProvideReceiptRepository(module, receiptDataRepositoryProvider.get());
  }

  public static AppModule_ProvideReceiptRepositoryFactory create(AppModule module,
      Provider<ReceiptDataRepository> receiptDataRepositoryProvider) {
    return new AppModule_ProvideReceiptRepositoryFactory(module, receiptDataRepositoryProvider);
  }

  public static ReceiptRepository proxyProvideReceiptRepository(AppModule instance,
      ReceiptDataRepository receiptDataRepository) {
    // A null module result raises NullPointerException with this message rather than reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideReceiptRepository(receiptDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
