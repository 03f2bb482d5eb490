/*
 * Supplies the Application held by AppModule through Dagger's Factory interface. get() goes
 * through provideInstance to proxyApplication, which calls the module's application() method and
 * rejects a null result.
 */
package com.meldelia.campfire.ca.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static Application provideInstance(AppModule module) {
    return proxyApplication(module);
  }

  public static AppModule_ApplicationFactory create(AppModule module) {
    return new AppModule_ApplicationFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the message below when
   * application() returns null, so callers never receive null from this factory.
   */
  public static Application proxyApplication(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.application(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
