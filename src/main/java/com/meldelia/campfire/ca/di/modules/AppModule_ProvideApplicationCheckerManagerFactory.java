/*
 * Wraps AppModule.provideApplicationCheckerManager so that an ApplicationCheckerManager can be
 * requested through Dagger's Factory interface. get() calls provideInstance, which resolves the
 * ApplicationCheckerService provider and passes the service to
 * proxyProvideApplicationCheckerManager. That method calls the module and null-checks the result.
 * The factory holds only the module and the provider, so each request reaches the module again.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.managers.ApplicationCheckerManager;
import com.meldelia.campfire.ca.services.ApplicationCheckerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationCheckerManagerFactory
    implements Factory<ApplicationCheckerManager> {
  private final AppModule module;

  private final Provider<ApplicationCheckerService> applicationCheckerServiceProvider;

  public AppModule_ProvideApplicationCheckerManagerFactory(
      AppModule module,
      Provider<ApplicationCheckerService> applicationCheckerServiceProvider) {
    this.module = module;
    this.applicationCheckerServiceProvider = applicationCheckerServiceProvider;
  }

  @Override
  public ApplicationCheckerManager get() {
    return provideInstance(module, applicationCheckerServiceProvider);
  }

  /**
   * This method is static, so the same result can be produced from a module and a provider without
   * creating a factory. The service is resolved here, once per call.
   */
  public static ApplicationCheckerManager provideInstance(
      AppModule module,
      Provider<ApplicationCheckerService> applicationCheckerServiceProvider) {
    return proxyProvideApplicationCheckerManager(
        module, applicationCheckerServiceProvider.get());
  }

  public static AppModule_ProvideApplicationCheckerManagerFactory create(
      AppModule module,
      Provider<ApplicationCheckerService> applicationCheckerServiceProvider) {
    return new AppModule_ProvideApplicationCheckerManagerFactory(
        module, applicationCheckerServiceProvider);
  }

  /**
   * A null manager from the module raises NullPointerException with the message below.
   */
  public static ApplicationCheckerManager proxyProvideApplicationCheckerManager(
      AppModule instance, ApplicationCheckerService applicationCheckerService) {
    return Preconditions.checkNotNull(
        instance.provideApplicationCheckerManager(applicationCheckerService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
