/*
 * Assembles an AnalyticsManager from two dependencies, an AnalyticsService and a FirebaseAnalytics
 * instance, through AppModule.provideAnalyticsManager. get() forwards both stored providers to
 * provideInstance, which resolves them and calls the proxy. The proxy invokes the module and turns
 * a null result into a NullPointerException. No instance is kept here, so each get() goes back to
 * the module.
 */
package com.meldelia.campfire.ca.di.modules;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meldelia.campfire.ca.managers.AnalyticsManager;
import com.meldelia.campfire.ca.services.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsManagerFactory
    implements Factory<AnalyticsManager> {
  private final AppModule module;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AppModule_ProvideAnalyticsManagerFactory(
      AppModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideInstance(module, analyticsServiceProvider, firebaseAnalyticsProvider);
  }

  /**
   * Both providers are resolved in argument order, the service first and Firebase analytics
   * second, before the module method runs. An exception from either provider ends the call before
   * the module is touched.
   */
  public static AnalyticsManager provideInstance(
      AppModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return proxyProvideAnalyticsManager(
        module, analyticsServiceProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static AppModule_ProvideAnalyticsManagerFactory create(
      AppModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AppModule_ProvideAnalyticsManagerFactory(
        module, analyticsServiceProvider, firebaseAnalyticsProvider);
  }

  /**
   * The argument order matches the module method: the service first, then Firebase analytics. A
   * null result throws NullPointerException with the message below.
   */
  public static AnalyticsManager proxyProvideAnalyticsManager(
      AppModule instance, AnalyticsService analyticsService, FirebaseAnalytics firebaseAnalytics) {
    return Preconditions.checkNotNull(
        instance.provideAnalyticsManager(analyticsService, firebaseAnalytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
