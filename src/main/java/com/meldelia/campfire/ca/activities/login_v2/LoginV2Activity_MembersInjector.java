/*
 * Fills a LoginV2Activity's presenter and navigation fields from their providers, presenter first.
 * injectMembers takes one instance from each provider per call and passes it to a static setter.
 * The setter writes the field directly, so the field must be visible from this package. create is
 * a static factory that builds the same object as the constructor.
 */
package com.meldelia.campfire.ca.activities.login_v2;

import com.meldelia.campfire.ca.activities.login_v2.navigation.LoginV2Navigation;
import com.meldelia.presentation.activities.loginV2.mvp.LoginV2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginV2Activity_MembersInjector implements MembersInjector<LoginV2Activity> {
  private final Provider<LoginV2Presenter> presenterProvider;

  private final Provider<LoginV2Navigation> navigationProvider;

  public LoginV2Activity_MembersInjector(Provider<LoginV2Presenter> presenterProvider,
      Provider<LoginV2Navigation> navigationProvider) {
    this.presenterProvider = presenterProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<LoginV2Activity> create(Provider<LoginV2Presenter> presenterProvider,
      Provider<LoginV2Navigation> navigationProvider) {
    return new LoginV2Activity_MembersInjector(presenterProvider, navigationProvider);
  }

  @Override
  public void injectMembers(LoginV2Activity instance) {
    // A provider's get() may give a fresh or a shared instance depending on its scope, so each
    // injection can differ.
    injectPresenter(instance, presenterProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectPresenter(LoginV2Activity instance, LoginV2Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigation(LoginV2Activity instance, LoginV2Navigation navigation) {
    instance.navigation = navigation;
  }
}
