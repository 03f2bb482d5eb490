/*
 * Gives Dagger a BearerAuthInterceptor by calling ApiModule.provideBearerAuthInterceptor, which
 * takes no arguments, on each get, and throws NullPointerException if it returns null.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.api.interceptors.BearerAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideBearerAuthInterceptorFactory implements Factory<BearerAuthInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideBearerAuthInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public BearerAuthInterceptor get() {
    return provideInstance(module);
  }

  public static BearerAuthInterceptor provideInstance(ApiModule module) {
    return proxyProvideBearerAuthInterceptor(module);
  }

  /**
   * Equivalent to the constructor; the module is not called until get.
   */
  public static ApiModule_ProvideBearerAuthInterceptorFactory create(ApiModule module) {
    return new ApiModule_ProvideBearerAuthInterceptorFactory(module);
  }

  public static BearerAuthInterceptor proxyProvideBearerAuthInterceptor(ApiModule instance) {
    // A null from the module is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideBearerAuthInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
