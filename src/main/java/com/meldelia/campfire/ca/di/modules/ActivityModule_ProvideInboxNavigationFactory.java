/*
 * Hands out an InboxNavigation by asking the wrapped ActivityModule each time get is called, with
 * a null check on the module's result.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.activities.notification.navigation.InboxNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideInboxNavigationFactory implements Factory<InboxNavigation> {
  private final ActivityModule module;

  public ActivityModule_ProvideInboxNavigationFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public InboxNavigation get() {
    return provideInstance(module);
  }

  /**
   * This is the same static path that get uses, so a caller holding only a module gets the same
   * checked value without building a factory.
   */
  public static InboxNavigation provideInstance(ActivityModule module) {
    return proxyProvideInboxNavigation(module);
  }

  public static ActivityModule_ProvideInboxNavigationFactory create(ActivityModule module) {
    return new ActivityModule_ProvideInboxNavigationFactory(module);
  }

  /**
   * A null from provideInboxNavigation becomes a NullPointerException carrying the message below
   * instead of reaching an injection site.
   */
  public static InboxNavigation proxyProvideInboxNavigation(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideInboxNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
