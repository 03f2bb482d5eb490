/*
 * Supplies AccountNavigation by calling FragmentModule.provideAccountNavigation, which takes no
 * arguments; get runs the module method on every call and never returns null.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.campfire.ca.fragments.account.navigation.AccountNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideAccountNavigationFactory implements Factory<AccountNavigation> {
  /**
   * The only state; a null module fails at the first get, not at construction.
   */
  private final FragmentModule module;

  public FragmentModule_ProvideAccountNavigationFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public AccountNavigation get() {
    return provideInstance(module);
  }

  public static AccountNavigation provideInstance(FragmentModule module) {
    return proxyProvideAccountNavigation(module);
  }

  public static FragmentModule_ProvideAccountNavigationFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAccountNavigationFactory(module);
  }

  public static AccountNavigation proxyProvideAccountNavigation(FragmentModule instance) {
    // Preconditions.checkNotNull converts a null result into NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideAccountNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
