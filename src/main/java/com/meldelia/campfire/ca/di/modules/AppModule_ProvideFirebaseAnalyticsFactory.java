/*
 * Obtains FirebaseAnalytics from AppModule.provideFirebaseAnalytics, given an Android Context.
 * get() calls provideInstance, which resolves the Context provider and passes the context to the
 * proxy. The proxy calls the module and rejects null. Each request goes through the module again.
 */
package com.meldelia.campfire.ca.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFirebaseAnalyticsFactory
    implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  /**
   * Resolved once per get(); the Context it returns is passed on and not kept by this factory.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFirebaseAnalyticsFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideInstance(module, contextProvider);
  }

  public static FirebaseAnalytics provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    return proxyProvideFirebaseAnalytics(module, contextProvider.get());
  }

  public static AppModule_ProvideFirebaseAnalyticsFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideFirebaseAnalyticsFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static FirebaseAnalytics proxyProvideFirebaseAnalytics(
      AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideFirebaseAnalytics(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
