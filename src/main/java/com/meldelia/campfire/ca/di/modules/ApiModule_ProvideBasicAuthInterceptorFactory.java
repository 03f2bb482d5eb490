/*
 * Gives Dagger a BasicAuthInterceptor by calling ApiModule.provideBasicAuthInterceptor, which
 * takes no arguments, on each get, and throws NullPointerException if it returns null.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.api.interceptors.BasicAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideBasicAuthInterceptorFactory implements Factory<BasicAuthInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideBasicAuthInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public BasicAuthInterceptor get() {
    return provideInstance(module);
  }

  public static BasicAuthInterceptor provideInstance(ApiModule module) {
    return proxyProvideBasicAuthInterceptor(module);
  }

  /**
   * Equivalent to the constructor; the module is not called until get.
   */
  public static ApiModule_ProvideBasicAuthInterceptorFactory create(ApiModule module) {
    return new ApiModule_ProvideBasicAuthInterceptorFactory(module);
  }

  public static BasicAuthInterceptor proxyProvideBasicAuthInterceptor(ApiModule instance) {
    // A null from the module is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideBasicAuthInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
