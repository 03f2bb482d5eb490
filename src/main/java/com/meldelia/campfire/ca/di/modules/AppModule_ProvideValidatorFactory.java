/*
 * Builds a Validator by passing an Android Context, read from the stored provider on each get, to
 * AppModule.provideValidator, and rejects a null result.
 */
package com.meldelia.campfire.ca.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.anderscheow.validator.Validator;

import javax.inject.Provider;

public final class AppModule_ProvideValidatorFactory implements Factory<Validator> {
  private final AppModule module;

  /**
   * The factory holds this provider, not a Context itself.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideValidatorFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Validator get() {
    return provideInstance(module, contextProvider);
  }

  public static Validator provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    // The Context is obtained before the module is called, so a failure in the provider stops the
    // call before provideValidator runs.
    return proxyProvideValidator(module, contextProvider.get());
  }

  public static AppModule_ProvideValidatorFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideValidatorFactory(module, contextProvider);
  }

  public static Validator proxyProvideValidator(AppModule instance, Context context) {
    // A null Validator from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideValidator(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
