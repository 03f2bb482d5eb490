/*
 * Supplies a Context taken from AppModule.provideApplicationContext to the dependency graph. get()
 * delegates through provideInstance to proxyProvideApplicationContext, which asks the module again
 * on every call.
 */
package com.meldelia.campfire.ca.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(AppModule module) {
    return proxyProvideApplicationContext(module);
  }

  /**
   * Creates the factory without touching the module; the Context is first read on get().
   */
  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  public static Context proxyProvideApplicationContext(AppModule instance) {
    // A null Context from the module throws a NullPointerException with this message at injection
    // time.
    return Preconditions.checkNotNull(instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
